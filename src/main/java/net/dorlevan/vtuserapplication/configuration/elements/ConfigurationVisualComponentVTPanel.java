/*
 * Panel component type registered as VTPANELCOMPONENT, built on the container base class. Besides
 * the factory path from an existing XML element, it can assemble a new panel element in code from
 * child components and an attribute map.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ConfigBuilder;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTPanel extends ConfigurationVisualComponentContainer {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTPANELCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTPanel(el);
            }
        });
    }

    public static ConfigurationVisualComponentVTPanel buildComponent() {
        // No children and no attributes, which yields an empty panel.
        return buildComponent(new ArrayList<ConfigurationVisualComponent>(), new HashMap<String, String>());
    }

    public static ConfigurationVisualComponentVTPanel buildComponent(List<ConfigurationVisualComponent> components,
                                                                     Map<String, String> attributes) {
        ArrayList<XmlElement> children = new ArrayList<XmlElement>();
        // Only each child's XML element goes into the new element, collected in list order.
        for (ConfigurationVisualComponent component : components) {
            children.add(component.component);
        }
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTPanelComponent";
        builder.addItems(children);
        builder.putOptions(attributes);
        // Name, children and options are all set on the builder before build, which produces the
        // element the panel wraps.
        XmlElement xmlElement = builder.build();
        return new ConfigurationVisualComponentVTPanel(xmlElement);
    }

    public ConfigurationVisualComponentVTPanel(XmlElement el) {
        super(el);
    }
}
