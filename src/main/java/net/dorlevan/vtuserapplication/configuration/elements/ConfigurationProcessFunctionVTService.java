/*
 * Service-call process function registered under "VTServiceFunction". Its scalar settings (service
 * code, message, async flag and async next) are attributes of the wrapped process-function node.
 * Children labelled "inarray", "outarray", "intoken" and "outtoken" become array and register
 * views. The AsStringList and AsMap methods flatten those views into plain ids and id-to-value
 * maps. Each getter rebuilds its result from the node, so repeated calls return new collections.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model3.Node;

import com.google.common.base.Predicate;

public class ConfigurationProcessFunctionVTService extends ConfigurationProcessFunction {
    public ConfigurationProcessFunctionVTService(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
        super(processFunctionWrapper);
    }

    public static void register() {
        register2(new Factory() {
            @Override
            public final String getName() {
                return "VTServiceFunction";
            }

            @Override
            public final ConfigurationProcessFunction create(ConfigurationProcessFunctionWrapper processFunctionWrapper) {
                return new ConfigurationProcessFunctionVTService(processFunctionWrapper);
            }
        });
    }

    public String getAsyncNext() {
        return processFunctionWrapper.getProcessFunction().attributes.get("asyncnext");
    }

    @Override
    public List<ConfigurationProcessFunctionCall> getFunctionCalls() {
        return super.getFunctionCalls();
    }

    /**
     * The predicate accepts only children whose label is exactly "inarray". c_2.a receives the
     * children and the predicate, and its result is copied into a raw ArrayList and passed to
     * j_2.c with the array Transformer.
     */
    public List<ConfigurationProcessFunctionVTServiceArray> getInputArrays() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate = new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("inarray");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTServiceArray.Transformer);
    }

    /**
     * Keeps the order of getInputArrays and adds one entry per array, so duplicate array ids stay
     * duplicated.
     */
    public java.util.List<String> getInputArraysAsStringList() {
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigurationProcessFunctionVTServiceArray con : this.getInputArrays()) {
            list.add(con.getArrayId());
        }
        return list;
    }

    /**
     * Same pipeline as getInputArrays, but it accepts the "intoken" label and wraps each child as
     * a register view.
     */
    public List<ConfigurationProcessFunctionVTServiceRegister> getInputRegisters() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate =  new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("intoken");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTServiceRegister.Transformer);
    }

    /**
     * Keys are the registers' token ids. If two registers share an id, the one visited later in
     * the loop wins: tokens a=1 then a=2 give {a=2}. HashMap keeps no key order.
     */
    public java.util.Map<String, String> getInputRegistersAsMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        for (ConfigurationProcessFunctionVTServiceRegister con : this.getInputRegisters()) {
            map.put(con.getRegisterId(), con.getValue());
        }
        return map;
    }

    /**
     * Only a case-insensitive "true" counts. "TRUE" yields true, while "yes" or "1" yield false. A
     * lookup that returns null also yields false, because equalsIgnoreCase(null) is false.
     */
    public boolean getIsAsync() {
        return "true".equalsIgnoreCase(processFunctionWrapper.getProcessFunction().attributes.get("async"));
    }

    public String getMessage() {
        return processFunctionWrapper.getProcessFunction().attributes.get("message");
    }

    /**
     * Mirror of getInputArrays for children labelled exactly "outarray".
     */
    public List<ConfigurationProcessFunctionVTServiceArray> getOutputArrays() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate =  new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("outarray");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTServiceArray.Transformer);
    }

    /**
     * Order and duplicates follow getOutputArrays, as in getInputArraysAsStringList.
     */
    public java.util.List<String> getOutputArraysAsStringList() {
        ArrayList<String> list = new ArrayList<String>();
        for (ConfigurationProcessFunctionVTServiceArray con : this.getOutputArrays()) {
            list.add(con.getArrayId());
        }
        return list;
    }

    public List<ConfigurationProcessFunctionVTServiceRegister> getOutputRegisters() {
        List<Node> nodes = processFunctionWrapper.getProcessFunction().children;
        Predicate predicate =  new Predicate() {
            @Override
            public final boolean apply( Object node ) {
                return ((Node)node).label.equals("outtoken");
            }
        };
        c_2.a_2 filteredList = c_2.a(nodes, predicate);
        return j_2.c(new ArrayList(filteredList), ConfigurationProcessFunctionVTServiceRegister.Transformer);
    }

    /**
     * Built like getInputRegistersAsMap from the "outtoken" registers, so a repeated token id
     * keeps only its last value.
     */
    public java.util.Map<String, String> getOutputRegistersAsMap() {
        HashMap<String, String> map = new HashMap<String, String>();
        for (ConfigurationProcessFunctionVTServiceRegister con : this.getOutputRegisters()) {
            map.put(con.getRegisterId(), con.getValue());
        }
        return map;
    }

    public String getServiceCode() {
        return processFunctionWrapper.getProcessFunction().attributes.get("servicecode");
    }
}
