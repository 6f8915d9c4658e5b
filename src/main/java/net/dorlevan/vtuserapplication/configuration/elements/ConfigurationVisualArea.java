/*
 * Views a tree node as a visual area that can nest. getElements wraps each child with this class's
 * own Transformer, so a tree of any depth is walked one level per call, and wrappers are built
 * only as children are read.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import com.google.common.collect.Lists;

import java.util.List;

import app.model3.TreeNode;

import com.google.common.base.Function;

public class ConfigurationVisualArea {

    public static Function<TreeNode, ConfigurationVisualArea> Transformer = new Function<TreeNode, ConfigurationVisualArea>() {
        @Override
        public ConfigurationVisualArea apply(TreeNode from) {
            return new ConfigurationVisualArea(from);
        }
    };

    private TreeNode source;

    public ConfigurationVisualArea(TreeNode source) {
        this.source = source;
    }

    public String getDistribution() {
        return source.summary;
    }

    public List<ConfigurationVisualArea> getElements() {
        return Lists.transform(source.children, Transformer);
    }

    public String getName() {
        return source.name;
    }

    public String getOrientation() {
        return source.title;
    }

    public float getSize() {
        return source.weight;
    }

    public boolean isWrapper() {
        // The wrapper flag is the node's visible field, returned unchanged.
        return source.visible;
    }

}
