package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class sb_2 {

    public String zzb() {
        return "";
    }

    public long zzc() {
        return 0L;
    }

    public String zzd() {
        return "";
    }

    public boolean zze() {
        return false;
    }

    public long zzf() {
        return 0L;
    }

    public long zzg() {
        return 0L;
    }
}
