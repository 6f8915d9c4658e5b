/*
 * Wraps a step's error section, giving its title as the next target and its items as error
 * entries.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.Section3;

import com.google.common.base.Function;

public class ConfigurationProcessStepOnError {

    public static Function<Section3, ConfigurationProcessStepOnError> Transformer = new Function<Section3, ConfigurationProcessStepOnError>() {
        @Override
        public ConfigurationProcessStepOnError apply(Section3 from) {
            return new ConfigurationProcessStepOnError(from);
        }
    };

    private Section3 source;

    public ConfigurationProcessStepOnError(Section3 source) {
        this.source = source;
    }

    public List<ConfigurationProcessStepError> getErrors() {
        // A lazy Lists.transform view: it follows changes to the section's item list and creates a
        // new ConfigurationProcessStepError on each element access rather than caching.
        return Lists.transform(source.items, ConfigurationProcessStepError.Transformer);
    }

    public String getNext() {
        return source.title;
    }

}
