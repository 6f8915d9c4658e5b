/*
 * Runs a one-shot countdown on its own thread and calls the callback's onExpired unless it is
 * cancelled first. start() marks the task pending and spawns a thread whose run() waits on lock in
 * bounded slices until the timeout elapses or pending is cleared. cancel() clears pending and
 * wakes the waiter with notify on the same lock. A null callback at expiry means nothing happens.
 */
package app.timer2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import unnamed.StringDecoder;
import unnamed.MessageUtils;

public final class DelayedTask implements Runnable {
    public final Object lock;
    public boolean pending;
    public boolean running;
    public TaskCallback callback;
    public long timeout;
    public boolean cancelled;

    /**
     * The stored timeout is timeoutMillis times taskId: 1000 ms with taskId 3 gives 3000 ms, and
     * taskId 0 gives 0, which expires as soon as run starts.
     */
    public DelayedTask(long timeoutMillis, int taskId) {
        this.timeout = timeoutMillis;
        this.timeout = timeoutMillis * taskId;
        this.lock = new Object();
        this.running = false;
        this.cancelled = false;
    }

    public final void start() {
        // Only the first thread to get past run's checks proceeds; any other thread started in the
        // meantime finds running set and returns.
        if (!this.running) {
            synchronized (this.lock) {
                this.pending = true;
                this.cancelled = false;
                (new Thread(this)).start();
            }
        }
    }

    /**
     * If no run is in progress, cancel only sets cancelled, which stops a thread that has been
     * started but has not yet entered the lock; running is cleared only when a waiting run was
     * woken.
     */
    public final void cancel() {
        synchronized (this.lock) {
            this.cancelled = true;
            if (this.running) {
                this.pending = false;
                // notify wakes the waiting run thread early; it then sees pending false, leaves
                // the loop and skips the callback.
                this.lock.notify();
            } else {
                return;
            }
        }
        this.running = false;
    }

    @Override
    public final void run() {
        long startTime = System.currentTimeMillis();
        synchronized (this.lock) {
            if (this.running) {
                return;
            }
            // A cancel that arrived before this thread got the lock ends it here, without running
            // ever being set.
            if (this.cancelled) {
                return;
            }
            // run never clears running; only cancel resets it, so after an expiry or an interrupt
            // start() does nothing until cancel has been called.
            this.running = true;
            try {
                long currentTime = System.currentTimeMillis();
                // Waits in slices of at least 500 ms until the timeout has passed or the task is cancelled.
                while (this.timeout + currentTime > System.currentTimeMillis() &&
                        this.pending) {
                    // Each slice is timeout/100 with a floor of 500 ms: a 30000 ms timeout waits
                    // in 500 ms slices, a 100000 ms timeout in 1000 ms slices.
                    int remainingTime = (int)this.timeout / 100;
                    if (remainingTime < 500)
                        remainingTime = 500;
                    // wait releases lock while sleeping, which is what lets cancel enter its
                    // synchronized block and call notify.
                    this.lock.wait(remainingTime);
                }
                // pending is still true only if no cancel came, because the timeout running out
                // does not clear it.
                if (this.pending && this.callback != null) {
                    int i = app.text.Strings2.seedValue();
                    StringBuilder stringBuilder1 = new StringBuilder(app.text.Strings2.select(51, 5, (i * 4 % i == 0) ? "" : MessageUtils.decode(54, "")));
                    int seed = app.text.Strings2.seedValue();
                    app.text.Strings2.select(55, 5, (seed * 5 % seed == 0) ? "" : app.text.Strings2.select(68, 41, ""));
                    stringBuilder1.append(Thread.currentThread());
                    int seed2 = app.text.Strings2.seedValue();
                    app.text.Strings2.select(87, 1, (seed2 * 2 % seed2 == 0) ? "" : StringDecoder.decodeAt(55, ""));
                    startTime = System.currentTimeMillis();
                    stringBuilder1.append(startTime);
                    int seed3 = app.text.Strings2.seedValue();
                    app.text.Strings2.select(103, 4, (seed3 * 2 % seed3 != 0) ? app.core.CommonUtils.transformChars(53, 21, "") : "");
                    stringBuilder1.append(this.lock);
                    // onExpired runs while lock is still held, so a cancel from another thread
                    // blocks until the callback returns.
                    this.callback.onExpired();
                }
            } catch (InterruptedException interruptedException) {
                // An interrupt during wait ends the run without calling the callback.
                int i = app.text.Strings2.seedValue();
                app.text.Strings2.select(115, 1, (i * 2 % i != 0) ? r0_2.A(63, 82, "") : "");
                int seed2 = app.text.Strings2.seedValue();
                app.text.Strings2.select(104, 5, (seed2 * 2 % seed2 == 0) ? "" : o_2.B(11, 111, ""));
            } catch (Exception exception) {
                // Any other exception, including one thrown by onExpired, is absorbed here and
                // ends the run.
                int i = app.text.Strings2.seedValue();
                app.text.Strings2.select(39, 3, (i * 2 % i != 0) ? app.core.CommonUtils.transformChars(103, 66, "") : "");
                int seed2 = app.text.Strings2.seedValue();
                app.text.Strings2.select(25, 2, (seed2 * 2 % seed2 == 0) ? "" : MessageUtils.decode(78, ""));
            }
        }
    }
}
