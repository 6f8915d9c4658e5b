package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/** An event as the config script engine sees it: its name, time and parameters. */
public final class e_2 {
    public String a_5;
    public final long b;
    public final Map<String, Object> c;

    public e_2(String name, long timestamp, Map<String, Object> params) {
        this.a_5 = name;
        this.b = timestamp;
        this.c = new HashMap<>(params);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 event = (e_2) other;
        return b == event.b && Objects.equals(a_5, event.a_5) && c.equals(event.c);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(a_5, b, c);
    }
}
