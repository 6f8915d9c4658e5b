package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Reference2;

import functional.Mapper;

public class ConfigurationLambda {

    public static Mapper<Reference2, ConfigurationLambda> Transformer = new Mapper<Reference2, ConfigurationLambda>() {
        @Override
        public ConfigurationLambda apply(Reference2 reference2) {
            return new ConfigurationLambda(reference2);
        }
    };

    private Reference2 source;

    public ConfigurationLambda(Reference2 source){
        this.source = source;
    }

    public String getID()
    {
        return source.key;
    }

    public String getScript()
    {
        return source.value;
    }

}
