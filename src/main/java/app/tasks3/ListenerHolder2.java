/*
 * Holder that owns one CompletableTask, created when the holder is constructed.
 */
package app.tasks3;

public final class ListenerHolder2 {
    public final CompletableTask listeners = new CompletableTask();
}
