package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class b1_2 extends Handler {
    public b1_2(Looper looper) {
        super(looper);
    }
}
