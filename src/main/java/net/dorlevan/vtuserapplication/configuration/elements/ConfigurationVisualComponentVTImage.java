/*
 * Plain component for VTIMAGECOMPONENT elements, created either by the registered factory during
 * transformation or directly in code through buildComponent.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.Map;

import app.config.ConfigBuilder;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTImage extends ConfigurationVisualComponent {
    /**
     * Fills a ConfigBuilder with the name VTImageComponent and the given options and wraps the
     * element it builds; this path skips the factory registry, so it works even if register() was
     * never called.
     */
    public static ConfigurationVisualComponentVTImage buildComponent(Map<String, String> options) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTImageComponent";
        builder.putOptions(options);
        return new ConfigurationVisualComponentVTImage(builder.build());
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory() {

            @Override
            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTImage(component);
            }

            @Override
            public String getTypeName() {
                return "VTIMAGECOMPONENT";
            }
        });
    }

    public ConfigurationVisualComponentVTImage(XmlElement config) {
        super(config);
    }
}
