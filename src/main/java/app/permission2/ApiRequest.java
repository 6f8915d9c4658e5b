package app.permission2;

/** A call of the SDK's API: startRequest sends it, handleError turns a failure into an AppError. */
public abstract class ApiRequest<T> {
    public final PermissionRequester client;
    public final WebRequest request;
    public final ResultCallback2<T> callback;
    public boolean finished;
    public boolean retryOnFailure = true;
    public boolean authFlag;
    public boolean retried;

    public ApiRequest(PermissionRequester client, WebRequest request, ResultCallback2 callback) {
        this.client = client;
        this.request = request;
        this.callback = callback;
    }

    public abstract void startRequest();

    public abstract InitError buildError(ResponseCategory category);

    /** A timeout is tried once more when retries are on; otherwise the callback gets the error. */
    public void handleError(ResponseCategory category) {
        if (retryOnFailure && !retried && category.category == 2) {
            retried = true;
            startRequest();
            return;
        }
        finished = true;
        if (callback != null) {
            callback.onError(buildError(category));
        }
    }

    public void complete() {
        startRequest();
    }
}
