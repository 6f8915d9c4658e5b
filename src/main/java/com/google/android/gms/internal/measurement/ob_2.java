package com.google.android.gms.internal.measurement;

/** Flag holder: ob_2.b.e() hands out the current nb_2 flag values. */
public final class ob_2 {
    public static final ob_2 b = new ob_2();

    public final Object e() {
        return new nb_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
