package com.google.android.gms.internal.measurement;

/** Flag holder: zd_2.b.e() hands out the current ce_2 flag values. */
public final class zd_2 {
    public static final zd_2 b = new zd_2();

    public final Object e() {
        return new ce_2();
    }
}
