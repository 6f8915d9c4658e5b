package com.google.android.gms.internal.clearcut;

import android.content.Context;

/** A Play services flag: its name (c); h is the context the flags are read with. */
public class e_2 {
    public static Context h;

    public final String c;

    public e_2(String c) {
        this.c = c;
    }
}
