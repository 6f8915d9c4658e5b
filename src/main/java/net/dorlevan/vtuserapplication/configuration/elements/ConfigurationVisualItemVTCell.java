package net.dorlevan.vtuserapplication.configuration.elements;

import functions.ResponseCallback;

/**
 * A table cell item. Its Transformer turns wrappers into cells for
 * ConfigurationVisualComponentVTStaticTable.
 */
public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {
    public static ResponseCallback<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new ResponseCallback<ComponentWrapper, ConfigurationVisualItemVTCell>() {
        @Override
        public final ConfigurationVisualItemVTCell apply(ComponentWrapper input) {
            return new ConfigurationVisualItemVTCell(input);
        }
    };
    public ConfigurationVisualItemVTCell(ComponentWrapper wrapper) {
        super(wrapper);
    }
}
