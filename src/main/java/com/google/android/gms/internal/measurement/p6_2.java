package com.google.android.gms.internal.measurement;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** The listener that hands a finished future's result to its callback (Guava's Futures callback listener). */
public final class p6_2 implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    public p6_2(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object value;
        try {
            value = Futures.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
