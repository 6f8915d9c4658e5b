package tasks4;

/**
 * What a deferred task runs for: whether it is ready, the label its session is saved under, and the value its
 * record reports (DeferredTask, KeyValueProvider). Nothing in the copy fills it.
 */
public final class ScanHost {
    public boolean ready;
    public String label;
    public Object value;
}
