package com.google.android.gms.internal.measurement;

/** Binder helper whose static field the service binder reads before it binds (no value of its own). */
public final class x0_2 {
    public static final int a = 0;

    private x0_2() {
    }
}
