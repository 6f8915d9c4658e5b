/*
 * Wraps a function-call Node. The method and output come from its attributes map, looked up under
 * the keys "method" and "output". getParams keeps only children labeled "callparam" and passes
 * them, with ConfigurationProcessFunctionCallParam.Transformer, to j_2.c.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.c_2;
import com.google.common.collect.j_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationProcessFunctionCall {

    public static Function<Node, ConfigurationProcessFunctionCall> Transformer = new Function<Node, ConfigurationProcessFunctionCall>() {
        @Override
        public ConfigurationProcessFunctionCall apply(Node s) {
            return new ConfigurationProcessFunctionCall(s);
        }
    };

    private Node source;

    public ConfigurationProcessFunctionCall(Node source) {
        this.source = source;
    }

    /**
     * An absent "method" attribute gives whatever the attributes map returns for a missing key,
     * which for a standard Map is null.
     */
    public String getMethod(){
        return this.source.attributes.get("method");
    }


    /**
     * The output name is returned as stored, with no trimming or case change.
     */
    public String getOutput(){
        return this.source.attributes.get("output");
    }

    public List<ConfigurationProcessFunctionCallParam> getParams(){

        // The label comparison is exact and case-sensitive, so a child labeled "CallParam" is left
        // out. A child with a null label throws.
        Collection<Node> filteredList = c_2.a(
                source.children
                , new Predicate<Node>() {
                    @Override
                    public boolean apply(Node element) {
                        return element.label.equals("callparam");
                    }
                });

        // Parameters keep the child order; any ordering by their "order" attribute is left to the
        // caller.
        return j_2.c(
                new ArrayList<Node>(filteredList),
                ConfigurationProcessFunctionCallParam.Transformer
        );
    }


}
