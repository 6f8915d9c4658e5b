/*
 * Component for elements whose type text is VTCOMBOBOX in any case, built through the base
 * transformer once register() has put its factory into the shared registry; it adds no behaviour
 * of its own.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentComboBox extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentComboBox(component);
            }

            public String getTypeName() {
                return "VTCOMBOBOX";
            }
        });
    }

    public ConfigurationVisualComponentComboBox(XmlElement config) {
        super(config);
    }
}
