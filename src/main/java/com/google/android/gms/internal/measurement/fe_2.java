package com.google.android.gms.internal.measurement;

/** Flag holder: fe_2.b.e() hands out the current je_2 flag values. */
public final class fe_2 {
    public static final fe_2 b = new fe_2();

    public final Object e() {
        return new je_2();
    }
}
