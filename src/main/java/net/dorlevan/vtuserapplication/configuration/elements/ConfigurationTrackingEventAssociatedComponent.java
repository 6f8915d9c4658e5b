/*
 * Maps an associated component onto seven string fields of a record, one getter per field with no
 * conversion. The field names do not match the getter names: the component id comes from author,
 * the event type from date and the visual area from version. Changing a mapping means changing
 * that getter only.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Record2;

import com.google.common.base.Function;

public class ConfigurationTrackingEventAssociatedComponent {

    public static Function<Record2, ConfigurationTrackingEventAssociatedComponent> Transformer = new Function<Record2, ConfigurationTrackingEventAssociatedComponent>() {
        @Override
        public ConfigurationTrackingEventAssociatedComponent apply(Record2 from) {
            return new ConfigurationTrackingEventAssociatedComponent(from);
        }
    };

    private Record2 source;

    public ConfigurationTrackingEventAssociatedComponent(Record2 source) {
        this.source = source;
    }

    public String getComponentId() {
        return source.author;
    }

    public String getComponentTag() {
        return source.title;
    }

    public String getContextId() {
        return source.license;
    }

    public String getEventType() {
        return source.date;
    }

    public String getSequenceId() {
        return source.kind;
    }

    public String getViewId() {
        return source.source;
    }

    public String getVisualArea() {
        return source.version;
    }

}
