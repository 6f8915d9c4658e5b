package app.config.ui;

import android.util.Log;

/** The event log that the fingerprint check's result callback (app.report.ReportCallback) writes to. */
public final class ConfigStore {
    public static ConfigStore instance;

    public void logEvent(String event) {
        Log.d("ConfigStore", event);
    }
}
