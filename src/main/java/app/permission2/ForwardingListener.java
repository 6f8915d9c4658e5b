package app.permission2;

/** Hands a request's outcome on to another callback. */
public final class ForwardingListener implements PermissionRequester.Callback {
    public final PermissionRequester.Callback target;

    public ForwardingListener(PermissionRequester.Callback target) {
        this.target = target;
    }

    @Override
    public void onSuccess(EventPayload payload) {
        target.onSuccess(payload);
    }

    @Override
    public void onFailure(ResponseCategory category) {
        target.onFailure(category);
    }
}
