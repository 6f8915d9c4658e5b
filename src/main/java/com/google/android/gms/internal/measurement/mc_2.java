package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class mc_2 {

    public double zzb() {
        return 0.0;
    }

    public boolean zzc() {
        return false;
    }
}
