/*
 * Component for elements whose type text is VTCHECKBOXCOMPONENT in any case, marked as an input by
 * ConfigurationVisualComponentInputInterface; once register() has run, the base transformer builds
 * this class for such elements instead of the default.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTCheckbox extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTCheckbox(component);
            }

            public String getTypeName() {
                return "VTCHECKBOXCOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTCheckbox(XmlElement config) {
        super(config);
    }
}
