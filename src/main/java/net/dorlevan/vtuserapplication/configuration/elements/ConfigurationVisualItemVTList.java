/*
 * List item whose attributes are split by the SELECTED key prefix. Ordinary lookups and key
 * listings hide every key that starts with SELECTED. The selected group is reached through its own
 * getter, which adds the prefix, and a set of key names with the prefix removed. An item can also
 * hold an image and a cursor set from outside.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

import app.config.ConfigBuilder;
import app.model3.XmlElement;
import app.text2.Cursor2;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationVisualItemVTList extends ConfigurationVisualItem {
    public static Function<ComponentWrapper, ConfigurationVisualItemVTList> Transformer = new Function<ComponentWrapper, ConfigurationVisualItemVTList>() {
        @Override
        public final ConfigurationVisualItemVTList apply(ComponentWrapper input) {
            return new ConfigurationVisualItemVTList(input);
        }
    };
    private Cursor2 arrayReaderAdapter = null;
    private Set<String> selectedAttributes = new HashSet<String>();
    private Object image = null;

    public ConfigurationVisualItemVTList(ComponentWrapper wrapper) {
        super(wrapper);
        // Runs after super, which loads the attributes read here, and after the field
        // initializers, so selectedAttributes already exists.
        this.loadSelectedAttributes();
    }

    private void loadSelectedAttributes() {
        // super is needed because this class's own getAttributesKeys hides the very keys wanted
        // here. Keys are already normalised, so an XML attribute selected-color is stored as
        // SELECTEDCOLOR and adds COLOR.
        for (String key : super.getAttributesKeys()) {
            if (key.startsWith("SELECTED")) {
                this.selectedAttributes.add(key.substring("SELECTED".length()));
            }
        }
    }

    /**
     * Creates an empty VTListItem element with no attributes, so the new item starts with no
     * selected keys.
     */
    public static ConfigurationVisualItemVTList buildItem(ConfigurationVisualComponent parent) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTListItem";
        XmlElement xmlElement = builder.build();
        return new ConfigurationVisualItemVTList(new ComponentWrapper(xmlElement, parent));
    }

    public Cursor2 getArrayReaderAdapter() {
        return this.arrayReaderAdapter;
    }

    @Override
    public String getAttribute(String key) {
        // The prefix is checked on the key normalised as the base class does, so "SELECTED…" keys
        // are refused here in any case or hyphenated form.
        if (normalizeKey(key).startsWith("SELECTED")) {
            return null;
        }
        return super.getAttribute(key);
    }

    @Override
    public Set<String> getAttributesKeys() {
        Set<String> set = super.getAttributesKeys();

        Predicate acceptInput = new Predicate() {
            @Override
            public final boolean apply(Object key) {
                return !((String) key).startsWith("SELECTED");
            }
        };

        Set<String> filtered;
        // Sets.filter on a SortedSet returns a SortedSet that keeps the order. Either result is a
        // live view, so keys added later are filtered too.
        if (set instanceof SortedSet) {
            SortedSet<String> sorted = (SortedSet<String>) set;
            filtered = Sets.filter(sorted, acceptInput);
        } else {
            filtered = Sets.filter(set, acceptInput);
        }
        return filtered;
    }

    public Object getImage() {
        return this.image;
    }

    public String getSelectedAttribute(String key) {
        // super bypasses the override that refuses SELECTED keys; the key color becomes
        // SELECTEDcolor and is looked up as SELECTEDCOLOR.
        return super.getAttribute("SELECTED" + key);
    }

    /**
     * Filled only at construction, so selected attributes added later with putAttribute are not
     * listed here.
     */
    public Set<String> getSelectedAttributesKeys() {
        return this.selectedAttributes;
    }

    public void setArrayReaderAdapter(Cursor2 adapter) {
        this.arrayReaderAdapter = adapter;
    }

    public void setImage(Object image) {
        this.image = image;
    }
}
