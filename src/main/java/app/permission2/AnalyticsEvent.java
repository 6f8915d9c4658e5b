package app.permission2;

import org.json.JSONObject;

/** One analytics event of the SDK. */
public class AnalyticsEvent {
    public final Origin origin;
    public final StorageScope scope;
    public final String name;
    public final JSONObject properties;
    public final long timestamp = System.currentTimeMillis();

    public AnalyticsEvent(Origin origin, StorageScope scope, String name, JSONObject properties) {
        this.origin = origin;
        this.scope = scope;
        this.name = name;
        this.properties = properties;
    }
}
