package app.permission2;

import org.json.JSONObject;

/** A configuration the server sent, by name. */
public class SharedState extends ValidatedModel {
    public String name;

    public SharedState(JSONObject json) {
        this.name = json.optString("name", null);
    }
}
