/*
 * Caches a long kept in the app's SharedPreferences under a fixed, non-empty key. get reads the
 * stored value, or defaultValue, on its first call and returns the cached copy from then on. set
 * writes through with apply and updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class LongPreference {
    public boolean loaded;
    public long cachedValue;
    public final AppPrefs preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(AppPrefs preferences, String key, long defaultValue) {
        this.preferences = preferences;
        Preconditions.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        if (!this.loaded) {
            // Since the read happens only once, later changes to this key made outside this object
            // are not seen.
            this.loaded = true;
            this.cachedValue = this.preferences.getPreferences().getLong(this.key, this.defaultValue);
        }
        return this.cachedValue;
    }

    public final void set(long value) {
        SharedPreferences.Editor edit = this.preferences.getPreferences().edit();
        edit.putLong(this.key, value);
        edit.apply();
        // set does not mark the value loaded. A first get after set still reads preferences, and
        // because apply updates them in memory at once, that read returns the new value.
        this.cachedValue = value;
    }
}
