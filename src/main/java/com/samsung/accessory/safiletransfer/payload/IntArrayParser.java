/*
 * Parses a JSON text holding an int array, a separate count and a third key that must be present.
 * The array is read first, but it is copied into values only after the count and the presence
 * check succeed.
 */
package com.samsung.accessory.safiletransfer.payload;

import app.core.ConfigurationProcessor;

import template.StringTable;

import text.Strings2;

import unnamed.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class IntArrayParser {

    private int[] values = null;
    /**
     * A value of -1 means the count was not read yet. It is never compared with the array length,
     * so it may differ from values.length.
     */
    private int count = -1;

    public int[] getValues() {
        return values;
    }

    public int getCount() {
        return count;
    }

    public void parseJson(Object payload) throws JSONException {
        try {
            JSONObject object = new JSONObject((String) payload);
            int i = ConfigurationProcessor.seed();
            JSONArray array = object.getJSONArray(ConfigurationProcessor.decodeText(35, 4,
                    i * 5 % i != 0 ? StringTable.decode(88, "") : ""));
            int i1 = ConfigurationProcessor.seed();
            count = object.getInt(ConfigurationProcessor.decodeText(84, 6, i1 * 4 % i1 != 0 ? Strings2.decodeText(62, 21, "") : ""));
            int i2 = ConfigurationProcessor.seed();
            // Only checks that the key is present.
            object.getString(ConfigurationProcessor.decodeText(24, 4, i2 * 3 % i2 == 0 ? "" : StringDecoder.decodeValue(6, "")));
            values = new int[array.length()];
            for (int index = 0; index < array.length(); index++) {
                // A non-int element throws partway through the loop after values is assigned, so
                // [1, "x", 3] leaves values as [1, 0, 0].
                values[index] = array.getInt(index);
            }
        } catch (IntArrayParserException exception) {
            // Do nothing
        }
    }

}
