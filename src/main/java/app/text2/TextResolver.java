/*
 * Resolves display text for a key. A key with no placeholder match is treated as a translation id:
 * the user's language is taken from the session's environment (or the global one), falling back to
 * the global default language and then a built default. The translation for that language id is
 * returned, else the fallback text, else an empty string. A key containing placeholders is instead
 * run through StringTable.resolvePlaceholders for at most two rounds and returned as it stands.
 */
package app.text2;

import androidx.appcompat.widget.o_2;

import app.config.sync.ScriptRunner;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import app.model3.Document2;
import app.model3.LanguageRecord;
import app.session10.Session2;
import app.storage.ConfigurationDao;
import app.strings.Strings2;
import app.template.StringTable;
import app.translation.TranslationStore;

import butterknife.ButterKnife$1;

import com.google.common.collect.j_2;

import java.util.Iterator;
import java.util.regex.Pattern;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLanguageTranslation;

import unnamed.Decoder;

public final class TextResolver {
    /**
     * Compiled once at class load; it selects the branch and bounds the resolution loop.
     */
    public static final Pattern PLACEHOLDER_PATTERN;

    static {
        int seed = Decoder.seed();
        PLACEHOLDER_PATTERN = Pattern.compile(Decoder.decode(1,
                seed * 2 % seed != 0 ? o_2.B(68, 99, "")
                : ""));
    }

    public static String translate(ConfigurationSession configurationSession, Cursor2 cursor2, String str, String str2) {
        Pattern pattern = PLACEHOLDER_PATTERN;
        if (!pattern.matcher(str).find()) {
            String userId = ScriptRunner.getInstance().loadUserId();
            ConfigurationReader configurationReader = ScriptRunner.getInstance().listener;
            // A given session's environment takes precedence over the global one for both
            // languages and translations.
            if (configurationSession != null) {
                configurationReader = configurationSession.environment;
            }
            Session2 languages = configurationReader.configuration.languages;
            LanguageRecord languageRecord = ((ConfigurationDao) languages.dao).findLanguage(languages.table, userId);
            ConfigurationLanguageTranslation translation = null;
            ConfigurationLanguage language;
            if (languageRecord == null) {
                language = null;
            } else {
                language = ConfigurationLanguage.Transformer.apply(languageRecord);
            }
            // Scans the global configuration's languages for the first marked default; if none is,
            // language stays null and buildDefaultLanguage supplies the id below.
            if (language == null) {
                // Fall back to the default language of the global configuration
                Session2 globalLanguages = ScriptRunner.getInstance().listener.configuration.languages;
                Iterator iterator = j_2.c(((ConfigurationDao) globalLanguages.dao).findLanguages(globalLanguages.table), ConfigurationLanguage.Transformer).iterator();
                do {
                    if (!iterator.hasNext()) {
                        language = null;
                        break;
                    }
                    language = (ConfigurationLanguage) iterator.next();
                } while (!language.isDefault());
            }
            String id = (language == null ? ConfigurationLanguage.buildDefaultLanguage() : language).getId();
            // Translations come from configurationReader, which may be the session's environment
            // even when the language came from the global fallback.
            TranslationStore translations = configurationReader.configuration.translations;
            Document2 queryRange = ((ConfigurationDao) translations.dao).findTranslation(translations.table, id);
            if (queryRange != null) {
                translation = ConfigurationLanguageTranslation.Transformer.apply(queryRange);
            }
            if (translation != null) {
                String translationById = translation.getTranslationById(str);
                if (translationById != null) {
                    return translationById;
                }
            }
            // str2 is the fallback text used when no translation exists for the id.
            if (!str2.isEmpty()) {
                return str2;
            }
            return "";
        }
        int i;
        // Each round resolves placeholders once; if the text still matches after the first round,
        // a second round runs and i ends at 2 whether or not placeholders remain.
        for (i = 0; pattern.matcher(str).find() && i < 2; i++, str = StringTable.resolvePlaceholders(configurationSession, str, cursor2)) {}
        if (i >= 2) {
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(5, seed * 3 % seed == 0 ? "" : o_2.B(93, 86, ""));
            int seed2 = ButterKnife$1.a();
            ButterKnife$1.b(5,
                    seed2 * 4 % seed2 != 0 ? Strings2.decode(76, 121, "")
                    : "");
        }
        // The result may still contain placeholders when two rounds were not enough.
        return str;
    }
}
