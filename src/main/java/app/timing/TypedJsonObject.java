package app.timing;

import app.core.CommonUtils;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedJsonObject extends JSONObject {

    /**
     * Creates {@link JSONObject} holding two texts and a number under fixed keys.
     *
     * @param value      The number.
     * @param firstText  The first text.
     * @param secondText The second text.
     * @throws JSONException If the value is a non-finite number.
     */
    public TypedJsonObject(double value, final String firstText, final String secondText) throws JSONException {
        int seed = r0_2.z();
        put(r0_2.A(3, 3, seed * 4 % seed != 0 ? CommonUtils.decode(57, 90, "") : ""), firstText);
        int seed1 = r0_2.z();
        put(r0_2.A(72, 2, seed1 * 3 % seed1 != 0 ? ButterKnife$1.b(17, "") : ""), value);
        int seed2 = r0_2.z();
        put(r0_2.A(108, 3, seed2 * 5 % seed2 != 0 ? ButterKnife$1.b(40, "") : ""), secondText);
    }

}
