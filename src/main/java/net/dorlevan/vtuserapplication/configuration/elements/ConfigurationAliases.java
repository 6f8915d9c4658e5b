/*
 * Wraps a Catalog and turns its two item lists into ConfigurationAlias lists. Each getter hands
 * one list and ConfigurationAlias.Transformer to j_2.c.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.j_2;

import java.util.List;

import app.model3.Catalog;

import com.google.common.base.Function;

public class ConfigurationAliases {

    public static Function<Catalog, ConfigurationAliases> Transformer = new Function<Catalog, ConfigurationAliases>() {
        @Override
        public ConfigurationAliases apply(Catalog catalog) {
            return new ConfigurationAliases(catalog);
        }
    };

    private Catalog source;

    public ConfigurationAliases(Catalog source){
        this.source = source;
    }

    /**
     * Arrays aliases are read from secondaryItems, not from primaryItems.
     */
    public List<ConfigurationAlias> getArraysAliases(){
        return j_2.c(source.secondaryItems, ConfigurationAlias.Transformer);
    }

    /**
     * Register aliases are read from primaryItems; the getter reads the catalog each time it is
     * called.
     */
    public List<ConfigurationAlias> getRegistersAliases(){
        return j_2.c(source.primaryItems, ConfigurationAlias.Transformer);
    }


}
