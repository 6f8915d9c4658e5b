/*
 * Selector component registered as VTSELECTORCOMPONENT. Its items are not stored; they are found
 * on demand among the children of its XML element.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import app.model3.XmlElement;

import com.google.common.base.Predicate;

public class ConfigurationVisualComponentVTSelector extends ConfigurationVisualComponent {
    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTSELECTORCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTSelector(el);
            }
        });
    }

    public ConfigurationVisualComponentVTSelector(XmlElement el) {
        super(el);
    }

    public List<ConfigurationElementVTItemSelector> getItems() {
        // Each call reads the current children, so items added to or removed from the element show
        // up on the next call.
        List<XmlElement> children = this.component.children;
        Predicate filter = new Predicate() {
            @Override
            public final boolean apply(Object item) {
                // Only children tagged VTITEMSELECTORCOMPONENT, in any letter case, become items.
                return ((XmlElement) item).tag.equalsIgnoreCase("VTITEMSELECTORCOMPONENT");
            }
        };
        java.util.Collection filtered = Collections2.filter((List) children, filter);

        ArrayList<XmlElement> list = new ArrayList<XmlElement>(filtered);
        // Returns a lazy view over the copied elements: each get builds a new
        // ConfigurationElementVTItemSelector, so an item read twice is not the same instance.
        return Lists.transform(list, ConfigurationElementVTItemSelector.Transformer);
    }
}
