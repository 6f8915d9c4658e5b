package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

/**
 * Component type registered as VTVIDEOCOMPONENT. It extends the plain component base and adds only
 * its factory and a constructor forwarding the XML element.
 */
public class ConfigurationVisualComponentVTVideo extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTVIDEOCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTVideo(el);
            }
        });
    }

    public ConfigurationVisualComponentVTVideo(XmlElement el) {
        super(el);
    }
}
