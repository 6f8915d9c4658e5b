/*
 * Dump-storage process function registered under "VTDumpStorageFunction". Its only data of its own
 * is its children labelled "dump", each exposed as a VTDumpItem.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;

public class ConfigurationProcessFunctionVTDumpStorage extends ConfigurationProcessFunction {
    public ConfigurationProcessFunctionVTDumpStorage(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTDumpStorageFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTDumpStorage(processFunctionWrapper);
            }
        });
    }

    /**
     * Builds the list on each call from the wrapped node's children. The predicate accepts only
     * the exact, case-sensitive label "dump". c_2.a receives the children and the predicate, and
     * its result is copied into a raw ArrayList that is handed to j_2.c with the dump-item
     * Transformer.
     */
    public List<ConfigurationProcessFunctionVTDumpItem> getDumpItems() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("dump");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTDumpItem.Transformer);
    }
}
