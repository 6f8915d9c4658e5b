/*
 * Views a notice as an event parameter: the title gives the name, the body the value and the url
 * the value type, each read unchanged on every call. The Transformer serves
 * ConfigurationTrackingEvent's parameter list.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Notice;

import com.google.common.base.Function;

public class ConfigurationTrackingEventParameter {

    public static Function<Notice, ConfigurationTrackingEventParameter> Transformer = new Function<Notice, ConfigurationTrackingEventParameter>() {
        @Override
        public ConfigurationTrackingEventParameter apply(Notice from) {
            return new ConfigurationTrackingEventParameter(from);
        }
    };

    private Notice source;

    public ConfigurationTrackingEventParameter(Notice source) {
        this.source = source;
    }

    public String getName() {
        return source.title;
    }

    public String getValue() {
        return source.body;
    }

    public String getValueType() {
        return source.url;
    }

}
