package com.google.android.gms.internal.measurement;

/** Cache of flag values read from the content provider; e() forgets them. */
public final class p4_2 {
    private p4_2() {
    }

    public static void e() {
    }
}
