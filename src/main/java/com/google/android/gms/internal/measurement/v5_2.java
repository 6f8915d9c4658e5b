package com.google.android.gms.internal.measurement;

/** Supplier that asks its delegate once and keeps the value. */
public final class v5_2<T> implements u5_2<T> {
    private final u5_2<T> delegate;
    private volatile boolean done;
    private T value;

    public v5_2(u5_2<T> delegate) {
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
