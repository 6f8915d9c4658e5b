/*
 * Supplies a QueueProcessor for elements of type S on each call.
 */
package app.queue;

public interface Provider<S> {
    QueueProcessor<S> get();
}
