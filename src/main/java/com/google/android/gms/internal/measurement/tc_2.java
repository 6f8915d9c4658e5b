package com.google.android.gms.internal.measurement;

/** Flag holder: tc_2.b.e() hands out the current sc_2 flag values. */
public final class tc_2 {
    public static final tc_2 b = new tc_2();

    public final Object e() {
        return new sc_2();
    }
}
