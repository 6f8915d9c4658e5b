/*
 * Input component, marked by ConfigurationVisualComponentInputInterface, for elements whose type
 * text is VTHIDDENCOMPONENT in any case; after register() has run, the base transformer builds
 * this class for such elements, and its attributes are read like any other component's.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTHidden extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            @Override
            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTHidden(component);
            }

            @Override
            public String getTypeName() {
                return "VTHIDDENCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTHidden(XmlElement config) {
        super(config);
    }
}
