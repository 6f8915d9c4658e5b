/*
 * View of one "tracking" child of a register tcall. It exposes the child's "id" attribute as the
 * event id and turns its "platform" children into views using the Platform Transformer. The static
 * Transformer here casts its argument to Node and wraps it.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsEvent {
    public static Function<Node,ConfigurationProcessFunctionVTTrackingUtilsEvent> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTTrackingUtilsEvent(nodeConverted);
        }
    };

    private Node node;

    public ConfigurationProcessFunctionVTTrackingUtilsEvent(Node node) {
        this.node = node;
    }

    public String getTrackingEventId(){
        return node.attributes.get("id");
    }

    /**
     * Reads the children of this event's own node, not those of the process function. The
     * predicate accepts only the exact, case-sensitive label "platform". After that, c_2.a, the
     * ArrayList copy and j_2.c run as in the other list getters.
     */
    public List<ConfigurationProcessFunctionVTTrackingUtilsPlatform> getPlatforms() {
        List<Node> nodes = node.children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("platform");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTTrackingUtilsPlatform.Transformer);
    }
}
