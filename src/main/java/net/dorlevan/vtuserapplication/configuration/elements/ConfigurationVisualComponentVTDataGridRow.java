/*
 * Row of a data grid, built in one of two ways. From an element, cells come from VTDataGridRowCell
 * children, each wrapped with this row as owner. The component list comes from all other children
 * and replaces the one the superclass built. From buildComponent, the caller supplies the
 * components, and cells start empty and are added with addCell. valueForIndex is only stored and
 * returned here.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.common.base.Predicate;
import com.google.common.base.Function;
import app.config.ConfigBuilder;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTDataGridRow extends ConfigurationVisualComponentContainer {
    public static Function<XmlElement, ConfigurationVisualComponentVTDataGridRow> Transformer = new Function<XmlElement, ConfigurationVisualComponentVTDataGridRow>(){

        public ConfigurationVisualComponentVTDataGridRow apply(XmlElement component) {
            return new ConfigurationVisualComponentVTDataGridRow(component);
        }
    };
    /**
     * Set by neither constructor, so it stays null until setValueForIndex is called.
     */
    private String valueForIndex;
    private List<ConfigurationVisualItemVTCell> cells;

    /**
     * Goes straight to the constructor, not through the factory registry; the components list is
     * kept as given, not copied, so later changes by the caller show in the row.
     */
    public static ConfigurationVisualComponentVTDataGridRow buildComponent(List<ConfigurationVisualComponent> components, Map<String, String> options) {
        ConfigBuilder builder = new ConfigBuilder();
        builder.name = "VTDataGridRowComponent";
        builder.putOptions(options);
        return new ConfigurationVisualComponentVTDataGridRow(builder.build(), components);
    }

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTDataGridRow(component);
            }

            public String getTypeName() {
                return "VTDataGridRowComponent".toUpperCase();
            }
        });
    }

    /**
     * Only narrows the return type: the base clone copies the attribute tables, while the cell and
     * component lists are shared by reference, so addCell on one shows in the other.
     */
    @Override
    public ConfigurationVisualComponentVTDataGridRow clone() throws CloneNotSupportedException {
        return (ConfigurationVisualComponentVTDataGridRow)super.clone();
    }

    public ConfigurationVisualComponentVTDataGridRow(XmlElement config) {
        super(config);
        // Kept as a local so the anonymous Function can pass the row, since this there means the
        // function.
        final ConfigurationVisualComponentVTDataGridRow owner = this;
        java.util.Collection<ConfigurationVisualItem.ComponentWrapper> cells_config = Collections2.transform(Collections2.filter(this.component.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return component.text.equalsIgnoreCase("VTDataGridRowCell");
            }
        }), new Function<XmlElement, ConfigurationVisualItem.ComponentWrapper>(){

            public ConfigurationVisualItem.ComponentWrapper apply(XmlElement component) {
                return new ConfigurationVisualItem.ComponentWrapper(component, owner);
            }
        });
        this.cells = new ArrayList<ConfigurationVisualItemVTCell>(Lists.transform(new ArrayList(cells_config), ConfigurationVisualItemVTCell.Transformer));
        this.components = Lists.newArrayList(Lists.transform(new ArrayList<XmlElement>(Collections2.filter(this.component.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return !component.text.equalsIgnoreCase("VTDataGridRowCell");
            }
        })), ConfigurationVisualComponent.Transformer));
    }

    public ConfigurationVisualComponentVTDataGridRow(XmlElement config, List<ConfigurationVisualComponent> components) {
        // The superclass builds a list from the element's children first; it is then replaced by
        // the supplied list.
        super(config);
        this.components = components;
        this.cells = new ArrayList<ConfigurationVisualItemVTCell>();
    }

    public void addCell(ConfigurationVisualItemVTCell cell) {
        this.cells.add(cell);
    }

    public ConfigurationVisualItemVTCell getCell(int index) {
        return this.cells.get(index);
    }

    public int getCellsCount() {
        return this.cells.size();
    }

    @Override
    public List<ConfigurationVisualComponent> getComponentsList() {
        return this.components;
    }

    @Override
    public int getComponentsListSize() {
        return this.components.size();
    }

    public String getValueForIndex() {
        return this.valueForIndex;
    }

    public void setValueForIndex(String value) {
        this.valueForIndex = value;
    }
}
