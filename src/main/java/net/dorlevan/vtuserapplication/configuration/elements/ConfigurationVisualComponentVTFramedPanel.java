/*
 * Container for elements whose type text is VTFRAMEDPANELCOMPONENT in any case; it adds nothing to
 * the superclass, so its children are built into components when it is constructed, once
 * register() has put its factory in the registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTFramedPanel extends ConfigurationVisualComponentContainer {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTFramedPanel(component);
            }

            public String getTypeName() {
                return "VTFRAMEDPANELCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTFramedPanel(XmlElement config) {
        super(config);
    }
}
