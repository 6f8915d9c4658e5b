/*
 * Math process function registered under "VTMathFunction". It reads just the "input" and "output"
 * attributes of the wrapped process-function node and fetches them on each call, so it keeps no
 * state beyond the wrapper passed to its base class.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

public class ConfigurationProcessFunctionVTMath extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTMathFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTMath(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTMath(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    public String getInput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("input");
    }

    public String getOutput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("output");
    }
}
