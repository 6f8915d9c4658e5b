/*
 * Captures a preferences object, a key and a default, and on call returns the boolean stored under
 * the key, or the default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class BooleanReadTask implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Boolean defaultValue;

    public BooleanReadTask(SharedPreferences preferences, String key, Boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // A null defaultValue makes this unboxing throw NullPointerException before preferences is
        // read. getBoolean throws ClassCastException when the key holds a non-boolean value.
        boolean defaultBoolean = this.defaultValue.booleanValue();
        return Boolean.valueOf(this.preferences.getBoolean(this.key, defaultBoolean));
    }
}
