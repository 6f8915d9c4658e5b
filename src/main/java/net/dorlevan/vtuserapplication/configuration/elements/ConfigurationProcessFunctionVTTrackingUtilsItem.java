/*
 * Abstract base that holds a tcall node, which subclasses such as ItemRegister read through the
 * protected item field.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

public abstract class ConfigurationProcessFunctionVTTrackingUtilsItem {
    protected Node item;

    public ConfigurationProcessFunctionVTTrackingUtilsItem(Node node) {
        this.item = node;
    }
}
