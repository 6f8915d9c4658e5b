package app.data;

import data.json.JsonSource;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** JSON array of the given objects, in their order. */
public final class JsonArrayWrapper extends JsonSource {
    public final List<JSONObject> items;

    public JsonArrayWrapper(List<JSONObject> items) {
        this.items = items;
    }

    @Override
    public final JSONArray getJsonArray() {
        return new JSONArray(items);
    }
}
