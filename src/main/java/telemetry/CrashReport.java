package telemetry;

import analytics.events.CrashProcessor;
import app.analytics3.JsonConvertible;
import app.telemetry2.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** The payload of a crash event: the exception, its trace, the threads running then, and build ids put on later. */
public final class CrashReport implements JsonConvertible {
    public final JSONObject json = new JSONObject();

    public CrashReport(String exception, String message, String stackTrace, String threadName, List<CrashProcessor.CrashThreadInfo> threads,
                       long duration, int lastIndex, boolean fatal) {
        JsonUtils.putIfNotNull(json, "exception", exception);
        JsonUtils.putIfNotNull(json, "message", message);
        JsonUtils.putIfNotNull(json, "stackTrace", stackTrace);
        JsonUtils.putIfNotNull(json, "thread", threadName);
        JSONArray threadArray = new JSONArray();
        for (CrashProcessor.CrashThreadInfo thread : threads) {
            JSONObject entry = new JSONObject();
            JsonUtils.putIfNotNull(entry, "name", thread.name);
            JsonUtils.putIfNotNull(entry, "state", thread.state);
            JsonUtils.putIfNotNull(entry, "stackTrace", thread.stackTrace);
            threadArray.put(entry);
        }
        JsonUtils.putIfNotNull(json, "threads", threadArray);
        put("duration", duration);
        put("lastIndex", lastIndex);
        put("fatal", fatal);
    }

    public final void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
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
