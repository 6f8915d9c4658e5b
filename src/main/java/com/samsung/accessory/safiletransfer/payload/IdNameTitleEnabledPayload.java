/*
 * Turns an id, a name, a title and a boolean flag into a JSONObject, using keys from
 * MessageUtils.decode with its string argument chosen by a test on MessageUtils.seed().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdNameTitleEnabledPayload {

    private int id;
    private String name;
    private String title;
    private boolean enabled;

    public IdNameTitleEnabledPayload() {
    }

    /**
     * The order of these assignments does not matter; each argument lands unchanged in its own
     * field.
     */
    public IdNameTitleEnabledPayload(int newId, String newName, String newTitle, boolean newEnabled) {
        id = newId;
        name = newName;
        enabled = newEnabled;
        title = newTitle;
    }

    /**
     * Writes id, name, title and enabled in that order; a null name or title adds no key, so the
     * default instance yields only id 0 and enabled false.
     */
    public JSONObject toJson() throws JSONException {
        try {
            JSONObject object = new JSONObject();
            int i1 = MessageUtils.seed();
            object.put(MessageUtils.decode(5, i1 * 4 % i1 != 0 ? ConfigurationProcessor.decodeText(114, 66, "") : ""), id);
            int i2 = MessageUtils.seed();
            object.put(MessageUtils.decode(5,
                    i2 * 5 % i2 != 0 ? r0_2.A(99, 94, "") : ""), name);
            int i3 = MessageUtils.seed();
            object.put(MessageUtils.decode(5,
                    i3 * 2 % i3 != 0 ? MessageUtils.decode(24, "") : ""), title);
            int i4 = MessageUtils.seed();
            object.put(MessageUtils.decode(5, i4 * 4 % i4 == 0 ? "" : StringDecoder.decodeValue(5, "")), enabled);
            return object;
        } catch (IdNameTitleEnabledPayloadException exception) {
            return null;
        }
    }

}
