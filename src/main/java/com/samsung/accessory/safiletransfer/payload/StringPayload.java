/*
 * Wraps one string in a JSONObject under a key from o_2.B, whose last argument is chosen by a test
 * on o_2.A().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.appcompat.widget.o_2;

import app.core.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringPayload {

    private String value;

    public StringPayload() {
    }

    public StringPayload(String newValue) {
        value = newValue;
    }

    /**
     * A null value leaves the key out, because put with null removes it, so new StringPayload()
     * serializes to an empty object.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = o_2.A();
            object.put(o_2.B(3, 23, i * 4 % i == 0 ? "" : CommonUtils.transformChars(107, 84, "")), value);
            return object;
        } catch (StringPayloadException exception) {
            return null;
        }
    }

}
