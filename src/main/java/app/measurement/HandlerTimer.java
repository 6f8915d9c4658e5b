/*
 * Base for one-shot delayed callbacks posted to a main-looper handler that all instances share.
 * schedule cancels any pending post, records the clock time and posts the runnable after the
 * delay. cancel removes the post and clears the recorded time. The handler is created lazily on
 * first use.
 */
package app.measurement;

import android.os.Handler;

import androidx.appcompat.widget.o_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.b1_2;

import unnamed.MessageUtils;

public abstract class HandlerTimer {
    public static volatile b1_2 handler;
    public final TaskContinuationRunnable runnable;
    public final AppComponentProvider app;
    /**
     * Zero means nothing is scheduled; otherwise it holds the clock time of the latest post.
     */
    public volatile long lastTriggerTime;

    public HandlerTimer(AppComponentProvider app) {
        Preconditions.checkNotNull(app);
        this.app = app;
        this.runnable = new TaskContinuationRunnable(0, this, app);
    }

    public abstract void fire();

    public final void cancel() {
        this.lastTriggerTime = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final void schedule(long delta) {
        this.cancel();
        // A negative delay only cancels, because the cancel call above has already removed any
        // pending run.
        if (delta < 0L) {
            return;
        }
        this.lastTriggerTime = this.app.getClock().currentTimeMillis();
        // postDelayed returns false when the looper is exiting; the delay is then logged as an
        // error, and lastTriggerTime stays set.
        if (!this.getHandler().postDelayed(this.runnable, delta)) {
            int seed = MessageUtils.getDefaultSeed();
            this.app.getLogger().errorLogger.logWithArg(delta, MessageUtils.decode(4, seed * 5 % seed == 0 ? "" : o_2.B(108, 116, "")));
        }
    }

    public final Handler getHandler() {
        // Double-checked locking: because the field is volatile, the unsynchronized read sees a
        // fully built handler.
        if (handler != null) {
            return handler;
        }
        synchronized (HandlerTimer.class) {
            if (handler == null) {
                handler = new b1_2(this.app.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
