package com.google.android.gms.internal.measurement;

/** Flag holder: oc_2.b.e() hands out the current rc_2 flag values. */
public final class oc_2 {
    public static final oc_2 b = new oc_2();

    public final Object e() {
        return new rc_2();
    }
}
