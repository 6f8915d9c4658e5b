package app.db;

/** A pending task that can be run again after a delay. */
public interface RetryTask {
    void scheduleRetry(int delayMillis);
}
