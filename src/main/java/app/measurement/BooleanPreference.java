/*
 * Caches one boolean entry of the owner's SharedPreferences: getValue reads the stored value once,
 * using the default when the key is absent, and setValue writes through and updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import com.google.android.gms.common.internal.Preconditions;

public final class BooleanPreference {
    public final String key;
    public final boolean defaultValue;
    /**
     * Set by the first getValue call; later calls return the cached value without reading
     * preferences again.
     */
    public boolean loaded;
    public boolean value;
    public final AppPrefs owner;

    public BooleanPreference(AppPrefs owner, String name, boolean defaultValue) {
        this.owner = owner;
        Preconditions.checkNotEmpty(name);
        this.key = name;
        this.defaultValue = defaultValue;
    }

    public final void setValue(boolean value) {
        SharedPreferences.Editor editor = this.owner.getPreferences().edit();
        editor.putBoolean(this.key, value);
        // apply writes asynchronously, so the cached field is updated right away while the write
        // completes in the background.
        editor.apply();
        this.value = value;
    }

    public final boolean getValue() {
        if (!this.loaded) {
            this.loaded = true;
            this.value = this.owner.getPreferences().getBoolean(this.key, this.defaultValue);
        }
        return this.value;
    }
}
