/*
 * Runnable whose kind picks the job. Kind 0 calls StartupHelper.start. Any other kind tells each
 * registered StateNotifier listener that the state is now true, then clears the notifying flag.
 */
package app.startup3;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import app.net2.StateNotifier;
import app.tracking2.ExceptionTracker;

public final class CleanupTask implements Runnable {
    public final int kind;

    public CleanupTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                StartupHelper.start();
                return;
            default:
                AtomicBoolean notifying = StateNotifier.notifying;
                // The whole notification is skipped when ExceptionTracker.isTracked reports
                // StateNotifier, and any Throwable from a listener is reported under that class
                // instead of escaping run.
                if (!ExceptionTracker.isTracked(StateNotifier.class)) {
                    try {
                        // the flag is cleared even when a listener fails
                        try {
                            // A listener that throws ends the loop, so the listeners after it are
                            // not told.
                            Iterator it = StateNotifier.listeners.iterator();
                            while (it.hasNext()) {
                                ((StateNotifier.Listener) it.next()).onChanged(true);
                            }
                        } finally {
                            notifying.set(false);
                        }
                    } catch (Throwable th2) {
                        ExceptionTracker.reportException(StateNotifier.class, th2);
                    }
                }
                return;
        }
    }
}
