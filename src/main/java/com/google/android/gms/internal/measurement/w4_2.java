package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.ContentObserver;

/** Watches the flag content provider for an application context (c: the current one). */
public final class w4_2 {
    public static w4_2 c;
    public Context a_5;
    public ContentObserver b;
}
