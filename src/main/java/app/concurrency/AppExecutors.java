package app.concurrency;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import v4.SerialExecutor;

/**
 * Runs tasks on a serial worker executor and keeps an executor that posts to the main thread.
 */
public final class AppExecutors implements TaskExecutor {

    public final Executor mainExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final SerialExecutor serialExecutor;

    public AppExecutors(ExecutorService executorService) {
        mainExecutor = new Executor() {
            @Override
            public void execute(Runnable runnable) {
                mainHandler.post(runnable);
            }
        };
        serialExecutor = new SerialExecutor(executorService);
    }

    /**
     * Worker thread runner
     *
     * @param runnable runnable
     */
    @Override
    public void execute(Runnable runnable) {
        serialExecutor.execute(runnable);
    }
}
