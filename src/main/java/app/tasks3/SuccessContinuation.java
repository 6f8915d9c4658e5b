package app.tasks3;

/** A continuation of onSuccessTask: makes the next task from the result of a successful one. */
public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
