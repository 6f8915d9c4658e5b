/*
 * Views a catalog as a tracking user property: the name, value and value type come from the name,
 * path and label fields, and the items become its trigger events.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.Catalog4;

import com.google.common.base.Function;

public class ConfigurationTrackingUserProperty {

    public static Function<Catalog4, ConfigurationTrackingUserProperty> Transformer = new Function<Catalog4, ConfigurationTrackingUserProperty>() {
        @Override
        public ConfigurationTrackingUserProperty apply(Catalog4 from) {
            return new ConfigurationTrackingUserProperty(from);
        }
    };

    private Catalog4 source;

    public ConfigurationTrackingUserProperty(Catalog4 source) {
        this.source = source;
    }

    public List<ConfigurationTrackingTriggerEvent> getAssociatedTriggerEvents() {
        // Lazy view over items, wrapping each as a ConfigurationTrackingTriggerEvent when read; an
        // empty item list gives an empty view.
        return Lists.transform(source.items, ConfigurationTrackingTriggerEvent.Transformer);
    }

    public String getUserPropertyName() {
        return source.name;
    }

    public String getUserPropertyValue() {
        return source.path;
    }

    public String getUserPropertyValueType() {
        return source.label;
    }

}
