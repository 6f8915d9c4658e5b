/*
 * Empty-row element of a data grid, built as a container whose children of type
 * VTDataGridEmptyCell are also turned into cells. Each such child is wrapped together with this
 * row as its owner and then converted by the cell transformer. The cells are not filtered out of
 * the inherited component list, so each cell element exists both as a cell and as a generic
 * component.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import com.google.common.base.Predicate;
import com.google.common.base.Function;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTDataGridEmpty extends ConfigurationVisualComponentContainer implements CellContainer {
    public static Function<XmlElement, ConfigurationVisualComponentVTDataGridEmpty> Transformer = new Function<XmlElement, ConfigurationVisualComponentVTDataGridEmpty>(){

        public ConfigurationVisualComponentVTDataGridEmpty apply(XmlElement component) {
            return new ConfigurationVisualComponentVTDataGridEmpty(component);
        }
    };
    private final List<ConfigurationVisualItemVTCell> cells;

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTDataGridEmpty(component);
            }

            public String getTypeName() {
                return "VTDataGridEmptyComponent".toUpperCase();
            }
        });
    }

    public ConfigurationVisualComponentVTDataGridEmpty(XmlElement config) {
        super(config);
        // Captured for the anonymous Function below, since this inside it would refer to the
        // function itself.
        final ConfigurationVisualComponentVTDataGridEmpty owner = this;
        java.util.Collection<ConfigurationVisualItem.ComponentWrapper> cells_config = Collections2.transform(Collections2.filter(config.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return component.text.equalsIgnoreCase("VTDataGridEmptyCell");
            }
        }), new Function<XmlElement, ConfigurationVisualItem.ComponentWrapper>(){

            public ConfigurationVisualItem.ComponentWrapper apply(XmlElement component) {
                return new ConfigurationVisualItem.ComponentWrapper(component, owner);
            }
        });
        // Collections2.transform is a lazy view, so copying it into an ArrayList creates each
        // wrapper once before the cells are built and stored in document order.
        this.cells = new ArrayList<ConfigurationVisualItemVTCell>(Lists.transform(new ArrayList(cells_config), ConfigurationVisualItemVTCell.Transformer));
    }

    public ConfigurationVisualItemVTCell getCell(int index) {
        return this.cells.get(index);
    }

    public int getCellsCount() {
        return this.cells.size();
    }
}
