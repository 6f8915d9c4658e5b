/*
 * Forwards each PermissionRequester callback unchanged to a Delegate: success payloads go to
 * handleSuccess, failure categories to handleFailure.
 */
package app.permission2;

public final class ListenerAdapter2 implements PermissionRequester.Callback {
    public final Delegate delegate;

    public ListenerAdapter2(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(EventPayload payload) {
        delegate.handleSuccess(payload);
    }

    @Override
    public final void onFailure(ResponseCategory category) {
        delegate.handleFailure(category);
    }
}
