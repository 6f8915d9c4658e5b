package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Play services measurement's script engine, which runs the scripts of an app's config
 * on its events (not served). It keeps the callables that the config store registers by name
 * (a_5.d.a) and loads no program: a program handed to a() is not run.
 */
public final class a0_2 {
    public final Scope a_5 = new Scope();
    /** The result of the last event run. */
    public final d_2 c = new d_2(null, null, null);

    /** Takes the app's config program; the stand-in runs nothing. */
    public final void a(i4_2 program) throws v0_2 {
    }

    /** Runs the config's scripts on the event; with no program loaded the event stays as it came and no script took it. */
    public final boolean b(e_2 event) throws v0_2 {
        c.b = event;
        c.c = event;
        c.d = new java.util.ArrayList<e_2>();
        return false;
    }

    /** The engine's scope: its registry of named callables. */
    public static final class Scope {
        public final Registry d = new Registry();
    }

    public static final class Registry {
        public final Map<String, Object> a = new HashMap<>();
    }
}
