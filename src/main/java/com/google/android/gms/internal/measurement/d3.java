package com.google.android.gms.internal.measurement;

/** The consent settings message of a measurement config. */
public final class d3 {

    /** The consent types of the config (c to f). */
    public enum e_2 {
        c, d, e, f
    }
}
