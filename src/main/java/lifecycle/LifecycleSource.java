package lifecycle;

import tracking.LifecycleTracker;

/** A lifecycle owner (a lifecycle copy): hands out its lifecycle. */
public interface LifecycleSource {
    LifecycleTracker getLifecycle();
}
