/*
 * Reads the last sync time setting for the event filter's app id and publishes it through a shared
 * AtomicReference. It notifies the waiting thread in finally, so the waiter wakes even if the read
 * throws.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class SyncResultRunnable implements Runnable {
    public final EventManager owner;
    public final AtomicReference result;

    public SyncResultRunnable(EventManager eventManager, AtomicReference atomicReference) {
        this.owner = eventManager;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        // Holding the reference's monitor is required for the notify() in finally.
        synchronized (this.result) {
            try {
                this.result.set(this.owner.getSettings().getLong(this.owner.getEventFilter().getAppId(), ConfigKeys.lastSyncTime));
            } finally {
                this.result.notify();
            }
        }
    }
}
