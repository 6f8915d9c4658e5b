/*
 * Reads a Credentials entry as a parameter. The name becomes the parameter and the unit becomes
 * the value.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Credentials;

import com.google.common.base.Function;

public class ConfigurationParameter {

    public static Function<Credentials, ConfigurationParameter> Transformer = new Function<Credentials, ConfigurationParameter>() {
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
        // Upper-cased with the default locale on each call, so "speed" comes back as "SPEED". name
        // must not be null or this throws.
        return source.name.toUpperCase();
    }

    public String getValue()
    {
        return source.unit;
    }

}
