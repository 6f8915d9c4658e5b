package com.google.android.gms.internal.measurement;

/** Flag holder: ac_2.b.e() hands out the current zb_2 flag values. */
public final class ac_2 {
    public static final ac_2 b = new ac_2();

    public final Object e() {
        return new zb_2();
    }
}
