/*
 * Provides one lazily created shared object holding a single-thread executor for background work
 * and an executor that posts runnables to the Android main looper.
 */
package app.permission2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutor {
    public static BackgroundExecutor instance;
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static BackgroundExecutor getInstance() {
        if (instance == null) {
            instance = new BackgroundExecutor();
        }
        return instance;
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void execute(Runnable runnable) {
            // Queues the runnable on the main thread's message queue, so it runs later rather than
            // inline.
            handler.post(runnable);
        }
    }
}
