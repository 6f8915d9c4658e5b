/*
 * Exposes the settings of a branch process function. Input, output and default value are
 * attributes of the wrapped process-function node, and each child node becomes one condition view.
 * Nothing is cached: every getter asks the wrapper for its node again, so edits to that node show
 * on the next call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.j_2;

import java.util.List;

import app.model3.Node;

public class ConfigurationProcessFunctionVTBranch extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTBranchFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTBranch(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTBranch(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * Every child is passed on with no label check, so a child that is not a condition still
     * yields a condition wrapper. The children go to j_2.c with the condition Transformer.
     */
    public List<ConfigurationProcessFunctionVTBranchCondition> getConditions() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        return j_2.c(nodes, ConfigurationProcessFunctionVTBranchCondition.Transformer);
    }

    public String getDefaultValue(){
        return processFunctionWrapper.getProcessFunction().attributes.get("defaultvalue");
    }

    public String getInput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("input");
    }

    public String getOutput() {
        return processFunctionWrapper.getProcessFunction().attributes.get("output");
    }
}
