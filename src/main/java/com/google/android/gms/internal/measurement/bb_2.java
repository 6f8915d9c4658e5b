package com.google.android.gms.internal.measurement;

/** Flag holder: bb_2.b.e() hands out the current ab_2 flag values. */
public final class bb_2 {
    public static final bb_2 b = new bb_2();

    public final Object e() {
        return new ab_2();
    }
}
