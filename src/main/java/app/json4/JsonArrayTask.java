package app.json4;

import app.polynomial.InfoKind;
import app.sync7.JsonPayload;

import org.json.JSONArray;

/**
 * Rebuilds the payload for the stored key on each call, so the current LANGUAGE value is used.
 */
public final class JsonArrayTask extends JsonPayload {
    public final String key;

    public JsonArrayTask(String key) {
        this.key = key;
    }
    @Override
    public final JSONArray getJsonArray() {
        String language = InfoKind.LANGUAGE.code();
        return JsonPayload.buildPayload(key, language);
    }
}
