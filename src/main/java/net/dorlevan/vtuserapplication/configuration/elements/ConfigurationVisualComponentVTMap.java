/*
 * Component type registered as VTMAPCOMPONENT. It extends the plain component base class directly,
 * not the container, and adds only its factory and a constructor passing the XML element to the
 * base.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTMap extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTMAPCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTMap(el);
            }
        });
    }

    public ConfigurationVisualComponentVTMap(XmlElement el) {
        super(el);
    }
}
