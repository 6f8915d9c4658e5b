/*
 * Registers and builds the process-function type keyed "VTStringUtilsFunction". It adds no
 * accessors of its own, so callers get only what ConfigurationProcessFunction offers through the
 * wrapper passed to the constructor.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

public class ConfigurationProcessFunctionVTStringUtils extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTStringUtilsFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTStringUtils(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTStringUtils(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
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
