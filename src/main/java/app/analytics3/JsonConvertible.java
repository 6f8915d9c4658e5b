package app.analytics3;

import org.json.JSONObject;

/**
 * Implemented by objects that render themselves as a JSONObject.
 */
public interface JsonConvertible {
    JSONObject toJson();
}
