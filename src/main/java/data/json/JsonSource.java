package data.json;

import org.json.JSONArray;

/**
 * JsonSource constructs a {@link JSONArray}.
 */
public abstract class JsonSource {
    public abstract JSONArray getJsonArray();
}
