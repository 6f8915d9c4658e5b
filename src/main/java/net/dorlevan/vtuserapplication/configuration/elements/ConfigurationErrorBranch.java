/*
 * Wraps a Section as a branch of errors. Its title is the next target, and its items go with
 * ConfigurationError.Transformer to j_2.c.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.j_2;

import java.util.List;

import app.model3.Section;

import com.google.common.base.Function;

public class ConfigurationErrorBranch {

    public static Function<Section, ConfigurationErrorBranch> Transformer = new Function<Section, ConfigurationErrorBranch>() {
        @Override
        public ConfigurationErrorBranch apply(Section source) {
            return new ConfigurationErrorBranch(source);
        }
    };

    private Section source;
    /**
     * Private, so the only way to get a branch is through Transformer.
     */
    private ConfigurationErrorBranch(Section source){
        this.source = source;
    }

    public String getNext(){
        return this.source.title;
    }

    /**
     * Reads the section's items on each call rather than caching them.
     */
    public List<ConfigurationError> getErrors() {
        return j_2.c(this.source.items, ConfigurationError.Transformer);
    }

}
