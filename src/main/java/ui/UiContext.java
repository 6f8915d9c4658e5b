package ui;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The main (UI) thread, for work that must touch views: runs a task there and waits for it. */
public final class UiContext {
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Runs the task on the main thread (at once when already there); false when it did not end in time. */
    public final boolean runAndWait(Runnable task, long timeoutMs) throws InterruptedException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
            return true;
        }
        CountDownLatch done = new CountDownLatch(1);
        handler.post(() -> {
            try {
                task.run();
            } finally {
                done.countDown();
            }
        });
        return done.await(timeoutMs, TimeUnit.MILLISECONDS);
    }
}
