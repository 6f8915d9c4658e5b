package app.permission2;

import android.os.Build;

import java.util.HashMap;

/** The SDK's own diagnostics. */
public final class Telemetry {
    public static Telemetry instance;
    public boolean enabled;
    public long since;

    public static Telemetry getInstance() {
        if (instance == null) {
            instance = new Telemetry();
        }
        return instance;
    }

    public HashMap getMetadata() {
        HashMap<String, String> metadata = new HashMap<>();
        metadata.put("sdkVersion", "4.0.2");
        metadata.put("osVersion", Build.VERSION.RELEASE);
        return metadata;
    }

    public void setEnabled(boolean enabled, Object reason, long since) {
        this.enabled = enabled;
        this.since = since;
    }
}
