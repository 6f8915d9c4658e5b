package app.permission2;

import org.json.JSONObject;

/** A targeting rule on one value: name, operator, value. */
public final class LeafPredicate {
    public final String name;
    public final String operator;
    public final Object value;

    public LeafPredicate(JSONObject json) {
        name = json.optString("name", null);
        operator = json.optString("operator", null);
        value = json.opt("value");
    }
}
