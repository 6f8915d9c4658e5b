/*
 * Describes an API-call process function registered under "VTCallAPIFunction". The api and
 * function ids are attributes of the wrapped process-function node. Its children labelled "input"
 * or "output" are turned into lists of VTCallAPIItem views, which are rebuilt from the node on
 * each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;

public class ConfigurationProcessFunctionVTCallAPI extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTCallAPIFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTCallAPI(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTCallAPI(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        return super.getFunctionCalls();
    }

    public String getApiId() {
        return processFunctionWrapper.getProcessFunction().attributes.get("apiId");
    }

    public String getFunctionId() {
        return processFunctionWrapper.getProcessFunction().attributes.get("functionId");
    }

    /**
     * The predicate accepts only children whose label is exactly "output"; the match is
     * case-sensitive, so "Output" is rejected. c_2.a receives the children and the predicate, its
     * result is copied into a new ArrayList, and that list goes to j_2.c with the item
     * Transformer.
     */
    public List<ConfigurationProcessFunctionVTCallAPIItem> getCallAPIOutputItems(){
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply(Object node) {
                return ((Node)node).label.equals("output");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes,predicate);
        return j_2.c(new ArrayList<Node>(filteredList), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }

    /**
     * Same steps as getCallAPIOutputItems, except that the predicate accepts only the exact label
     * "input".
     */
    public List<ConfigurationProcessFunctionVTCallAPIItem> getInputCallAPIItems(){
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        final Predicate predicate = new Predicate() {
            @Override
            public final boolean apply(Object node) {
                return ((Node)node).label.equals("input");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes,predicate);
        return j_2.c(new ArrayList<Node>(filteredList), ConfigurationProcessFunctionVTCallAPIItem.Transformer);
    }
}
