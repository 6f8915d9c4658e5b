/*
 * Builds a configuration state from a document. Its attributes are copied into a table keyed by
 * normalized names, and its links and tags are exposed as lazy lists of state items and state
 * elements. clone gives the copy its own attribute tables, while the source and both lists stay
 * shared.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.Hashtable;
import java.util.List;

import app.model3.Document;

import com.google.common.base.Function;

public class ConfigurationState implements Cloneable {

    public static Function<Document, ConfigurationState> Transformer = new Function<Document, ConfigurationState>() {
        @Override
        public ConfigurationState apply(Document from) {
            return new ConfigurationState(from);
        }
    };

    private List<ConfigurationStateItem> items;
    private List<ConfigurationStateElement> elements;
    private Document source;
    private Hashtable<String, String> values = new Hashtable<String, String>();
    private Hashtable<String, String> normalizedValues = new Hashtable<String, String>();

    public ConfigurationState(Document source) {
        this.source = source;
        // Runs after source is assigned, since it reads source.attributes. Hashtable rejects null,
        // so a null attribute value throws NullPointerException here.
        populateNormalizedValues();
        this.items = Lists.transform(source.links, ConfigurationStateItem.Transformer);
        this.elements = Lists.transform(source.tags, ConfigurationStateElement.Transformer);
    }

    // keys are compared without dashes and in upper case
    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    private void populateNormalizedValues() {
        for (String key : source.attributes.keySet()) {
            // Keys that differ only by dashes or case collide: data-id and DATAID both become
            // DATAID, and the one visited last wins.
            normalizedValues.put(normalizeKey(key), source.attributes.get(key));
        }
    }

    @Override
    public ConfigurationState clone() throws CloneNotSupportedException {
        ConfigurationState result = (ConfigurationState) super.clone();
        result.values = (Hashtable<String, String>) this.values.clone();
        result.normalizedValues = (Hashtable<String, String>) this.normalizedValues.clone();
        return result;
    }
}
