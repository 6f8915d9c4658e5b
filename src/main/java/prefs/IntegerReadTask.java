/*
 * Captures a preferences object, a key and a default, and on call returns the int stored under the
 * key, or the default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class IntegerReadTask implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Integer defaultValue;

    public IntegerReadTask(SharedPreferences preferences, String key, Integer defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // A null defaultValue throws NullPointerException here. getInt throws ClassCastException
        // if the key holds a non-int value.
        int defaultInt = this.defaultValue.intValue();
        return Integer.valueOf(this.preferences.getInt(this.key, defaultInt));
    }
}
