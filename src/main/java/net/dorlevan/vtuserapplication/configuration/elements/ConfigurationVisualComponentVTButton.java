/*
 * Plain component for elements whose type text is VTBUTTONCOMPONENT in any case; register() has to
 * run before elements are transformed for the base transformer to pick this class over the default
 * factory.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTButton extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTButton(component);
            }

            public String getTypeName() {
                return "VTBUTTONCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTButton(XmlElement config) {
        super(config);
    }
}
