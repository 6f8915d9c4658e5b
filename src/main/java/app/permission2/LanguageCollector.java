/*
 * Collector that returns the default locale's string form, such as en_US, and logs it. It returns
 * null when no config is set.
 */
package app.permission2;

import java.util.Locale;

public final class LanguageCollector extends Collector {
    public LanguageCollector(StateValue eventHelper, CollectorConfig config) {
        super(eventHelper, config);
    }

    @Override
    public CollectorKey getType() {
        return CollectorKeys.LANGUAGE;
    }

    @Override
    public Object collect() {
        String language = this.config != null ? Locale.getDefault().toString() : null;
        Logger2.log(String.format(Locale.US, "Collectors > Language : %s", language));
        return language;
    }
}
