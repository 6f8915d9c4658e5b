/*
 * Reads a tracking parameter's alias, key and value straight from the attributes of its node;
 * nothing is cached, so later changes to the node show through every getter.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Node;

import com.google.common.base.Function;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter {

    /**
     * Used by the platform wrapper to map filtered child nodes; each call builds a new wrapper
     * around the same node.
     */
    public static Function<Node, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> Transformer = new Function<Node, ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter>() {
        @Override
        public ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter apply(Node from) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(from);
        }
    };

    private Node source;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter(Node source) {
        this.source = source;
    }

    public String getParamAlias() {
        return source.attributes.get("alias");
    }

    public String getParamKey() {
        return source.attributes.get("key");
    }

    public String getParamValue() {
        return source.attributes.get("value");
    }

}
