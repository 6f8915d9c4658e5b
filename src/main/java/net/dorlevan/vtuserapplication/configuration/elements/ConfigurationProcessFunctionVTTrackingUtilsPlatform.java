/*
 * Exposes a platform node's id and its tracking parameters, each parameter wrapped by
 * ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter. The wrapper keeps only the node
 * reference, so every getter reads the node at call time.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import app.model3.Node;

import com.google.common.base.Function;
import com.google.common.base.Predicate;

public class ConfigurationProcessFunctionVTTrackingUtilsPlatform {

    public static Function<Node, ConfigurationProcessFunctionVTTrackingUtilsPlatform> Transformer = new Function<Node, ConfigurationProcessFunctionVTTrackingUtilsPlatform>() {
        @Override
        public ConfigurationProcessFunctionVTTrackingUtilsPlatform apply(Node from) {
            return new ConfigurationProcessFunctionVTTrackingUtilsPlatform(from);
        }
    };

    private Node source;

    public ConfigurationProcessFunctionVTTrackingUtilsPlatform(Node source) {
        this.source = source;
    }

    public List<ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter> getParameters() {
        // only the children labelled as tracking parameters are mapped
        return Lists.transform(new ArrayList<Node>(Collections2.filter(source.children, new Predicate<Node>() {
            @Override
            public boolean apply(Node element) {
                return element.label.equals("trackingParameter");
            }
        })), ConfigurationProcessFunctionVTTrackingUtilsPlatformParameter.Transformer);
    }

    public String getPlatformId() {
        return source.attributes.get("id");
    }

}
