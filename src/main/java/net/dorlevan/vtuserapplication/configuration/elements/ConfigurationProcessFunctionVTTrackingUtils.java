/*
 * Tracking process function registered under "VTTrackingUtilsFunction". Its children labelled
 * "tcall" are split by their "method" attribute. Register calls become ItemRegister views, whose
 * tracking events can be read further, and track calls go to the ItemTracker Transformer. Both
 * lists are rebuilt from the wrapped node on each call.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;

public class ConfigurationProcessFunctionVTTrackingUtils extends ConfigurationProcessFunction {
    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTTrackingUtilsFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTTrackingUtils(processFunctionWrapper);
            }
        });
    }

    public ConfigurationProcessFunctionVTTrackingUtils(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    /**
     * A child is accepted only if its label is exactly "tcall" and its method equals "register"
     * ignoring case. "Register" qualifies, but a tcall with method "track" does not, and neither
     * does one whose method lookup returns null. The && skips the attribute lookup for other
     * labels.
     */
    public List<ConfigurationProcessFunctionVTTrackingUtilsItemRegister> getTrackingItemRegister() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("tcall") && "register".equalsIgnoreCase(((Node)node).attributes.get("method"));
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTTrackingUtilsItemRegister.Transformer);
    }

    /**
     * Same test with "track" in place of "register". A tcall whose method is neither value is
     * accepted by neither predicate.
     */
    public List<ConfigurationProcessFunctionVTTrackingUtilsItemTracker> getTrackingItemTracker() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("tcall") && "track".equalsIgnoreCase(((Node)node).attributes.get("method"));
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTTrackingUtilsItemTracker.Transformer);
    }
}
