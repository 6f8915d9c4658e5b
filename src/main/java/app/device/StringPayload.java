/*
 * JsonPayload carrying one string, which buildPayload serializes together with the STRING_PAYLOAD
 * kind code.
 */
package app.device;

import app.polynomial.InfoKind;

import org.json.JSONArray;

import app.sync7.JsonPayload;

public final class StringPayload extends JsonPayload {
    public final String value;

    public StringPayload(String value) {
        super();
        this.value = value;
    }

    @Override
    public final JSONArray getJsonArray() {
        return buildPayload(this.value, InfoKind.STRING_PAYLOAD.code());
    }
}
