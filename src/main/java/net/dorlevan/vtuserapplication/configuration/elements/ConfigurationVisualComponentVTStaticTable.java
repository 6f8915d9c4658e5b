/*
 * Static table component that splits the children of its XML element into two groups at
 * construction. Children tagged VTStatictableCell, in any case, become cells, each owned by this
 * table. All other children become nested components through the base class's Transformer. It is
 * registered as VTSTATICTABLECOMPONENT.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import app.model3.XmlElement;

import com.google.common.base.Predicate;
import com.google.common.base.Function;

public class ConfigurationVisualComponentVTStaticTable extends ConfigurationVisualComponentContainer {
    /**
     * Lazy view; each get creates a new cell from its stored wrapper.
     */
    private List<ConfigurationVisualItemVTCell> cells;

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ComponentFactory() {
            @Override
            public final String getTypeName() {
                return "VTSTATICTABLECOMPONENT";
            }

            @Override
            public final ConfigurationVisualComponent create(XmlElement el) {
                return new ConfigurationVisualComponentVTStaticTable(el);
            }
        });
    }

    public ConfigurationVisualComponentVTStaticTable(XmlElement el) {
        super(el);
        // Named local so the anonymous Function can hand the table, not itself, to each wrapper.
        ConfigurationVisualComponentVTStaticTable owner = this;

        List<XmlElement> cellChildren = el.children;
        Predicate filter = new Predicate() {
            @Override
            public final boolean apply(Object item) {
                return ((XmlElement) item).tag.equalsIgnoreCase("VTStatictableCell");
            }
        };
        java.util.Collection filtered = Collections2.filter((List) cellChildren, filter);

        Function<XmlElement, ConfigurationVisualItem.ComponentWrapper> transformer = new Function<XmlElement, ConfigurationVisualItem.ComponentWrapper>() {
            @Override
            public final ConfigurationVisualItem.ComponentWrapper apply(XmlElement input) {
                return new ConfigurationVisualItem.ComponentWrapper(input, owner);
            }
        };
        java.util.Collection transformed = Collections2.transform(filtered, transformer);

        // The copy fixes which elements are cells at construction time.
        ArrayList<ConfigurationVisualItem.ComponentWrapper> cellWrappers = new ArrayList<ConfigurationVisualItem.ComponentWrapper>(transformed);
        this.cells = Lists.transform(cellWrappers, ConfigurationVisualItemVTCell.Transformer);

        // A second pass over the same children with the opposite test, so every child lands in
        // exactly one group. For example, children Cell, Label, cell give two cells and one
        // component.
        List<XmlElement> componentChildren = el.children;
        Predicate componentFilter = new Predicate() {
            @Override
            public final boolean apply(Object item) {
                return !((XmlElement) item).tag.equalsIgnoreCase("VTStatictableCell");
            }
        };
        java.util.Collection filteredComponents = Collections2.filter((List) componentChildren, componentFilter);

        ArrayList<XmlElement> componentElements = new ArrayList<XmlElement>(filteredComponents);
        // Lists.newArrayList copies the transformed view, so, unlike cells, each nested component
        // is built once and kept. This assignment sets the inherited components field after the
        // superclass constructor has run.
        this.components = Lists.newArrayList(Lists.transform(componentElements, ConfigurationVisualComponent.Transformer));
    }

    public List<ConfigurationVisualItemVTCell> getCells() {
        return this.cells;
    }
}
