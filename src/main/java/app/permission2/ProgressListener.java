package app.permission2;

import org.json.JSONObject;

/** A form template resource, kept as the JSON it came in. */
public final class ProgressListener {
    public final JSONObject json;

    public ProgressListener(JSONObject json) {
        this.json = json;
    }

    public String toJsonString() {
        return json.toString();
    }
}
