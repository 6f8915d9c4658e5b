/*
 * Component type registered as VTLINKCOMPONENT. It adds nothing to the container base class beyond
 * a way to be created from an XML element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTLink extends ConfigurationVisualComponentContainer {
    /**
     * Gives the base class a factory that pairs the type name with this constructor.
     */
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTLINKCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTLink(el);
            }
        });
    }

    public ConfigurationVisualComponentVTLink(XmlElement el) {
        super(el);
    }
}
