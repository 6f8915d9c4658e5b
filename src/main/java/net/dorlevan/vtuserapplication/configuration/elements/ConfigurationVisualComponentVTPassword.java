/*
 * Password component type registered as VTPASSWORDCOMPONENT. It reuses everything from the input
 * component class it extends and adds only its own factory and a constructor forwarding the XML
 * element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTPassword extends ConfigurationVisualComponentVTInput {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTPASSWORDCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTPassword(el);
            }
        });
    }

    public ConfigurationVisualComponentVTPassword(XmlElement el) {
        super(el);
    }
}
