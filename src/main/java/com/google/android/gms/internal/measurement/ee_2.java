package com.google.android.gms.internal.measurement;

/** Flag holder: ee_2.b.e() hands out the current de_2 flag values. */
public final class ee_2 {
    public static final ee_2 b = new ee_2();

    public final Object e() {
        return new de_2();
    }
}
