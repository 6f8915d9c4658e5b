package app.tasks3;

public abstract class CancelToken {

    /**
     * Subscribes the given listener to this token.
     */
    public abstract CompletableTask subscribe(Node onCanceledListener);

    /**
     * Returns whether cancellation was requested.
     */
    public abstract boolean isCancelled();
}
