/*
 * Wraps a list element and turns its VTListItem children into list items when it is built. Each
 * matching child element is paired with this component as its owner. The pairs are copied into a
 * fixed list and exposed through a view that builds a ConfigurationVisualItemVTList from each
 * pair. It is registered under VTLISTCOMPONENT.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import app.model3.XmlElement;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationVisualComponentVTList extends ConfigurationVisualComponent implements ConfigurationVisualComponentInputInterface {
    private List<ConfigurationVisualItemVTList> listItems;

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTLISTCOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTList(el);
            }
        });
    }

    public ConfigurationVisualComponentVTList(XmlElement el) {
        super(el);
        // Captured as a local because inside the anonymous Function below, this would mean the
        // Function, not the component.
        ConfigurationVisualComponentVTList owner = this;

        List<XmlElement> children = el.children;
        Predicate filter = new Predicate() {
            @Override
            public final boolean apply(Object item) {
                // The tag match ignores case, so vtlistitem and VTLISTITEM are both taken; all
                // other children are skipped.
                return ((XmlElement) item).tag.equalsIgnoreCase("VTListItem");
            }
        };
        java.util.Collection filtered = Collections2.filter((List) children, filter);

        Function<XmlElement, ConfigurationVisualItem.ComponentWrapper> transformer = new Function<XmlElement, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public final ConfigurationVisualItem.ComponentWrapper apply(XmlElement input) {
                return new ConfigurationVisualItem.ComponentWrapper(input, owner);
            }
        };
        java.util.Collection transformed = Collections2.transform(filtered, transformer);

        // Copying here runs the filter and the wrapping once, so later changes to el.children do
        // not change the list.
        ArrayList<ConfigurationVisualItem.ComponentWrapper> list = new ArrayList<ConfigurationVisualItem.ComponentWrapper>(transformed);
        // Lists.transform is a lazy view: every get calls the Transformer again. So each read
        // yields a new item object, and changes made to one are not seen on the next read.
        listItems = Lists.transform(list, ConfigurationVisualItemVTList.Transformer);
    }

    public List<ConfigurationVisualItemVTList> getListItems() {
        return this.listItems;
    }
}
