/*
 * Registers under VTLIBRARYCOMPONENT a factory that builds a ConfigurationVisualComponentVTWidget,
 * not this class; this class itself has just one constructor, which is protected.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTLibrary extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTWidget(component);
            }

            public String getTypeName() {
                return "VTLIBRARYCOMPONENT";
            }
        });
    }

    protected ConfigurationVisualComponentVTLibrary() {
        super(null);
    }
}
