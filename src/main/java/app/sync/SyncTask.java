package app.sync;

/** One sync run of the agent (what it syncs is not in this copy). */
public final class SyncTask implements Runnable {
    @Override
    public void run() {
    }
}
