/*
 * Views an article as a general tracking parameter, read on each call with no copying. The mapping
 * crosses names: name comes from author, type from summary, value from source and value type from
 * label.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Article;

import com.google.common.base.Function;

public class ConfigurationTrackingGeneralParameter {

    /**
     * Applied by ConfigurationTracking to each header of its section.
     */
    public static Function<Article, ConfigurationTrackingGeneralParameter> Transformer = new Function<Article, ConfigurationTrackingGeneralParameter>() {
        @Override
        public ConfigurationTrackingGeneralParameter apply(Article from) {
            return new ConfigurationTrackingGeneralParameter(from);
        }
    };

    private Article source;

    public ConfigurationTrackingGeneralParameter(Article source) {
        this.source = source;
    }

    public String getName() {
        return source.author;
    }

    public String getType() {
        return source.summary;
    }

    public String getValue() {
        return source.source;
    }

    public String getValueType() {
        return source.label;
    }

}
