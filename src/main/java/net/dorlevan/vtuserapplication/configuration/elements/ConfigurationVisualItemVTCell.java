/*
 * Table cell item that adds nothing to the base item. Its Transformer turns a wrapper of element
 * and owner into a cell when a static table builds its cells.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.base.Function;

public class ConfigurationVisualItemVTCell extends ConfigurationVisualItem {
    public static Function<ComponentWrapper, ConfigurationVisualItemVTCell> Transformer = new Function<ComponentWrapper, ConfigurationVisualItemVTCell>() {
        @Override
        public final ConfigurationVisualItemVTCell apply(ComponentWrapper input) {
            return new ConfigurationVisualItemVTCell(input);
        }
    };
    public ConfigurationVisualItemVTCell(ComponentWrapper wrapper) {
        super(wrapper);
    }
}
