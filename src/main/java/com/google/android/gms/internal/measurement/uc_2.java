package com.google.android.gms.internal.measurement;

/** Flag holder: uc_2.b.e() hands out the current xc_2 flag values. */
public final class uc_2 {
    public static final uc_2 b = new uc_2();

    public final Object e() {
        return new xc_2();
    }
}
