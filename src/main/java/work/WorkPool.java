package work;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The shared pool of background threads that jobs run on. */
public final class WorkPool {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private WorkPool() {
    }

    public static Executor executor() {
        return EXECUTOR;
    }
}
