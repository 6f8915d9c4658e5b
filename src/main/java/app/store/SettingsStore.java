package app.store;

import android.util.Log;

/** The fingerprint login's settings log (BiometricAuthenticator): an entry written is logged; nothing reads it back. */
public final class SettingsStore {
    public static SettingsStore instance;

    public void write(String entry) {
        Log.d("SettingsStore", entry);
    }
}
