/*
 * Adapts a CallbackWrapper to ResultCallback2, passing success and error results straight through
 * to it.
 */
package app.permission2;

import app.permission2.MediaProcessor.CallbackWrapper;

public final class ForwardingListener2 implements ResultCallback2 {

    public final ResultCallback2 delegate;

    public ForwardingListener2(CallbackWrapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object data) {
        // Success data must be a String, or this cast throws before the delegate is called.
        String result = (String) data;
        delegate.onSuccess(result);
    }

    @Override
    public final void onError(AppError error) {
        delegate.onError(error);
    }
}
