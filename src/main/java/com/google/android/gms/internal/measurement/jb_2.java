package com.google.android.gms.internal.measurement;

/** Flag holder: jb_2.b.e() hands out the current mb_2 flag values. */
public final class jb_2 {
    public static final jb_2 b = new jb_2();

    public final Object e() {
        return new mb_2();
    }
}
