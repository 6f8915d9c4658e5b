/*
 * Component that builds its child elements into components, recursively through the base
 * transformer, when it is constructed. The built list is cached; getComponent and
 * getComponentsList instead return a live transformed view of the element's children.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.XmlElement;

public abstract class ConfigurationVisualComponentContainer
extends ConfigurationVisualComponent {
    List<ConfigurationVisualComponent> components;

    /**
     * Elements with no registered type become anonymous containers, so their subtrees are still
     * built; the GENERIC name is not read by setDefaultFactory.
     */
    public static void registerAsDefault() {
        ConfigurationVisualComponent.setDefaultFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentContainer(component){};
            }

            public String getTypeName() {
                return "GENERIC";
            }
        });
    }

    public ConfigurationVisualComponentContainer(XmlElement config) {
        super(config);
        // The transformed children are copied once, so each child is built a single time and keeps
        // its id and attributes across reads.
        this.components = Lists.newArrayList(Lists.transform(config.children, ConfigurationVisualComponent.Transformer));
    }

    public ConfigurationVisualComponent getComponent(int i) {
        // Each call runs the transformer again, so it returns a new object with a new id, unlike
        // getConfigurationVisualComponent.
        return Lists.transform(this.component.children, ConfigurationVisualComponent.Transformer).get(i);
    }

    public List<ConfigurationVisualComponent> getComponentsList() {
        return Lists.transform(this.component.children, ConfigurationVisualComponent.Transformer);
    }

    public int getComponentsListSize() {
        return this.components.size();
    }

    public ConfigurationVisualComponent getConfigurationVisualComponent(int i) {
        return this.components.get(i);
    }

    public List<ConfigurationVisualComponent> getConfigurationVisualComponentList() {
        return this.components;
    }
}
