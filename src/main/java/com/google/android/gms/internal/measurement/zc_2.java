package com.google.android.gms.internal.measurement;

/** Flag holder: zc_2.b.e() hands out the current yc_2 flag values. */
public final class zc_2 {
    public static final zc_2 b = new zc_2();

    public final Object e() {
        return new yc_2();
    }
}
