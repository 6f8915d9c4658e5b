/*
 * Reads two ints from a JSON text and checks that a third key is present; the getters return -1
 * for any value that no parse has set. Keys come from Strings2.decodeText.
 */
package com.samsung.accessory.safiletransfer.payload;

import app.core.CommonUtils;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import text.Strings2;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntPairParser {

    private int firstValue = -1;
    private int secondValue = -1;

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public void parseJson(Object payload) throws JSONException {
        try {
            JSONObject object = new JSONObject((String) payload);
            int i = Strings2.seed();
            firstValue = object.getInt(Strings2.decodeText(87, 4, i * 5 % i == 0 ? "" : ViewCollections$1.b(58, 20, "")));
            int i1 = Strings2.seed();
            secondValue = object.getInt(Strings2.decodeText(99, 4,
                    i1 * 3 % i1 != 0 ? ButterKnife$1.b(91, "") : ""));
            // This runs after both ints are stored, so a text missing this key still updates
            // firstValue and secondValue before the JSONException reaches the caller.
            int i2 = Strings2.seed();
            // Only checks that the key is present.
            object.getString(Strings2.decodeText(5, 5, i2 * 3 % i2 == 0 ? "" : CommonUtils.transformChars(120, 41, "")));
        } catch (IntPairParserException exception) {
            // Do nothing
        }
    }

}
