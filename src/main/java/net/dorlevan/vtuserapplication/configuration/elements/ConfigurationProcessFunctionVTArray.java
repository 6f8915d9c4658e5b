/*
 * Registers and builds the process-function type keyed "VTArrayFunction". It adds no accessors of
 * its own, so callers get only what ConfigurationProcessFunction offers through the wrapper passed
 * to the constructor.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

public class ConfigurationProcessFunctionVTArray extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTArrayFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTArray(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTArray(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Returns the inherited function-call list unchanged; the override adds no behaviour.
     */
    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        return super.getFunctionCalls();
    }
}
