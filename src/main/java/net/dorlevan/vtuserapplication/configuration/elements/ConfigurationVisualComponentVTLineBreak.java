/*
 * Plain component for elements whose type text is VTLINEBREAKCOMPONENT in any case; it holds
 * attributes and an id like any component, and the base transformer builds it once register() has
 * put its factory in the registry.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTLineBreak extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTLineBreak(component);
            }

            public String getTypeName() {
                return "VTLINEBREAKCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTLineBreak(XmlElement config) {
        super(config);
    }
}
