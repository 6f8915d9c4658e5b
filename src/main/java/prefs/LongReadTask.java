/*
 * Captures a preferences object, a key and a default, and on call returns the long stored under
 * the key, or the default when the key is absent.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class LongReadTask implements Callable {
    public final SharedPreferences preferences;
    public final String key;
    public final Long defaultValue;

    public LongReadTask(SharedPreferences preferences, String key, Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() {
        // Unboxing throws NullPointerException for a null defaultValue. getLong throws
        // ClassCastException when the key holds another type.
        long defaultLong = this.defaultValue.longValue();
        return Long.valueOf(this.preferences.getLong(this.key, defaultLong));
    }
}
