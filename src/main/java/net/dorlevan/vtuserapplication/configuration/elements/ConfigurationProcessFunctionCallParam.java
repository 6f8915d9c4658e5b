/*
 * Wraps a "callparam" Node and returns its order and value attributes as raw strings.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionCallParam {

    public static Function<Node, ConfigurationProcessFunctionCallParam> Transformer = new Function<Node, ConfigurationProcessFunctionCallParam>() {
        @Override
        public ConfigurationProcessFunctionCallParam apply(Node fcallParam) {
            return new ConfigurationProcessFunctionCallParam(fcallParam);
        }
    };

    private Node source;

    public ConfigurationProcessFunctionCallParam(Node source) {
        this.source = source;
    }


    /**
     * Not parsed as a number, so sorting needs parsing first: as text "10" sorts before "2".
     */
    public String getOrder(){
        return this.source.attributes.get("order");
    }


    /**
     * Null when the node has no "value" attribute, for a standard Map.
     */
    public String getValue(){
        return this.source.attributes.get("value");
    }



}
