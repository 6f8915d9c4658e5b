package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class xd_2 {

    public String zzb() {
        return "";
    }

    public long zzc() {
        return 0L;
    }

    public boolean zzd() {
        return false;
    }
}
