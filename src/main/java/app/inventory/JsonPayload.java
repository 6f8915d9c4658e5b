package app.inventory;

import org.json.JSONArray;

import app.sync7.BaseJsonPayload;
import app.polynomial.InfoKind;

public final class JsonPayload extends BaseJsonPayload {
    public final String key;

    public JsonPayload(String key2) {
        this.key = key2;
    }

    @Override
    public final JSONArray toJsonArray() {
        String authToken = InfoKind.DEFAULT.getValue();
        return buildPayload(this.key, authToken);
    }
}
