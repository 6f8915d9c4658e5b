/*
 * Acts as a one-shot deadline for an AdvertisingIdProvider. The constructor starts the thread at
 * once, and a countDown on latch before timeoutMillis elapses suppresses the notification. The
 * provider is held weakly, so a provider that has already been collected gets no call and timedOut
 * stays false.
 */
package app.http3;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class TimeoutWatchdog extends Thread {
    public final CountDownLatch latch;
    public final WeakReference<AdvertisingIdProvider> listenerRef;
    /**
     * Set only when the provider was still reachable and was notified.
     */
    public boolean timedOut;
    public final long timeoutMillis;

    public TimeoutWatchdog(AdvertisingIdProvider provider, long timeoutMillis) {
        this.listenerRef = new WeakReference<>(provider);
        this.timeoutMillis = timeoutMillis;
        this.latch = new CountDownLatch(1);
        this.timedOut = false;
        // start() is the last step, so run() sees the latch and timeout already assigned.
        start();
    }

    // Notifies the provider when the latch is not released in time or the wait is interrupted.
    @Override
    public final void run() {
        WeakReference<AdvertisingIdProvider> weakReference = this.listenerRef;
        try {
            // await returns true when the count reaches zero first, and then nothing happens: with
            // timeoutMillis 2000 and a countDown after 500 ms, the thread just exits.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdProvider provider = weakReference.get();
                if (provider != null) {
                    provider.notifyTimeout();
                    this.timedOut = true;
                }
            }
            return;
        } catch (InterruptedException interruptedException) {
            AdvertisingIdProvider provider = weakReference.get();
            if (provider != null) {
                provider.notifyTimeout();
                this.timedOut = true;
            }
            return;
        }
    }
}
