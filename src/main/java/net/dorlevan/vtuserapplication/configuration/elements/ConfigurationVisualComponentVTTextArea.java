package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

/**
 * Component type registered as VTTEXTAREACOMPONENT. It extends the plain component base and adds
 * only its factory and a constructor passing the XML element up.
 */
public class ConfigurationVisualComponentVTTextArea extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTTEXTAREACOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTTextArea(el);
            }
        });
    }

    public ConfigurationVisualComponentVTTextArea(XmlElement el) {
        super(el);
    }
}
