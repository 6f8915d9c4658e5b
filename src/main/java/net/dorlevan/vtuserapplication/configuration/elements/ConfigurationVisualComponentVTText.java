/*
 * Text component registered as VTTEXTCOMPONENT. It is created either by the registered factory or
 * by buildComponent from an attribute map.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Map;

import app.config.ConfigBuilder;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTText extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTTEXTCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTText(el);
            }
        });
    }

    /**
     * Builds a childless VTTextComponent element carrying the given attributes as options and
     * wraps it.
     */
    public static ConfigurationVisualComponentVTText buildComponent(Map<String, String> attributes) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTTextComponent";
        builder.putOptions(attributes);
        XmlElement xmlElement = builder.build();
        return new ConfigurationVisualComponentVTText(xmlElement);
    }

    /**
     * Private, so outside this class a text component can only come from the factory or from
     * buildComponent; both live inside the class and so can call it.
     */
    private ConfigurationVisualComponentVTText(XmlElement el) {
        super(el);
    }
}
