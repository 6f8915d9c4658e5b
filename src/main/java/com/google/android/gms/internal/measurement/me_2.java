package com.google.android.gms.internal.measurement;

/** Flag holder: me_2.b.e() hands out the current pe_2 flag values. */
public final class me_2 {
    public static final me_2 b = new me_2();

    public final Object e() {
        return new pe_2();
    }
}
