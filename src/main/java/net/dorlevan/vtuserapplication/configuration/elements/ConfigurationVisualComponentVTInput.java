/*
 * Input component, marked by ConfigurationVisualComponentInputInterface, for elements whose type
 * text is VTINPUTCOMPONENT in any case; register() adds its factory to the shared registry so the
 * base transformer builds this class for them.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTInput extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTInput(component);
            }

            public String getTypeName() {
                return "VTINPUTCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTInput(XmlElement config) {
        super(config);
    }
}
