package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import functional.Mapper;

public class ConfigurationProcessFunctionCallParam {

    public static Mapper<Node, ConfigurationProcessFunctionCallParam> Transformer = new Mapper<Node, ConfigurationProcessFunctionCallParam>() {
        @Override
        public ConfigurationProcessFunctionCallParam apply(Node fcallParam) {
            return new ConfigurationProcessFunctionCallParam(fcallParam);
        }
    };

    private Node source;

    public ConfigurationProcessFunctionCallParam(Node source) {
        this.source = source;
    }


    public String getOrder(){
        return this.source.attributes.get("order");
    }


    public String getValue(){
        return this.source.attributes.get("value");
    }



}
