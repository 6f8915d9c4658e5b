/*
 * Releases several CompositeDisposable groups in one call: disposeAll walks its varargs array and
 * disposes each non-null entry in argument order, and a null array skips the loop entirely. The
 * class holds only static fields and has no instance methods.
 */
package com.telrofen.welcome_sdk.commons.utils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Utility for disposing of CompositeDisposable objects.
 */
public final class DisposableUtils {
    private static int flagA = 1;
    private static int flagB = 0;

    /**
     * Disposes all non-null CompositeDisposable instances provided.
     *
     * @param disposables One or more CompositeDisposable instances to dispose of
     */
    public static void disposeAll(CompositeDisposable... disposables) {
        if (disposables == null) {
            int i = flagB + 73;
            flagA = i % 128;
            if (i % 2 == 0) {
                try {
                    int i1 = 20 / 0;
                    return;
                } catch (Throwable t) {
                    throw t;
                }
            }
            return;
        }

        // Null entries are passed over instead of failing, so callers may hand in groups that were
        // never created; RxJava allows dispose on an already disposed CompositeDisposable.
        for (CompositeDisposable disposable : disposables) {
            if (disposable != null) {
                int i1 = flagA + 75;
                flagB = i1 % 128;
                boolean odd = i1 % 2 != 0;
                disposable.dispose();
                if (odd) {
                    try {
                        throw null;
                    } catch (Throwable t) {
                        throw t;
                    }
                }
            }
        }
    }
}
