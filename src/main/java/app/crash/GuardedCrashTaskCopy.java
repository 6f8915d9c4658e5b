/*
 * Skips the start when ExceptionTracker already tracks CrashReporter. Otherwise it starts the
 * shared instance and records any Throwable under CrashReporter rather than letting it escape.
 */
package app.crash;

import app.tracking2.ExceptionTracker;

public final class GuardedCrashTaskCopy implements Runnable {

    @Override
    public final void run() {
        if (!ExceptionTracker.isTracked(CrashReporter.class)) {
            try {
                CrashReporter.instance.start();
            } catch (Throwable e) {
                ExceptionTracker.reportException(CrashReporter.class, e);
            }
        }
    }
}
