package com.google.android.gms.internal.measurement;

import android.content.Context;

/** The flag store's application context and its source. */
public final class q4_2 {
    public final Context a_5;
    public final u5_2 b;

    public q4_2(Context context, u5_2 source) {
        this.a_5 = context;
        this.b = source;
    }
}
