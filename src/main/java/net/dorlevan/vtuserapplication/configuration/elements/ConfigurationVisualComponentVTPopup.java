/*
 * Popup component type registered as VTPOPUPCOMPONENT on the container base class. It can also be
 * assembled in code from child components and an attribute map.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.ConfigBuilder;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTPopup extends ConfigurationVisualComponentContainer {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTPOPUPCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTPopup(el);
            }
        });
    }

    /**
     * Builds a VTPopupComponent element whose items are the XML elements of the given components,
     * collected in list order, and whose options come from attributes, then wraps it. An empty
     * list gives a popup with no children. Unlike the panel, there is no overload without
     * arguments.
     */
    public static ConfigurationVisualComponentVTPopup buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> attributes) {
        ArrayList<XmlElement> children = new ArrayList<XmlElement>();
        for (ConfigurationVisualComponent component : components) {
            children.add(component.component);
        }
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTPopupComponent";
        builder.addItems(children);
        builder.putOptions(attributes);
        XmlElement xmlElement = builder.build();
        return new ConfigurationVisualComponentVTPopup(xmlElement);
    }

    public ConfigurationVisualComponentVTPopup(XmlElement el) {
        super(el);
    }
}
