package com.google.android.gms.internal.measurement;

import android.content.Context;

/** The flag store's source for an application context: there is no flag service here, so none. */
public final class d5_2 implements u5_2<Object> {
    public d5_2(Context context) {
    }

    @Override
    public final Object a() {
        return null;
    }
}
