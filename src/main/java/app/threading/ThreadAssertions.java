package app.threading;

import android.os.Looper;

import app.error5.ValidationException;

/** Checks on which thread a call runs. */
public final class ThreadAssertions {

    private ThreadAssertions() {
    }

    /** Throws when called on the main thread, where blocking work must not run. */
    public static void assertNotOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new ValidationException("Must not be called on the main thread");
        }
    }
}
