/*
 * A String preference under a fixed non-empty key in the owner's SharedPreferences, read lazily
 * once and then served from memory. Writes go through an editor with apply, which persists in the
 * background, and the in-memory copy is updated in the same call. A key that was never written
 * reads as null.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class StringPreference {
    public final AppPrefs owner;
    public final String key;
    public boolean loaded;
    public String cachedValue;

    public StringPreference(AppPrefs owner, String key) {
        this.owner = owner;
        Preconditions.checkNotEmpty(key);
        this.key = key;
    }

    public final String getValue() {
        if (!loaded) {
            // The flag is set before the read, so a stored null is cached too and not re-read.
            loaded = true;
            //save value once we read it the first time
            cachedValue = owner.getPreferences().getString(key, null);
        }
        return cachedValue;
    }

    public final void setValue(String value) {
        SharedPreferences.Editor editor = owner.getPreferences().edit();
        editor.putString(key, value);
        editor.apply();
        cachedValue = value;
    }
}
