package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Credentials;

import functional.Mapper;

public class ConfigurationParameter {

    public static Mapper<Credentials, ConfigurationParameter> Transformer = new Mapper<Credentials, ConfigurationParameter>() {
        @Override
        public ConfigurationParameter apply(Credentials credentials) {
            return new ConfigurationParameter(credentials);
        }
    };

    private Credentials source;

    public ConfigurationParameter(Credentials source) {
        this.source = source;
    }

    public String getParameter()
    {
        return source.name.toUpperCase();
    }

    public String getValue()
    {
        return source.unit;
    }

}
