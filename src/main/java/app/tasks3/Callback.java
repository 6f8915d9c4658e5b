package app.tasks3;

/** A continuation of continueWith: makes the next result from the completed task. */
public interface Callback<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
