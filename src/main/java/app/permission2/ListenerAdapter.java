/*
 * Forwards a requester's success payload and failure category unchanged to the delegate's
 * handleSuccess and handleFailure.
 */
package app.permission2;

public final class ListenerAdapter implements PermissionRequester.Callback {
    public final Delegate delegate;

    public ListenerAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(EventPayload payload) {
        this.delegate.handleSuccess(payload);
    }

    @Override
    public final void onFailure(ResponseCategory category) {
        this.delegate.handleFailure(category);
    }
}
