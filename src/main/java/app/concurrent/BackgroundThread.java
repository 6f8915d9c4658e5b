/*
 * post increments a shared pendingTasks count under the class lock and creates a single-thread
 * executor if none exists. It then submits a wrapper that runs the task, logs and rethrows any
 * throwable, and decrements the count in finally. When the count reaches zero, the executor is
 * shut down and the executor and currentThread fields are cleared, so the next post starts a fresh
 * executor and thread. runOrPost runs a task inline when it is called on the worker thread and
 * posts it otherwise.
 */
package app.concurrent;

import androidx.appcompat.widget.o_2;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Runs posted tasks one after another on a shared thread that is shut down once no task is pending. */
public final class BackgroundThread extends Thread {
    public static final Logger logger =
            Logger.getLogger(BackgroundThread.class.getName());

    /**
     * The executor calls this when it starts a worker, so currentThread points to the latest
     * worker made. The daemon flag is copied from the thread that calls execute.
     */
    public static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {

        @Override
        public final Thread newThread(final Runnable r) {
            currentThread = new BackgroundThread(r);
            int seed = o_2.A();
            final int signature = 3;
            currentThread.setName(o_2.B(signature, 87, (signature * seed) % seed == 0 ? "" : app.core.CommonUtils.transformChars(55, 109, "")));
            currentThread.setDaemon(Thread.currentThread().isDaemon());
            return currentThread;
        }
    };

    public static ExecutorService executor;
    public static BackgroundThread currentThread;
    public static int pendingTasks = 0;

    public BackgroundThread(final Runnable task) {
        super(task);
    }

    public static void runOrPost(final Runnable runnable) {
        // Running inline on the worker means a task posted from inside another task is not queued
        // behind the task that is currently running.
        final boolean inBackgroundThread = Thread.currentThread() == currentThread;
        if (inBackgroundThread) {
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void post(final Runnable runnable) {
        final Executor executor;
        synchronized (BackgroundThread.class) {
            // Counting before submission keeps the count above zero until this task's finally
            // runs. For example, two posts make it 2; the first to finish drops it to 1, and only
            // the second shuts the executor down.
            ++pendingTasks;
            if (BackgroundThread.executor == null) {
                BackgroundThread.executor = Executors.newSingleThreadExecutor(THREAD_FACTORY);
            }
            executor = BackgroundThread.executor;
        }
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    runnable.run();
                } catch (final Throwable th) {
                    int seed = ((app.core.ConfigurationProcessor) null).getSeed();
                    final int signature = 5;
                    logger.log(Level.SEVERE, ((app.core.ConfigurationProcessor) null).decodeText(84, signature, (3 * seed) % seed == 0 ? "" : ((app.core.ConfigurationProcessor) null).decodeText(49, 59, "")), th);
                    // Rethrowing ends this worker thread. If tasks are still pending, the executor
                    // starts a replacement through THREAD_FACTORY.
                    throw th;
                } finally {
                    synchronized (BackgroundThread.class) {
                        // Clearing the executor field makes the next post build a new executor
                        // instead of submitting to a shut-down one, which would reject the task.
                        if (--pendingTasks == 0) {
                            BackgroundThread.executor.shutdown();
                            BackgroundThread.executor = null;
                            BackgroundThread.currentThread = null;
                        }
                    }
                }
            }
        });
    }
}
