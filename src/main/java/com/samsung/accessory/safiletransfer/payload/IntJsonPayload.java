/*
 * Wraps an int and a nested JSONObject in a new JSONObject, with keys from ViewCollections$1.b
 * chosen by a test on ViewCollections$1.a().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntJsonPayload {

    private int number;
    private JSONObject payload;

    public IntJsonPayload() {
    }

    public IntJsonPayload(int newNumber, JSONObject newPayload) {
        number = newNumber;
        payload = newPayload;
    }

    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = ViewCollections$1.a();
            object.put(ViewCollections$1.b(2, 89, i * 4 % i == 0 ? "" : ButterKnife$1.b(110, "")), number);
            int i1 = ViewCollections$1.a();
            // The JSONObject value is nested as an object, not as a string; a null payload adds no
            // key, so the empty constructor yields only the number 0.
            object.put(ViewCollections$1.b(1, 54, i1 * 4 % i1 == 0 ? "" : r0_2.A(4, 59, "")), payload);
            return object;
        } catch (IntJsonPayloadException exception) {
            return null;
        }
    }

}
