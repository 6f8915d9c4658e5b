/*
 * Component type registered as VTLOGICALCONTAINERCOMPONENT. All of its behaviour is inherited from
 * the container base class; this class supplies only its factory and a constructor that passes the
 * element up.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.XmlElement;

public class ConfigurationVisualComponentVTLogicalContainer extends ConfigurationVisualComponentContainer {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTLOGICALCONTAINERCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTLogicalContainer(el);
            }
        });
    }

    public ConfigurationVisualComponentVTLogicalContainer(XmlElement el) {
        super(el);
    }
}
