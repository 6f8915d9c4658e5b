package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A measurement helper that ScriptLoader hands to its engine and ResultDispatcher asks for a checked input's value; as ViewInfoCreator's dialog matcher, it finds a shown UI component (a visible view that is no container). */
public class a1_2 implements app.session3.SessionRequest, app.session3.SessionQuery, telemetry.ActivityStateListener<android.view.View> {
    public a1_2() {
    }

    /** The value of an input whose items passed the checks: the items, fixed. */
    public static List<Object> i(List<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    /** As the request of StoreRegistry's script stores: a script is keyed by the caller's parameters (in key order). */
    @Override
    public Object buildSession(java.util.Map<String, String> params) {
        return new java.util.TreeMap<>(params);
    }

    @Override
    public Object buildQuery(java.util.Map<String, String> params) {
        return new java.util.TreeMap<>(params);
    }

    @Override
    public boolean f(android.view.View view) {
        return view.getVisibility() == android.view.View.VISIBLE && !(view instanceof android.view.ViewGroup);
    }
}
