/*
 * Links a SuccessContinuation to a TaskImpl. When the watched task completes, a TaskRunner built
 * from this object and the task is posted to the executor. The outcome callbacks mirror whatever
 * they receive into source: a value through setResult, an exception through setException, and the
 * no-argument onComplete through setCanceled.
 */
package app.tasks3;

import java.util.concurrent.Executor;

import app.measurement.TaskRunner;

public final class ContinuationListener<TResult, TContinuationResult> implements OnSuccessListener2<TContinuationResult>, OnFailureListener, OnCompleteListener2, TaskCompleteListener {
    public final Executor executor;
    public final SuccessContinuation listener;
    public final TaskImpl source;

    public ContinuationListener(Executor executor, SuccessContinuation continuation, TaskImpl taskCompletionSource) {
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
        TaskRunner runner = new TaskRunner(2, this, task);
        executor.execute(runner);
    }

    @Override
    public final void onSuccess(TContinuationResult obj) {
        source.setResult(obj);
    }
}
