/*
 * Runnable with two jobs chosen by kind, each behind an ExceptionTracker guard. Kind 0 persists
 * the current ItemCache store through JsonMapper and then replaces it with a fresh EntryStore. Any
 * other kind starts TaskRunner.
 */
package app.startup3;

import app.store.EntryStore;
import app.tasks.TaskRunner;
import app.tracking2.ExceptionTracker;
import app.util.tensor.ScanHost;

public final class InitTask implements Runnable {
    public final int kind;

    public InitTask(int i) {
        this.kind = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                if (!ExceptionTracker.isTracked(ItemCache.class)) {
                    try {
                        // Persisting comes first, so if it throws the old store is kept and the
                        // failure is reported under ItemCache.
                        JsonMapper.persist(ItemCache.store);
                        ItemCache.store = new EntryStore(1);
                        break;
                    } catch (Throwable th2) {
                        ExceptionTracker.reportException(ItemCache.class, th2);
                        break;
                    }
                }
                break;
            default:
                ScanHost scanHost = ScanHost.INSTANCE;
                if (!ExceptionTracker.isTracked(ScanHost.class)) {
                    try {
                        // Failures here are reported under ScanHost, the same key the guard above
                        // checks.
                        TaskRunner.start();
                        break;
                    } catch (Throwable th4) {
                        ExceptionTracker.reportException(ScanHost.class, th4);
                        break;
                    }
                }
                break;
        }
    }
}
