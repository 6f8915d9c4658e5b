/*
 * Read-only view of one "dump" child of a dump-storage node, giving its clean, input, output,
 * image and array attributes as the stored strings. No parsing is done, so the clean flag stays
 * text. The static Transformer casts its argument to Node and wraps it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTDumpItem {
    public static Function<Node, ConfigurationProcessFunctionVTDumpItem> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTDumpItem(nodeConverted);
        }
    };

    private Node node;

    public ConfigurationProcessFunctionVTDumpItem(Node node) {
        this.node = node;
    }

    public String getClean() {
        return node.attributes.get("clean");
    }

    public String getInput() {
        return node.attributes.get("input");
    }

    public String getOutput() {
        return node.attributes.get("output");
    }

    public String getImage() {
        return node.attributes.get("image");
    }

    public String getArray() {
        return node.attributes.get("array");
    }
}
