/*
 * Base for items that sit inside a visual component, such as table cells and list items. Each item
 * keeps its XML element, its owning component, and its own copy of the element's attributes. Every
 * getter and setter uses the same normalised form of the attribute keys.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Hashtable;
import java.util.Set;

import app.model3.XmlElement;

public abstract class ConfigurationVisualItem implements Cloneable {
    protected XmlElement component;
    private ConfigurationVisualComponent parent;
    private Hashtable<String, String> attributes = new Hashtable<String, String>();

    /**
     * Drops hyphens and upper-cases the rest: max-width, Max-Width and MAXWIDTH all become
     * MAXWIDTH, so keys differing only in these ways share one entry.
     */
    static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    /**
     * Bundles an element with its owning component so that a one-argument Function can build an
     * item from both.
     */
    public static class ComponentWrapper {
        private XmlElement component;
        private ConfigurationVisualComponent owner;

        public ComponentWrapper(XmlElement el, ConfigurationVisualComponent owner) {
            this.component = el;
            this.owner = owner;
        }

        public static XmlElement getComponent(ComponentWrapper wrapper) {
            return wrapper.component;
        }

        public static ConfigurationVisualComponent getOwner(ComponentWrapper wrapper) {
            return wrapper.owner;
        }
    }

    public ConfigurationVisualItem(ComponentWrapper wrapper) {
        this.component = ComponentWrapper.getComponent(wrapper);
        this.parent = ComponentWrapper.getOwner(wrapper);
        // Attributes are copied once here. Later edits to the element's attributes are not seen,
        // and edits through putAttribute do not reach the element.
        this.loadAttributes();
    }

    private void loadAttributes() {
        for (String key : this.component.attributes.keySet()) {
            this.attributes.put(normalizeKey(key), this.component.attributes.get(key));
        }
    }

    public String getAttribute(String key) {
        return this.attributes.get(normalizeKey(key));
    }

    public Set<String> getAttributesKeys() {
        return this.attributes.keySet();
    }

    public ConfigurationVisualComponent getParent() {
        return parent;
    }

    /**
     * Hashtable rejects null, so a null value throws NullPointerException.
     */
    public void putAttribute(String key, String value) {
        this.attributes.put(normalizeKey(key), value);
    }

    public void setParent(ConfigurationVisualComponent parent) {
        this.parent = parent;
    }
}
