package com.google.android.gms.internal.measurement;

/** Flag holder: gd_2.b.e() hands out the current ed_2 flag values. */
public final class gd_2 {
    public static final gd_2 b = new gd_2();

    public final Object e() {
        return new ed_2();
    }
}
