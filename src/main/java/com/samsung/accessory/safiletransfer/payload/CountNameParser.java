/*
 * Parses a JSON text into a count, a name and a label, read in that order, which the getters
 * return afterwards. Each key is built by r0_2.A from two numbers and a string chosen by a test on
 * r0_2.z().
 */
package com.samsung.accessory.safiletransfer.payload;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import template.StringTable;

import org.json.JSONException;
import org.json.JSONObject;

public final class CountNameParser {

    /**
     * The getters return these starting values, 0 and empty strings, until a parse sets each one;
     * a failure partway keeps those already read.
     */
    private int count = 0;
    private String name = "";
    private String label = "";

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    public void parseJson(Object payload) throws JSONException {
        try {
            JSONObject object = new JSONObject((String) payload);
            int i = r0_2.z();
            count = object.getInt(r0_2.A(32, 4,
                    i * 3 % i == 0 ? "" : StringTable.decode(33, "")));
            int i1 = r0_2.z();
            name = object.getString(r0_2.A(118, 2,
                    i1 * 2 % i1 == 0 ? "" : StringTable.decode(84, "")));
            int i2 = r0_2.z();
            label = object.getString(r0_2.A(23, 4,
                    i2 * 2 % i2 == 0 ? "" : o_2.B(67, 88, "")));
        } catch (CountNameParserException exception) {
            // Do nothing
        }
    }

}
