package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

/**
 * Component type registered as VTPROGRESSBARCOMPONENT. It extends the plain component base
 * directly and adds only its factory and a constructor that forwards the XML element.
 */
public class ConfigurationVisualComponentVTProgressBar extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTPROGRESSBARCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTProgressBar(el);
            }
        });
    }

    public ConfigurationVisualComponentVTProgressBar(XmlElement el) {
        super(el);
    }
}
