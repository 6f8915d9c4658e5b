package com.google.android.gms.internal.measurement;

/** Flag holder: nd_2.b.e() hands out the current qd_2 flag values. */
public final class nd_2 {
    public static final nd_2 b = new nd_2();

    public final Object e() {
        return new qd_2();
    }
}
