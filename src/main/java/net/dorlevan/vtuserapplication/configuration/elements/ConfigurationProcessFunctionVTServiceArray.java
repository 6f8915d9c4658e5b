/*
 * Wraps an "inarray" or "outarray" child of a service node and exposes only its "arrayid"
 * attribute. The static Transformer casts each element to Node and builds a wrapper, and throws
 * ClassCastException for anything else.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTServiceArray {
    public static Function<Node,ConfigurationProcessFunctionVTServiceArray> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTServiceArray(nodeConverted);
        }
    };

    private Node node;

    public ConfigurationProcessFunctionVTServiceArray(Node node) {
        this.node = node;
    }

    public String getArrayId(){
        return node.attributes.get("arrayid");
    }
}
