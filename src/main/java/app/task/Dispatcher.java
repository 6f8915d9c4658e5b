/*
 * Contract for registering a listener together with the executor it runs on, and for delivering an
 * activity listener.
 */
package app.task;

import java.util.concurrent.Executor;

import messaging.ActivityListener;

public interface Dispatcher {
    void addListener(Executor executor, BorderAttributesHolder borderAttributesHolder);

    void deliver(ActivityListener activityListener);
}
