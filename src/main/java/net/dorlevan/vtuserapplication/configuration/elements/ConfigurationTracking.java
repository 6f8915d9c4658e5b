/*
 * Splits a table section into the three parts of a tracking configuration: rows become events,
 * headers become general parameters and footers become user properties.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.TableSection;

import com.google.common.base.Function;

public class ConfigurationTracking {

    public static Function<TableSection, ConfigurationTracking> Transformer = new Function<TableSection, ConfigurationTracking>() {
        @Override
        public ConfigurationTracking apply(TableSection from) {
            return new ConfigurationTracking(from);
        }
    };

    private TableSection source;

    public ConfigurationTracking(TableSection source) {
        this.source = source;
    }

    public List<ConfigurationTrackingEvent> getEvents() {
        // Each getter returns a fresh Lists.transform view over the section's list. Nothing is
        // copied or cached, and wrappers are created again on every element access.
        return Lists.transform(source.rows, ConfigurationTrackingEvent.Transformer);
    }

    public List<ConfigurationTrackingGeneralParameter> getGeneralParameters() {
        return Lists.transform(source.headers, ConfigurationTrackingGeneralParameter.Transformer);
    }

    public List<ConfigurationTrackingUserProperty> getUserProperties() {
        return Lists.transform(source.footers, ConfigurationTrackingUserProperty.Transformer);
    }

}
