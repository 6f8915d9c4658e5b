/*
 * Read-only view of one branch condition node, exposing its operation, result, type and value
 * attributes. VTBranch uses the static Transformer to turn its child nodes into these views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTBranchCondition {
    /**
     * Raw Function, so the cast below throws ClassCastException if anything other than a Node is
     * passed in.
     */
    public static Function<Node,ConfigurationProcessFunctionVTBranchCondition> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTBranchCondition(nodeConverted);
        }
    };

    /**
     * Only the reference is stored, so the getters see later changes to this node's attributes.
     */
    private Node node;

    public ConfigurationProcessFunctionVTBranchCondition(Node node) {
        this.node = node;
    }

    public String getOperation(){
        return node.attributes.get("operation");
    }

    public String getResult(){
        return node.attributes.get("result");
    }

    public String getType(){
        return node.attributes.get("type");
    }

    public String getValue(){
        return node.attributes.get("value");
    }
}
