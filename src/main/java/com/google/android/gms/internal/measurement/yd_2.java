package com.google.android.gms.internal.measurement;

/** Flag holder: yd_2.b.e() hands out the current xd_2 flag values. */
public final class yd_2 {
    public static final yd_2 b = new yd_2();

    public final Object e() {
        return new xd_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
