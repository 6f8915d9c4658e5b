/*
 * Turns an int id, a name and a boolean flag into a JSONObject, with keys from
 * CommonUtils.transformChars, whose last argument depends on a test on CommonUtils.seed().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import template.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdNameEnabledPayload {

    private int id;
    private String name;
    private boolean enabled;

    public IdNameEnabledPayload() {
    }

    public IdNameEnabledPayload(int newId, String newName, boolean newEnabled) {
        id = newId;
        name = newName;
        enabled = newEnabled;
    }
    
    /**
     * id and enabled are written as a number and a boolean; name is left out when null because put
     * with a null value removes the key, so new IdNameEnabledPayload() gives only id 0 and enabled
     * false.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i = CommonUtils.seed();
            object.put(CommonUtils.transformChars(5, 66, i * 5 % i == 0 ? "" : StringTable.decode(115, "")), id);
            int i1 = CommonUtils.seed();
            object.put(CommonUtils.transformChars(2, 84,
                    i1 * 5 % i1 == 0 ? "" : r0_2.A(82, 30, "")), name);
            int i2 = CommonUtils.seed();
            object.put(CommonUtils.transformChars(2, 111, i2 * 4 % i2 == 0 ? "" : ConfigurationProcessor.decodeText(95, 92, "")), enabled);
            return object;
        } catch (IdNameEnabledPayloadException exception) {
            return null;
        }
    }

}
