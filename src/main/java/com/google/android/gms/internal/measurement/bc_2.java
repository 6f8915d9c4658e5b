package com.google.android.gms.internal.measurement;

/** Flag holder: bc_2.b.e() hands out the current fc_2 flag values. */
public final class bc_2 {
    public static final bc_2 b = new bc_2();

    public final Object e() {
        return new fc_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
