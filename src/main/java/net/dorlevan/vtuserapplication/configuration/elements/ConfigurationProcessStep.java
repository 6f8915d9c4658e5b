/*
 * Views a step record as a process step: its id, the name of the next step, its error-handling
 * section and its function.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Record4;

import com.google.common.base.Function;

public class ConfigurationProcessStep {

    public static Function<Record4, ConfigurationProcessStep> Transformer = new Function<Record4, ConfigurationProcessStep>() {
        @Override
        public ConfigurationProcessStep apply(Record4 from) {
            return new ConfigurationProcessStep(from);
        }
    };

    private Record4 source;

    public ConfigurationProcessStep(Record4 source) {
        this.source = source;
    }

    public ConfigurationProcessFunction getFunction() {
        // Casts the record's header to Record3, so a header of another type fails here with
        // ClassCastException. Each call builds a fresh wrapper holding this step, and a fresh
        // function object.
        return ConfigurationProcessFunction.Transformer.apply(new ConfigurationProcessFunctionWrapper((app.model3.Record3) source.header, this));
    }

    public String getNextStep() {
        return source.text;
    }

    public ConfigurationProcessStepOnError getOnError() {
        return ConfigurationProcessStepOnError.Transformer.apply(source.section);
    }

    public int getStepId() {
        return source.id;
    }

}
