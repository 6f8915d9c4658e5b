/*
 * Views a record as a theme element: its name is the tag, its description is the class, and its
 * children are the properties.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.Record;

import com.google.common.base.Function;

public class ConfigurationThemeElement {

    public static Function<Record, ConfigurationThemeElement> Transformer = new Function<Record, ConfigurationThemeElement>() {
        @Override
        public ConfigurationThemeElement apply(Record from) {
            return new ConfigurationThemeElement(from);
        }
    };

    private Record source;

    public ConfigurationThemeElement(Record source) {
        this.source = source;
    }

    public String getElementClass() {
        return source.description;
    }

    public String getElementTag() {
        return source.name;
    }

    public List<ConfigurationThemeProperty> getProperties() {
        // Lazy view over the children. Each property is a new ConfigurationThemeProperty built on
        // access, so two reads of the same index return different objects.
        return Lists.transform(source.children, ConfigurationThemeProperty.Transformer);
    }

}
