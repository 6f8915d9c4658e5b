/*
 * Header element of a data grid: its VTDataGridHeadCell children become cells, and all other
 * children become the component list. Each head cell is wrapped with this header as owner before
 * the cell transformer converts it. The superclass first builds components from every child; this
 * constructor then rebuilds the list without the head cells. getCell and getCellsCount read the
 * cell list built once here.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Function;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTDataGridHeader extends ConfigurationVisualComponentContainer implements CellContainer {
    public static Function<XmlElement, ConfigurationVisualComponentVTDataGridHeader> Transformer = new Function<XmlElement, ConfigurationVisualComponentVTDataGridHeader>(){

        public ConfigurationVisualComponentVTDataGridHeader apply(XmlElement component) {
            return new ConfigurationVisualComponentVTDataGridHeader(component);
        }
    };
    private final List<ConfigurationVisualItemVTCell> cells;

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTDataGridHeader(component);
            }

            public String getTypeName() {
                return "VTDataGridHeadComponent".toUpperCase();
            }
        });
    }

    public ConfigurationVisualComponentVTDataGridHeader(XmlElement config) {
        super(config);
        // Named so the anonymous Function can reach the header, where this would mean the
        // function.
        final ConfigurationVisualComponentVTDataGridHeader owner = this;
        // Filter and transform are lazy views over the children; nothing is built until the
        // ArrayList copy below walks them.
        java.util.Collection<ConfigurationVisualItem.ComponentWrapper> cells_config = Collections2.transform(Collections2.filter(config.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return component.text.equalsIgnoreCase("VTDataGridHeadCell");
            }
        }), new Function<XmlElement, ConfigurationVisualItem.ComponentWrapper>(){

            public ConfigurationVisualItem.ComponentWrapper apply(XmlElement component) {
                return new ConfigurationVisualItem.ComponentWrapper(component, owner);
            }
        });
        // Empty list when the header has no head cells, so getCellsCount returns 0 and getCell
        // throws IndexOutOfBoundsException for any index.
        this.cells = new ArrayList<ConfigurationVisualItemVTCell>(Lists.transform(new ArrayList(cells_config), ConfigurationVisualItemVTCell.Transformer));
        // Replaces the components that super built from all children, so head cells appear only in
        // the cells list. Elements are built once, so each get returns the same object.
        this.components = Lists.newArrayList(Lists.transform(new ArrayList<XmlElement>(Collections2.filter(config.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return !component.text.equalsIgnoreCase("VTDataGridHeadCell");
            }
        })), ConfigurationVisualComponent.Transformer));
    }

    public ConfigurationVisualItemVTCell getCell(int index) {
        return this.cells.get(index);
    }

    public int getCellsCount() {
        return this.cells.size();
    }
}
