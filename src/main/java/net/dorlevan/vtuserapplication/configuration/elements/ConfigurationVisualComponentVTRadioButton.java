package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

/**
 * Radio button component type; note that the registered name is VTRADIOCOMPONENT, without BUTTON.
 * It extends the plain component base, carries the input interface, and adds only a factory and a
 * pass-through constructor.
 */
public class ConfigurationVisualComponentVTRadioButton extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTRADIOCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTRadioButton(el);
            }
        });
    }

    public ConfigurationVisualComponentVTRadioButton(XmlElement el) {
        super(el);
    }
}
