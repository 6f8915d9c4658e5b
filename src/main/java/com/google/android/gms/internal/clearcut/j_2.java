package com.google.android.gms.internal.clearcut;

/** A flag value read on demand (Play services clearcut's flag reader, under its short name). */
public interface j_2 {
    Object g();
}
