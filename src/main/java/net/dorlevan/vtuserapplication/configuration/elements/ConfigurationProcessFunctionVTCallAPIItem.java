/*
 * Wraps one input or output child of a call-API node and reads its "registerid" and "value"
 * attributes on demand. The static Transformer casts each element to Node and builds a wrapper, so
 * a non-Node element throws ClassCastException.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTCallAPIItem {
    public static Function<Node,ConfigurationProcessFunctionVTCallAPIItem> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTCallAPIItem(nodeConverted);
        }
    };

    private Node node;

    public ConfigurationProcessFunctionVTCallAPIItem(Node node) {
        this.node = node;
    }

    public String getRegisterId(){
        return node.attributes.get("registerid");
    }

    public String getValue(){
        return node.attributes.get("value");
    }
}
