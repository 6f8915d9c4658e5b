package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A measurement helper that ScriptLoader hands to its engine and ResultDispatcher asks for a checked
 * input's value; StoreRegistry's pending store is keyed with it by the caller's parameters (in key order).
 */
public class a1_2 implements app.session3.SessionRequest, app.session3.SessionQuery {
    public a1_2() {
    }

    /** The value of an input whose items passed the checks: the items, fixed. */
    public static List<Object> i(List<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    @Override
    public Object buildSession(Map<String, String> params) {
        return new TreeMap<>(params);
    }

    @Override
    public Object buildQuery(Map<String, String> params) {
        return new TreeMap<>(params);
    }
}
