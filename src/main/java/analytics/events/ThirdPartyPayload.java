package analytics.events;

import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/** A third-party event's payload: the values the URL rule took from a call (one map per matched rule). */
public final class ThirdPartyPayload implements JsonConvertible {
    public final JSONObject json = new JSONObject();

    public ThirdPartyPayload(List<?> extracted, String type, String urlMatcher) {
        JSONArray items = new JSONArray();
        for (Object entry : extracted) {
            items.put(entry instanceof Map ? new JSONObject((Map) entry) : entry);
        }
        JsonUtils.putIfNotNull(json, "type", type);
        JsonUtils.putIfNotNull(json, "urlMatcher", urlMatcher);
        JsonUtils.putIfNotNull(json, "items", items);
    }

    @Override
    public JSONObject toJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
