/*
 * Wraps a Catalog3 as a named layout with two sets of visual areas: items for landscape and extras
 * for portrait. Each set goes with ConfigurationVisualArea.Transformer to j_2.c.
 * getOrientationLandscape returns the description field.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.j_2;

import java.util.List;

import app.model3.Catalog3;

import com.google.common.base.Function;

public class ConfigurationLayout {

    public static Function<Catalog3, ConfigurationLayout> Transformer = new Function<Catalog3, ConfigurationLayout>() {
        @Override
        public ConfigurationLayout apply(Catalog3 catalog) {
            return new ConfigurationLayout(catalog);
        }
    };

    private Catalog3 source;

    public ConfigurationLayout(Catalog3 source) {
        this.source = source;
    }

    public String getName()
    {
        return source.name;
    }

    public String getOrientationLandscape()
    {
        return source.description;
    }

    public List<ConfigurationVisualArea> getElementsByOrientation(int orientation)
    {
        // Only 1 picks landscape; any other value, for example 0 or 2, gets portrait.
        return 1 == orientation ? getElementsLandscape() : getElementsPortrait();
    }

    public List<ConfigurationVisualArea> getElementsLandscape()
    {
        return j_2.c(source.items, ConfigurationVisualArea.Transformer);
    }

    public List<ConfigurationVisualArea> getElementsPortrait()
    {
        // Portrait reads extras, not items, so the two orientations can hold different areas.
        return j_2.c(source.extras, ConfigurationVisualArea.Transformer);
    }

}
