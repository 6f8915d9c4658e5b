package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

/**
 * Component type registered as VTWIDGETCOMPONENT. It extends the plain component base and adds
 * only its factory and a constructor forwarding the XML element.
 */
public class ConfigurationVisualComponentVTWidget extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTWIDGETCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTWidget(el);
            }
        });
    }

    public ConfigurationVisualComponentVTWidget(XmlElement el) {
        super(el);
    }
}
