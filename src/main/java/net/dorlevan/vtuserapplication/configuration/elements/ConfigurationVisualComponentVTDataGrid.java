/*
 * Grid component that sorts its children into rows, one header and one empty row by
 * case-insensitive type text. This comes on top of the generic child list built by its container
 * superclass. Rows, header and empty row are built directly by their own transformers. They are
 * therefore separate objects from the matching entries in the inherited component list.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.google.common.base.Predicate;
import app.model3.XmlElement;

public class ConfigurationVisualComponentVTDataGrid extends ConfigurationVisualComponentContainer {
    /**
     * Rows in document order; an empty list when the grid has no row children.
     */
    private List<ConfigurationVisualComponentVTDataGridRow> rows;
    private ConfigurationVisualComponentVTDataGridHeader header;
    private ConfigurationVisualComponentVTDataGridEmpty emptyRow;

    public static void register() {
        ConfigurationVisualComponent.registerFactory(new ConfigurationVisualComponent.ComponentFactory(){

            public ConfigurationVisualComponent create(XmlElement component) {
                return new ConfigurationVisualComponentVTDataGrid(component);
            }

            public String getTypeName() {
                return "VTDataGridComponent".toUpperCase();
            }
        });
    }

    public ConfigurationVisualComponentVTDataGrid(XmlElement config) {
        super(config);
        // The filtered children are copied, so the rows reflect the children at construction time.
        // The rows are built once, so each get returns the same row objects.
        ArrayList<XmlElement> rows_config = new ArrayList<XmlElement>(Collections2.filter(config.children, new Predicate<XmlElement>(){

            public boolean apply(XmlElement component) {
                return component.text.equalsIgnoreCase("VTDataGridRowComponent");
            }
        }));
        this.rows = new ArrayList<ConfigurationVisualComponentVTDataGridRow>(Lists.transform(rows_config, ConfigurationVisualComponentVTDataGridRow.Transformer));
        // Header and empty row each keep the last matching child when several exist, and stay null
        // when there is none, so callers of getHeader and getEmptyRow must handle null.
        Iterator iterator = config.children.iterator();
        while (iterator.hasNext()) {
            XmlElement child = (XmlElement) iterator.next();
            if (child.text.equalsIgnoreCase("VTDataGridHeadComponent")) {
                this.header = ConfigurationVisualComponentVTDataGridHeader.Transformer.apply(child);
                continue;
            }
            if (!child.text.equalsIgnoreCase("VTDataGridEmptyComponent")) continue;
            this.emptyRow = ConfigurationVisualComponentVTDataGridEmpty.Transformer.apply(child);
        }
    }

    public ConfigurationVisualComponentVTDataGridEmpty getEmptyRow() {
        return this.emptyRow;
    }

    public ConfigurationVisualComponentVTDataGridHeader getHeader() {
        return this.header;
    }

    public List<ConfigurationVisualComponentVTDataGridRow> getRows() {
        return this.rows;
    }
}
