/*
 * VTTrackingUtils builds these for tcall children whose method is "register". The static
 * Transformer casts each element to Node and wraps it, and the inherited item field holds that
 * node for getTrackingEvents.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsItemRegister extends ConfigurationProcessFunctionVTTrackingUtilsItem {
    public static Function<Node,ConfigurationProcessFunctionVTTrackingUtilsItemRegister> Transformer = new Function() {
        @Override
        public final Object apply(Object node) {
            Node nodeConverted = (Node)node;
            return new ConfigurationProcessFunctionVTTrackingUtilsItemRegister(nodeConverted);
        }
    };

    public ConfigurationProcessFunctionVTTrackingUtilsItemRegister(Node node) {
        super(node);
    }

    /**
     * Looks only at the direct children of this tcall node and accepts those labelled exactly
     * "tracking". The children and the predicate go to c_2.a, then through an ArrayList copy to
     * j_2.c with the event Transformer, giving a fresh list on each call.
     */
    public List<ConfigurationProcessFunctionVTTrackingUtilsEvent> getTrackingEvents(){
        List<Node> nodes = item.children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("tracking");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTTrackingUtilsEvent.Transformer);
    }

}
