package com.google.android.gms.internal.measurement;

/** Cache of flag values read from shared preferences; d() forgets them. */
public final class m5_2 {
    private m5_2() {
    }

    public static void d() {
    }
}
