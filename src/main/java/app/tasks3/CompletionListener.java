package app.tasks3;

/** Listener called with the task once it has completed (succeeded, failed or been canceled). */
public interface CompletionListener<TResult> {
    void onComplete(Task<TResult> task);
}
