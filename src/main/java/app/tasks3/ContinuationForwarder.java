/*
 * Links a Callback continuation to a TaskImpl. When the watched task completes, onComplete(Task)
 * posts a TaskRunnable3 built from this object and the task to the executor. The outcome callbacks
 * copy into source: a value goes to setResult, an exception to setException, and the no-argument
 * onComplete to setCanceled.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.measurement.TaskRunnable3;

public final class ContinuationForwarder<TResult, TContinuationResult> implements OnSuccessListener2<TContinuationResult>, OnFailureListener, OnCompleteListener2, TaskCompleteListener {
    public final Executor executor;
    public final Callback listener;
    public final TaskImpl source;

    public ContinuationForwarder(Executor executor, Callback continuation, TaskImpl taskCompletionSource) {
        this.executor = executor;
        this.listener = continuation;
        this.source = taskCompletionSource;
    }

    @Override
    public final void onComplete() {
        source.setCanceled();
    }

    @Override
    public final void onFailure(Exception exception) {
        source.setException(exception);
    }

    @Override
    public final void onComplete(Task task) {
        TaskRunnable3 runnable = new TaskRunnable3(2, this, task);
        executor.execute(runnable);
    }

    @Override
    public final void onSuccess(TContinuationResult obj) {
        source.setResult(obj);
    }
}
