package com.google.android.gms.internal.measurement;

/** Flag holder: hd_2.b.e() hands out the current kd_2 flag values. */
public final class hd_2 {
    public static final hd_2 b = new hd_2();

    public final Object e() {
        return new kd_2();
    }
}
