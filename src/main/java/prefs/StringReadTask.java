/*
 * Captures a preferences object, a key and a default, and on call returns the string stored under
 * the key, or the default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class StringReadTask implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    public StringReadTask(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // No unboxing happens here, so a null default is allowed and is returned as null for an
        // absent key. A non-string value under the key throws ClassCastException.
        return this.preferences.getString(this.key, this.defaultValue);
    }
}
