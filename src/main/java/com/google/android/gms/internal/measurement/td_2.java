package com.google.android.gms.internal.measurement;

/** Flag holder: td_2.b.e() hands out the current wd_2 flag values. */
public final class td_2 {
    public static final td_2 b = new td_2();

    public final Object e() {
        return new wd_2();
    }
}
