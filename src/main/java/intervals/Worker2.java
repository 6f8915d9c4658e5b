package intervals;

/** A worker that runs its queued work when dispatched. */
public abstract class Worker2 {
    /** Guards the work that a dispatch runs. */
    public static final Object lock = new Object();

    public abstract void dispatch(boolean immediate);

    public abstract void process(boolean immediate);
}
