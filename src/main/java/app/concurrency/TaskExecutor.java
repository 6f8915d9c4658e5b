package app.concurrency;

/** Runs background work of the WorkManager pieces on their task thread. */
public interface TaskExecutor {
    void execute(Runnable runnable);
}
