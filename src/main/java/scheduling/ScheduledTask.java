package scheduling;

/** A named task of a task queue; runOnce does one run and returns the delay in nanoseconds until the next, or -1. */
public abstract class ScheduledTask {
    public final String name;
    public final boolean cancelable;

    public ScheduledTask(String name, boolean cancelable) {
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();
}
