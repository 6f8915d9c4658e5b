package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class ed_2 {

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }
}
