package app.sync;

/** One sync run of the agent; counts the runs (what it syncs is not in this copy). */
public final class SyncTask implements Runnable {
    public static final java.util.concurrent.atomic.AtomicInteger runs = new java.util.concurrent.atomic.AtomicInteger();

    @Override
    public void run() {
        runs.incrementAndGet();
    }
}
