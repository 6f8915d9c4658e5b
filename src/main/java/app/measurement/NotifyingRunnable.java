/*
 * Runnable that works while holding the shared AtomicReference's monitor. It reads the
 * enabledByDefault flag from the event manager's config for the event filter's app id, stores the
 * flag in the reference, and then notifies a thread waiting on that same reference.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class NotifyingRunnable implements Runnable {
    public final EventManager eventManager;
    public final AtomicReference result;

    public NotifyingRunnable(EventManager eventManager, AtomicReference atomicReference) {
        this.eventManager = eventManager;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                MeasurementFlags config = this.eventManager.getConfig();
                String appId = this.eventManager.getEventFilter().getAppId();
                // getClass makes a null config throw here, before getBoolean is called.
                config.getClass();
                atomicReference.set(config.getBoolean(appId, ConfigKeys.enabledByDefault));
            } finally {
                // In finally, so a waiting thread is woken even if reading the flag throws.
                this.result.notify();
            }
        }
    }
}
