package app.permission2;

import org.json.JSONObject;

/** A targeting rule joining two rules: left, operator, right. */
public final class CompoundPredicate {
    public final JSONObject left;
    public final String operator;
    public final JSONObject right;

    public CompoundPredicate(JSONObject json) {
        left = json.optJSONObject("left");
        operator = json.optString("operator", null);
        right = json.optJSONObject("right");
    }
}
