/*
 * Read-only view of a Reference2 as a lambda: the key is its ID and the value is its script.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Reference2;

import com.google.common.base.Function;

public class ConfigurationLambda {

    public static Function<Reference2, ConfigurationLambda> Transformer = new Function<Reference2, ConfigurationLambda>() {
        @Override
        public ConfigurationLambda apply(Reference2 reference) {
            return new ConfigurationLambda(reference);
        }
    };

    /**
     * Kept by reference; getID and getScript read it on every call.
     */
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
