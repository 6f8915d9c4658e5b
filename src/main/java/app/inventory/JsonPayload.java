/*
 * Supplies a JSON array that the inherited buildPayload builds from the stored key and the code of
 * InfoKind.DEFAULT.
 */
package app.inventory;

import org.json.JSONArray;

import app.polynomial.InfoKind;

public final class JsonPayload extends app.sync7.JsonPayload {
    public final String key;

    public JsonPayload(String key2) {
        this.key = key2;
    }

    @Override
    public final JSONArray getJsonArray() {
        String authToken = InfoKind.DEFAULT.code();
        return buildPayload(this.key, authToken);
    }
}
