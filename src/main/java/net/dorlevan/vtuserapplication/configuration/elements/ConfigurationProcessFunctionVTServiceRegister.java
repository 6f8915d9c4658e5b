/*
 * Wraps an "intoken" or "outtoken" child of a service node. The static Transformer casts each
 * element to Node and builds one wrapper, and throws ClassCastException on any other type.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTServiceRegister {
    public static Function<Node,ConfigurationProcessFunctionVTServiceRegister> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTServiceRegister(nodeConverted);
        }
    };

    private Node node;

    public ConfigurationProcessFunctionVTServiceRegister(Node node) {
        this.node = node;
    }

    /**
     * The register id is read from the "tokenid" attribute, not from "registerid" as in
     * VTCallAPIItem.
     */
    public String getRegisterId(){
        return node.attributes.get("tokenid");
    }

    public String getValue(){
        return node.attributes.get("value");
    }
}
