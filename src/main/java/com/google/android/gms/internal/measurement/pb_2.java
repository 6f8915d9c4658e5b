package com.google.android.gms.internal.measurement;

/** Flag holder: pb_2.b.e() hands out the current sb_2 flag values. */
public final class pb_2 {
    public static final pb_2 b = new pb_2();

    public final Object e() {
        return new sb_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
