package com.google.android.gms.internal.measurement;

/** A value supplier (the flag store's context-bound source). */
public interface u5_2<T> {
    T a();
}
