/*
 * Component type registered as VTSLIDEPANELCOMPONENT. All behaviour comes from the container base
 * class; this class adds only its factory and a constructor that forwards the element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTSlidePanel extends ConfigurationVisualComponentContainer {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTSLIDEPANELCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTSlidePanel(el);
            }
        });
    }

    public ConfigurationVisualComponentVTSlidePanel(XmlElement el) {
        super(el);
    }
}
