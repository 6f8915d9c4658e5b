/*
 * Runs as a Task2 whose execute walks the tracker's listeners and calls onUpdate on each non-null
 * one. A null listener collection makes it do nothing.
 */
package app.permission2;

/**
 * Task to notify all listeners attached to the activity tracker.
 */
public final class ListenerNotifier extends Task2 {

    public final ActivityTracker owner;

    public ListenerNotifier(ActivityTracker owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void execute() {
        if (owner.listeners != null) {
            for (ActivityTracker.Listener listener : owner.listeners) {
                if (listener != null) {
                    listener.onUpdate();
                }
            }
        }
    }
}
