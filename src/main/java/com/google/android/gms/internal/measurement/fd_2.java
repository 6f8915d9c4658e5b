package com.google.android.gms.internal.measurement;

/** The level of a measurement log line, by ordinal. */
public enum fd_2 {
    a_5, b, c, d, e
}
