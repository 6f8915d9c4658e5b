package com.google.android.gms.internal.measurement;

/** Flag holder: ad_2.b.e() hands out the current dd_2 flag values. */
public final class ad_2 {
    public static final ad_2 b = new ad_2();

    public final Object e() {
        return new dd_2();
    }
}
