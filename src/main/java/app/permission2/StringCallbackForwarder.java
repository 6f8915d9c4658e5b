/*
 * Wraps a MediaProcessCallback as a ResultCallback2. It casts each success result to String before
 * forwarding, so a non-String result throws ClassCastException, and it passes errors through
 * unchanged.
 */
package app.permission2;

public final class StringCallbackForwarder implements ResultCallback2 {
    public final ResultCallback2 delegate;

    public StringCallbackForwarder(MediaProcessCallback mediaProcessCallback) {
        this.delegate = mediaProcessCallback;
    }

    @Override
    public final void onSuccess(Object result) {
        this.delegate.onSuccess((String) result);
    }

    @Override
    public final void onError(AppError appError) {
        this.delegate.onError(appError);
    }
}
