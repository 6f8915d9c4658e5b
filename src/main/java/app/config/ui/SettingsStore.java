package app.config.ui;

import android.util.Log;

/** The event log that the fingerprint login's result callback (app.report.PayloadCallback) writes to. */
public final class SettingsStore {
    public static SettingsStore instance;

    public void logEvent(String event) {
        Log.d("SettingsStore", event);
    }
}
