package com.google.android.gms.internal.measurement;

/** Flag holder: nc_2.b.e() hands out the current mc_2 flag values. */
public final class nc_2 {
    public static final nc_2 b = new nc_2();

    public final Object e() {
        return new mc_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
