package com.google.android.gms.internal.measurement;

import java.io.Serializable;

/** Serializable supplier that asks its delegate once and keeps the value. */
public final class w5_2<T> implements u5_2<T>, Serializable {
    private final u5_2<T> delegate;
    private transient volatile boolean done;
    private transient T value;

    public w5_2(u5_2<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final T a() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = delegate.a();
                    done = true;
                }
            }
        }
        return value;
    }
}
