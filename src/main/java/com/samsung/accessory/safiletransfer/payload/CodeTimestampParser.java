/*
 * Parses a JSON text into a code and a timestamp, which the getters return after parseJson. Each
 * key name comes from a MessageUtils.decode call.
 */
package com.samsung.accessory.safiletransfer.payload;

import butterknife.ButterKnife$1;

import app.core.CommonUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageUtils;

public final class CodeTimestampParser {

    private int code = -1;
    private long timestamp = 0L;

    public int getCode() {
        return code;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void parseJson(Object payload) throws JSONException {
        try {
            // A payload that is not a String fails this cast with ClassCastException before any
            // field changes.
            JSONObject object = new JSONObject((String) payload);
            int i = MessageUtils.seed();
            code = object.getInt(MessageUtils.decode(4,
                    i * 3 % i != 0 ? ButterKnife$1.b(106, "") : ""));
            int i1 = MessageUtils.seed();
            // This runs after code is stored, so a text without this key leaves code updated and
            // timestamp unchanged, and a JSONException goes to the caller.
            timestamp = object.getLong(MessageUtils.decode(4, i1 * 2 % i1 == 0 ? "" : CommonUtils.transformChars(27, 16, "")));
        } catch (CodeTimestampParserException exception) {
            // Do nothing
        }
    }

}
