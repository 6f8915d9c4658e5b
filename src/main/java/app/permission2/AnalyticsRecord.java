package app.permission2;

import org.json.JSONObject;

/** An event mapped or forwarded under the name the configuration gives it. */
public final class AnalyticsRecord extends AnalyticsEvent {
    public AnalyticsRecord(Origin origin, StorageScope scope, String name, JSONObject properties) {
        super(origin, scope, name, properties);
    }
}
