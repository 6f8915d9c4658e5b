/*
 * Wraps an XmlElement as a configuration component and maps each element to a component class
 * through a static registry of factories, keyed by upper-cased type name. Containers use
 * Transformer to build their children. Each instance copies the element's attributes into its own
 * table under normalized keys. It also takes an id from a counter shared by all instances. Clones
 * copy both attribute tables but keep the same element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.common.base.Function;
import app.model3.XmlElement;

public class ConfigurationVisualComponent
implements Cloneable {
    /**
     * Shared by every instance and never reset; each construction and each clone(true) takes the
     * next value.
     */
    private static int instanceCount = 0;
    private static ComponentFactory defaultFactory = null;
    // Uses the factory registered for the element's type, else the default factory, else a plain component.
    public static Function<XmlElement, ConfigurationVisualComponent> Transformer = new Function<XmlElement, ConfigurationVisualComponent>(){

        public ConfigurationVisualComponent apply(XmlElement component) {
            if (ConfigurationVisualComponent.getFactories().containsKey(component.text.toUpperCase())) {
                return ((ComponentFactory) ConfigurationVisualComponent.getFactories().get(component.text.toUpperCase())).create(component);
            }
            if (ConfigurationVisualComponent.getDefaultFactory() == null) {
                return new ConfigurationVisualComponent(component);
            }
            return ConfigurationVisualComponent.getDefaultFactory().create(component);
        }
    };
    /**
     * Keys are upper-cased type names, so lookup by element text ignores case: a factory named
     * VTDataGridComponent is stored as VTDATAGRIDCOMPONENT and matches the text
     * vtdatagridcomponent.
     */
    private static final Map<String, ComponentFactory> factories = new HashMap<String, ComponentFactory>();
    private String componentId;
    private Hashtable<String, String> inheritedAttributes = new Hashtable();
    private Hashtable<String, String> attributes = new Hashtable();
    protected XmlElement component;

    /**
     * generateId reads the element's type text, so the element must be assigned before it runs.
     */
    public ConfigurationVisualComponent(XmlElement config) {
        this.component = config;
        this.generateId();
        this.copyAttributes();
    }

    /**
     * Drops hyphens and upper-cases, so data-field, DataField and DATAFIELD all map to DATAFIELD;
     * a null key throws NullPointerException.
     */
    private static String normalizeKey(String key) {
        return key.replace("-", "").toUpperCase();
    }

    public static Map getFactories() {
        return factories;
    }

    @Deprecated
    public static void registerFactory(ComponentFactory factory) {
        // A later factory with the same type name, in any case, replaces the earlier one.
        factories.remove(factory.getTypeName().toUpperCase());
        factories.put(factory.getTypeName().toUpperCase(), factory);
    }

    public static ComponentFactory getDefaultFactory() {
        return defaultFactory;
    }

    @Deprecated
    public static void setDefaultFactory(ComponentFactory factory) {
        defaultFactory = factory;
    }

    private void generateId() {
        // For type text VTInputComponent and the counter at 7, this gives VTInputComponent_7 and
        // leaves the counter at 8.
        this.componentId = this.getComponentType() + "_" + instanceCount++;
    }

    private void copyAttributes() {
        // If two source keys normalize to the same key, the one visited last wins; a null
        // attribute value throws, since Hashtable rejects nulls.
        Iterator iterator = this.component.attributes.keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            this.attributes.put(ConfigurationVisualComponent.normalizeKey(key), this.component.attributes.get(key));
        }
    }

    public ConfigurationVisualComponent clone() throws CloneNotSupportedException {
        // Object.clone copies fields by reference, so the element and the id are shared; the two
        // tables are then cloned so that puts on the copy leave this instance unchanged.
        ConfigurationVisualComponent copy = (ConfigurationVisualComponent)super.clone();
        copy.inheritedAttributes = (Hashtable)this.inheritedAttributes.clone();
        copy.attributes = (Hashtable)this.attributes.clone();
        return copy;
    }

    public ConfigurationVisualComponent clone(boolean regenerateId) throws CloneNotSupportedException {
        ConfigurationVisualComponent child = this.clone();
        // The fresh id goes to the copy; this instance keeps the current one.
        if (regenerateId) {
            child.generateId();
        }
        return child;
    }

    public String getAttribute(String key) {
        return this.attributes.get(ConfigurationVisualComponent.normalizeKey(key));
    }

    /**
     * The key set is backed by the table, so later puts show up in it.
     */
    public Set<String> getAttributesKeys() {
        return this.attributes.keySet();
    }

    public String getComponentId() {
        return this.componentId;
    }

    public String getComponentName() {
        return this.component.tag;
    }

    public String getComponentType() {
        return this.component.text;
    }

    public String getInheritedAttribute(String key) {
        return this.inheritedAttributes.get(ConfigurationVisualComponent.normalizeKey(key));
    }

    public void putAttribute(String key, String value) {
        this.attributes.put(ConfigurationVisualComponent.normalizeKey(key), value);
    }

    public void putInheritedAttribute(String key, String value) {
        this.inheritedAttributes.put(ConfigurationVisualComponent.normalizeKey(key), value);
    }

    public String toString() {
        return this.component.text;
    }

    public static interface ComponentFactory {
        public ConfigurationVisualComponent create(XmlElement element);

        public String getTypeName();
    }

}
