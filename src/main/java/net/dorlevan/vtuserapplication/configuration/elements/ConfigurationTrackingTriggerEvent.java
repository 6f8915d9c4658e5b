/*
 * Wraps an indexed label as a trigger event and exposes only its label as the event name. The
 * Transformer maps a user property's items into trigger events, building one new wrapper per
 * element read.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.IndexedLabel;

import com.google.common.base.Function;

public class ConfigurationTrackingTriggerEvent {

    public static Function<IndexedLabel, ConfigurationTrackingTriggerEvent> Transformer = new Function<IndexedLabel, ConfigurationTrackingTriggerEvent>() {
        @Override
        public ConfigurationTrackingTriggerEvent apply(IndexedLabel from) {
            return new ConfigurationTrackingTriggerEvent(from);
        }
    };

    private IndexedLabel source;

    public ConfigurationTrackingTriggerEvent(IndexedLabel source) {
        this.source = source;
    }

    public String getEventName() {
        return source.label;
    }

}
