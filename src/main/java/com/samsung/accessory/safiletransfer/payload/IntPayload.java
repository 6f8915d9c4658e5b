/*
 * Wraps one int in a JSONObject under a key from StringDecoder.decodeValue; the empty constructor
 * yields the value 0.
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.appcompat.widget.o_2;

import unnamed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntPayload {

    private int number;

    public IntPayload() {
    }

    public IntPayload(int newNumber) {
        number = newNumber;
    }

    /**
     * Builds a new object on each call, so a caller can change the result without affecting later
     * calls.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = StringDecoder.seed();
            object.put(StringDecoder.decodeValue(2,
                    i * 4 % i == 0 ? "" : o_2.B(27, 69, "")), number);
            return object;
        } catch (IntPayloadException exception) {
            return null;
        }
    }

}
