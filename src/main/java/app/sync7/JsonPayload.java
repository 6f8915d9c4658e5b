package app.sync7;

import org.json.JSONArray;

import data.json.JsonSource;

/** A JSON source that reports one value under the code of its kind. */
public abstract class JsonPayload extends JsonSource {

    public static JSONArray buildPayload(Object value, String kind) {
        JSONArray array = new JSONArray();
        array.put(kind);
        array.put(value);
        return array;
    }
}
