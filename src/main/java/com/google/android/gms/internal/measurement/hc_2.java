package com.google.android.gms.internal.measurement;

/** Flag holder: hc_2.b.e() hands out the current gc_2 flag values. */
public final class hc_2 {
    public static final hc_2 b = new hc_2();

    public final Object e() {
        return new gc_2();
    }
}
