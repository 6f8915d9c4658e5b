package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import functional.Mapper;

/**
 * Wraps an "inarray" or "outarray" node and exposes its "arrayid" attribute.
 */
public class ConfigurationProcessFunctionVTServiceArray {
    public static Mapper<Node,ConfigurationProcessFunctionVTServiceArray> Transformer = new Mapper() {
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
