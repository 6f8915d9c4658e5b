/*
 * Wraps a parameter section and copies its attributes once, at construction, into a table whose
 * keys have dashes removed and are upper-cased; for example, my-key becomes MYKEY.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Hashtable;

import app.model3.ParamSection;

import com.google.common.base.Function;

public class ConfigurationStateItem implements Cloneable {

    public static Function<ParamSection, ConfigurationStateItem> Transformer = new Function<ParamSection, ConfigurationStateItem>() {
        @Override
        public ConfigurationStateItem apply(ParamSection from) {
            return new ConfigurationStateItem(from);
        }
    };

    private ParamSection source;
    private Hashtable<String, String> normalizedValues = new Hashtable<String, String>();

    public ConfigurationStateItem(ParamSection source) {
        this.source = source;
        populateNormalizedValues();
    }

    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    private void populateNormalizedValues() {
        // A null attribute value makes Hashtable.put throw NullPointerException, and keys that
        // normalize alike keep only the last value visited.
        for (String key : source.attributes.keySet()) {
            normalizedValues.put(normalizeKey(key), source.attributes.get(key));
        }
    }

    @Override
    public ConfigurationStateItem clone() throws CloneNotSupportedException {
        ConfigurationStateItem result = (ConfigurationStateItem) super.clone();
        // Gives the clone its own table; only the source reference is shared.
        result.normalizedValues = (Hashtable<String, String>) this.normalizedValues.clone();
        return result;
    }

}
