package com.google.android.gms.internal.measurement;

/** Flag holder: md_2.b.e() hands out the current ld_2 flag values. */
public final class md_2 {
    public static final md_2 b = new md_2();

    public final Object e() {
        return new ld_2();
    }

    /** The flag read before a feature; the stand-in keeps it off. */
    public static boolean a() {
        return false;
    }
}
