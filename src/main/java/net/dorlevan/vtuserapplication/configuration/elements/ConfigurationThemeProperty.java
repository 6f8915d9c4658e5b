/*
 * Views a text pair as a theme property, with the first text as the property id and the second as
 * its value; the Transformer lets theme elements map their children into properties.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.TextPair;

import com.google.common.base.Function;

public class ConfigurationThemeProperty {

    public static Function<TextPair, ConfigurationThemeProperty> Transformer = new Function<TextPair, ConfigurationThemeProperty>() {
        @Override
        public ConfigurationThemeProperty apply(TextPair from) {
            return new ConfigurationThemeProperty(from);
        }
    };

    private TextPair source;

    public ConfigurationThemeProperty(TextPair source) {
        this.source = source;
    }

    public String getPropertyId() {
        return source.first;
    }

    public String getValue() {
        return source.second;
    }

}
