/*
 * Views an annotation as a view definition: the id comes from key, the layout name from hint, the
 * theme name from value, and the visual area instances from tags.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.List;

import app.model3.Annotation2;

import com.google.common.base.Function;

public class ConfigurationView {

    public static Function<Annotation2, ConfigurationView> Transformer = new Function<Annotation2, ConfigurationView>() {
        @Override
        public ConfigurationView apply(Annotation2 from) {
            return new ConfigurationView(from);
        }
    };

    private Annotation2 source;

    public ConfigurationView(Annotation2 source) {
        this.source = source;
    }

    public List<String> getAllVisualAreaInstances() {
        // Returns the tags list itself, not a copy, so a caller that modifies it changes the
        // annotation too.
        return source.tags;
    }

    public String getId() {
        return source.key;
    }

    public String getLayoutName() {
        return source.hint;
    }

    public String getViewThemeName() {
        return source.value;
    }

}
