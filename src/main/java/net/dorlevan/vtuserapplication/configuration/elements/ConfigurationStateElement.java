/*
 * Wraps a labeled map and copies its attributes into a table keyed by normalized names, with
 * dashes removed and letters upper-cased. The copy is taken once in the constructor, so later
 * changes to the source map are not reflected.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Hashtable;

import app.model3.LabeledMap;

import com.google.common.base.Function;

public class ConfigurationStateElement implements Cloneable {

    public static Function<LabeledMap, ConfigurationStateElement> Transformer = new Function<LabeledMap, ConfigurationStateElement>() {
        @Override
        public ConfigurationStateElement apply(LabeledMap from) {
            return new ConfigurationStateElement(from);
        }
    };

    private LabeledMap source;
    private Hashtable<String, String> normalizedValues = new Hashtable<String, String>();

    public ConfigurationStateElement(LabeledMap source) {
        this.source = source;
        populateNormalizedValues();
    }

    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    private void populateNormalizedValues() {
        for (String key : source.attributes.keySet()) {
            normalizedValues.put(normalizeKey(key), source.attributes.get(key));
        }
    }

    @Override
    public ConfigurationStateElement clone() throws CloneNotSupportedException {
        ConfigurationStateElement result = (ConfigurationStateElement) super.clone();
        // super.clone copies fields shallowly, so the table is cloned to keep a clone's later puts
        // out of the original; the source map stays shared.
        result.normalizedValues = (Hashtable<String, String>) this.normalizedValues.clone();
        return result;
    }

}
