/*
 * Pairs a process-function record with the step it came from; both references are set once in the
 * constructor and afterwards are only returned by the getters.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Record3;

public class ConfigurationProcessFunctionWrapper {

    private Record3 processFunction;
    private ConfigurationProcessStep step;

    public ConfigurationProcessFunctionWrapper(Record3 processFunction, ConfigurationProcessStep step) {
        this.processFunction = processFunction;
        this.step = step;
    }

    public Record3 getProcessFunction() {
        return processFunction;
    }

    public ConfigurationProcessStep getStep() {
        return step;
    }
}
