/*
 * Views a catalog as a tracking event with a name, associated components taken from its tags, and
 * event parameters taken from its entries.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.Catalog2;

import com.google.common.base.Function;

public class ConfigurationTrackingEvent {

    public static Function<Catalog2, ConfigurationTrackingEvent> Transformer = new Function<Catalog2, ConfigurationTrackingEvent>() {
        @Override
        public ConfigurationTrackingEvent apply(Catalog2 from) {
            return new ConfigurationTrackingEvent(from);
        }
    };

    private Catalog2 source;

    public ConfigurationTrackingEvent(Catalog2 source) {
        this.source = source;
    }

    public List<ConfigurationTrackingEventAssociatedComponent> getAssociatedComponents() {
        // Both list getters are lazy views: an element is wrapped only when read, and a change to
        // the tags or entries list shows through views already handed out.
        return Lists.transform(source.tags, ConfigurationTrackingEventAssociatedComponent.Transformer);
    }

    public List<ConfigurationTrackingEventParameter> getEventParameters() {
        return Lists.transform(source.entries, ConfigurationTrackingEventParameter.Transformer);
    }

    public String getName() {
        return source.name;
    }

}
