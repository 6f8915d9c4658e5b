/*
 * Read-only view of an Item: the name is its label and the value is its count.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Item;

import com.google.common.base.Function;

public class ConfigurationAlias {

    /**
     * Lets whole lists of Item be mapped into aliases, one new wrapper per item.
     */
    public static Function<Item, ConfigurationAlias> Transformer = new Function<Item, ConfigurationAlias>() {
        @Override
        public ConfigurationAlias apply(Item item) {
            return new ConfigurationAlias(item);
        }
    };

    private Item source;

    public ConfigurationAlias(Item source) {
        this.source = source;
    }

    public String getName()
    {
        return source.label;
    }

    public int getValue()
    {
        return source.count;
    }

}
