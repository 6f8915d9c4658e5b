package dispatch;

import scheduler.AbortableLatch;

/** Makes the latch that a thread waits on while its action runs on the UI thread. */
public final class LatchFactory {
    public final Object owner;

    public LatchFactory(Object owner) {
        this.owner = owner;
    }

    public AbortableLatch newUiDispatchLatch() {
        return new AbortableLatch();
    }
}
