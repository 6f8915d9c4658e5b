package com.google.android.gms.internal.measurement;

/** Flag holder: ub_2.b.e() hands out the current tb_2 flag values. */
public final class ub_2 {
    public static final ub_2 b = new ub_2();

    public final Object e() {
        return new tb_2();
    }
}
