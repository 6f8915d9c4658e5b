/*
 * Wraps a configuration node as a tracker item and exposes its tracking id; the Transformer lets
 * node lists be mapped into trackers through Guava views.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsItemTracker extends ConfigurationProcessFunctionVTTrackingUtilsItem {

    public static Function<Node, ConfigurationProcessFunctionVTTrackingUtilsItemTracker> Transformer = new Function<Node, ConfigurationProcessFunctionVTTrackingUtilsItemTracker>() {
        @Override
        public ConfigurationProcessFunctionVTTrackingUtilsItemTracker apply(Node from) {
            return new ConfigurationProcessFunctionVTTrackingUtilsItemTracker(from);
        }
    };

    public ConfigurationProcessFunctionVTTrackingUtilsItemTracker(Node item) {
        super(item);
    }

    /**
     * Reads the trackingId attribute of the node kept in the inherited item field.
     */
    public String getTrackingId() {
        return this.item.attributes.get("trackingId");
    }

}
