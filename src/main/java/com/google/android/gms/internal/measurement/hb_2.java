package com.google.android.gms.internal.measurement;

/** Flag values of one group; with no flag service every value is its default (off, 0, empty). */
public final class hb_2 {

    public long B() {
        return 0L;
    }

    public long C() {
        return 0L;
    }

    public double D() {
        return 0.0;
    }

    public String F() {
        return "";
    }

    public long G() {
        return 0L;
    }

    public long J() {
        return 0L;
    }

    public long K() {
        return 0L;
    }

    public long N() {
        return 0L;
    }

    public String a() {
        return "";
    }

    public long c() {
        return 0L;
    }

    public long d() {
        return 0L;
    }

    public long f() {
        return 0L;
    }

    public long h() {
        return 0L;
    }

    public long j() {
        return 0L;
    }

    public long k() {
        return 0L;
    }

    public long l() {
        return 0L;
    }

    public long m() {
        return 0L;
    }

    public long n() {
        return 0L;
    }

    public long o() {
        return 0L;
    }

    public long q() {
        return 0L;
    }

    public long u() {
        return 0L;
    }

    public long w() {
        return 0L;
    }

    public long x() {
        return 0L;
    }

    public long z() {
        return 0L;
    }

    public long zzb() {
        return 0L;
    }

    public long zzc() {
        return 0L;
    }

    public long zze() {
        return 0L;
    }

    public long zzf() {
        return 0L;
    }

    public long zzg() {
        return 0L;
    }
}
