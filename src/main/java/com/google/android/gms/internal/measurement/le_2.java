package com.google.android.gms.internal.measurement;

/** Flag holder: le_2.b.e() hands out the current ke_2 flag values. */
public final class le_2 {
    public static final le_2 b = new le_2();

    public final Object e() {
        return new ke_2();
    }
}
