package com.google.android.gms.internal.measurement;

/** Flag holder: ib_2.b.e() hands out the current hb_2 flag values. */
public final class ib_2 {
    public static final ib_2 b = new ib_2();

    public final Object e() {
        return new hb_2();
    }
}
