/*
 * Cancellation token backed by a TaskImpl: isCancelled is true once that task completes in any
 * way. subscribe registers the Node, wrapped in an HttpNodeAdapter, as a cancel listener run on
 * the main-thread executor, and returns this for chaining.
 */
package app.tasks3;

import app.http.HttpNodeAdapter;

public final class CompletableTask extends CancelToken {
    public final TaskImpl source = new TaskImpl();

    @Override
    public final boolean isCancelled() {
        return source.isComplete();
    }

    @Override
    public final CompletableTask subscribe(Node node) {
        HttpNodeAdapter runnable = new HttpNodeAdapter(node);
        MainThreadExecutor executor = TaskExecutors.mainThreadExecutor;
        source.addOnCanceledListener(executor, runnable);
        return this;
    }
}
