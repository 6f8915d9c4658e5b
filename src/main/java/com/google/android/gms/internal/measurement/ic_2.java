package com.google.android.gms.internal.measurement;

/** Flag holder: ic_2.b.e() hands out the current lc_2 flag values. */
public final class ic_2 {
    public static final ic_2 b = new ic_2();

    public final Object e() {
        return new lc_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
