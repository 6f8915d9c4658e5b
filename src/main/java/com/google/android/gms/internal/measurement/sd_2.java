package com.google.android.gms.internal.measurement;

/** Flag holder: sd_2.b.e() hands out the current rd_2 flag values. */
public final class sd_2 {
    public static final sd_2 b = new sd_2();

    public final Object e() {
        return new rd_2();
    }
}
