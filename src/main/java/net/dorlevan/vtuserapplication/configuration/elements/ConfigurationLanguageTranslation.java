/*
 * Looks up translated text by id in the metadata map of a Document2.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.model3.Document2;

import com.google.common.base.Function;

public class ConfigurationLanguageTranslation {

    public static Function<Document2, ConfigurationLanguageTranslation> Transformer = new Function<Document2, ConfigurationLanguageTranslation>() {
        @Override
        public ConfigurationLanguageTranslation apply(Document2 language) {
            return new ConfigurationLanguageTranslation(language);
        }
    };

    private Document2 source;

    public ConfigurationLanguageTranslation(Document2 source){
        this.source = source;
    }

    public String getTranslationById(String id)
    {
        // A null id and an id missing from metadata both return null, as does an id whose mapped
        // value is null, so null alone does not tell these cases apart.
        if(id != null && source.metadata.keySet().contains(id)){
            return source.metadata.get(id);
        }
        return null;
    }

}
