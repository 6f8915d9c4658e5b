package com.google.android.gms.internal.clearcut;

import org.json.JSONObject;

/** Theme data of a feedback form under its short name: a() writes it as JSON. */
public final class f_2 {
    public final JSONObject data;

    public f_2(JSONObject data) {
        this.data = data;
    }

    public String a() {
        return data.toString();
    }
}
