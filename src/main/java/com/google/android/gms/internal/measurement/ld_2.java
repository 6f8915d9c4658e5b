package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class ld_2 {

    public boolean zzb() {
        return false;
    }

    public boolean zzc() {
        return false;
    }

    public boolean zzd() {
        return false;
    }

    public boolean zze() {
        return false;
    }
}
