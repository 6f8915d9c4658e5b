/*
 * Runnable that replays a user-property write on the EventManager later.
 */
package app.measurement;

public final class DeferredEvent implements Runnable {
    public final long timestamp;
    public final String origin;
    public final String name;
    public final Object value;
    public final EventManager owner;

    public DeferredEvent(EventManager eventManager, String origin, String name, Object value, long timestamp) {
        this.owner = eventManager;
        this.origin = origin;
        this.name = name;
        this.value = value;
        // The timestamp is captured when the task is built, so the property keeps the time of the
        // original call rather than the time run() executes.
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.setUserPropertyInternal(this.origin, this.name, this.value, this.timestamp);
    }
}
