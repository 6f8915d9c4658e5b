package com.google.android.gms.internal.measurement;

/** Flag holder: cb_2.b.e() hands out the current gb_2 flag values. */
public final class cb_2 {
    public static final cb_2 b = new cb_2();

    public final Object e() {
        return new gb_2();
    }
}
