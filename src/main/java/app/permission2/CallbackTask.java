/*
 * Task that logs the request's status code and, when the request has a callback, reports success
 * with that status and the stored token; an exception thrown by the callback is logged, not
 * propagated.
 */
package app.permission2;

public final class CallbackTask extends Task2 {
    public final StringRequest request;

    public final String token;

    public CallbackTask(StringRequest request, String token) {
        this.request = request;
        this.token = token;
    }

    @Override
    public final void execute() {
        Logger2.debug("Status: " + this.request.statusCode);
        if (this.request.callback != null)
            try {
                StateStore requestData = this.request;
                requestData.callback.onSuccess(new EventPayload(requestData.statusCode, this.token));
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
    }
}
