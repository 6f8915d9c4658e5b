package com.google.android.gms.internal.measurement;

/** Flag holder: vb_2.b.e() hands out the current yb_2 flag values. */
public final class vb_2 {
    public static final vb_2 b = new vb_2();

    public final Object e() {
        return new yb_2();
    }
}
