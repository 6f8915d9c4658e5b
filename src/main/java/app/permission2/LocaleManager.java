package app.permission2;

import android.util.Pair;

import java.util.Locale;

/** The language forms are shown in: the host's choice, or the device's. */
public final class LocaleManager {
    public static LocaleManager instance;
    public Pair<Boolean, String> pending = new Pair<>(false, null);
    public String current;
    public boolean ready;

    public static LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    public void set(String tag) {
        current = tag;
        pending = new Pair<>(false, null);
    }

    public void apply(Locale locale) {
        current = locale.toString();
    }
}
