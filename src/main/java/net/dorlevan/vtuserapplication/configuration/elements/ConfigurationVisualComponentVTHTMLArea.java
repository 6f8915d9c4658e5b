/*
 * Plain component for elements whose type text is VTHTMLAREACOMPONENT in any case; register() puts
 * its factory in the shared registry, after which the base transformer builds this class for those
 * elements rather than the default.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTHTMLArea extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTHTMLArea(component);
            }

            public String getTypeName() {
                return "VTHTMLAREACOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTHTMLArea(XmlElement config) {
        super(config);
    }
}
