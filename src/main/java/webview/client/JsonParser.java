package webview.client;

import android.graphics.Point;

import androidx.annotation.Nullable;

import app.events5.ActionType;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {

    /**
     * Parses JSON point data structures and returns either a point instance or null.
     *
     * @param event JSONObject mapping of JSON
     * @param key   key representing the point map
     * @return Point null or instantiated point class
     * @throws JSONException rethrown exception
     */
    @Nullable
    public static Point parsePoint(final JSONObject event, final String key) throws JSONException {
        if (!event.has(key)) {
            return null;
        }
        final JSONObject point = event.getJSONObject(key);
        final int x = point.getInt("");
        final int y = point.getInt("");
        return new Point(x, y);
    }

    /**
     * Checks if a string is present for the given key and returns it otherwise returns null.
     *
     * @param event JSONObject mapping of JSON
     * @param key   key to look up
     * @return the string or null
     * @throws JSONException rethrown exception
     */
    @Nullable
    public static String getStringOrNull(final JSONObject event, final String key) throws JSONException {
        if (event.has(key)) {
            return event.getString(key);
        } else {
            return null;
        }
    }

    /** Parses a DOM event's JSON (its keys are hidden strings); null when it is not valid JSON. */
    @Nullable
    public DomEvent parseEvent(final String json) {
        try {
            final JSONObject event = new JSONObject(json);
            final String action = getStringOrNull(event, "");
            return new DomEvent(getStringOrNull(event, ""), action == null ? null : (ActionType) ActionType.byName.get(action),
                    getStringOrNull(event, ""), getStringOrNull(event, ""), getStringOrNull(event, ""), event.optLong(""),
                    getStringOrNull(event, ""), event.optBoolean(""), parsePoint(event, ""));
        } catch (JSONException e) {
            return null;
        }
    }

    public static final JsonParser instance = new JsonParser();
    public static final Logger2 log = LoggerProvider.getLogger(JsonParser.class);
}
