/*
 * Wraps an envelope as a theme whose elements are its entries, mapped lazily through
 * ConfigurationThemeElement.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.Envelope;

import com.google.common.base.Function;

public class ConfigurationTheme {

    public static Function<Envelope, ConfigurationTheme> Transformer = new Function<Envelope, ConfigurationTheme>() {
        @Override
        public ConfigurationTheme apply(Envelope from) {
            return new ConfigurationTheme(from);
        }
    };

    private Envelope source;

    public ConfigurationTheme(Envelope source) {
        this.source = source;
    }

    public List<ConfigurationThemeElement> getElements() {
        // The view tracks the entry list and builds a new element wrapper each time an entry is
        // read.
        return Lists.transform(source.entries, ConfigurationThemeElement.Transformer);
    }

}
