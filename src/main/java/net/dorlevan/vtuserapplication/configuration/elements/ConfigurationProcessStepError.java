/*
 * Maps one error entry of a step's error section onto a code, a next target, a type and a
 * parent-first flag, each read directly from the item's fields.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Item2;

import com.google.common.base.Function;

public class ConfigurationProcessStepError {

    public static Function<Item2, ConfigurationProcessStepError> Transformer = new Function<Item2, ConfigurationProcessStepError>() {
        @Override
        public ConfigurationProcessStepError apply(Item2 from) {
            return new ConfigurationProcessStepError(from);
        }
    };
    private Item2 source;

    public ConfigurationProcessStepError(Item2 source) {
        this.source = source;
    }

    public String getCode() {
        return source.label;
    }

    public String getNext() {
        return source.hint;
    }

    public String getType() {
        return source.value;
    }

    /**
     * Returns the item's enabled field, so this flag is true exactly when the item is enabled.
     */
    public boolean shouldProcessParentFirst() {
        return source.enabled;
    }

}
