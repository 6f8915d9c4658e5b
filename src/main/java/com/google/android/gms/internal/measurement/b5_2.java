package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

/** The shared flag store: its lock, its context (h) and the count of its rebuilds (j). */
public final class b5_2 {
    public static final Object g = new Object();
    public static volatile q4_2 h;
    public static final AtomicInteger j = new AtomicInteger();

    private b5_2() {
    }
}
