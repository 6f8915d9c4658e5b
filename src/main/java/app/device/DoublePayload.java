/*
 * JsonPayload carrying one double, which buildPayload serializes together with the DOUBLE_PAYLOAD
 * kind code.
 */
package app.device;

import app.polynomial.InfoKind;

import org.json.JSONArray;

import app.sync7.JsonPayload;

public final class DoublePayload extends JsonPayload {
    public final double value;

    public DoublePayload(double value) {
        super();
        this.value = value;
    }

    @Override
    public final JSONArray getJsonArray() {
        return buildPayload(this.value, InfoKind.DOUBLE_PAYLOAD.code());
    }
}
