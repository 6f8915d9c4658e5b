/*
 * JsonPayload carrying one int, which buildPayload serializes together with the INT_PAYLOAD kind
 * code.
 */
package app.device;

import app.polynomial.InfoKind;

import org.json.JSONArray;

import app.sync7.JsonPayload;

public final class IntPayload extends JsonPayload {
    public final int value;

    public IntPayload(int value) {
        super();
        this.value = value;
    }

    @Override
    public final JSONArray getJsonArray() {
        return buildPayload(this.value, InfoKind.INT_PAYLOAD.code());
    }
}
