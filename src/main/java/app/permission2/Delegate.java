package app.permission2;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/** A request described by its fields: kind 2 reads bytes, any other kind text; type is the method. */
public final class Delegate {
    public int kind;
    public int type;
    public String token;
    public HashMap headers;
    public HashMap params;
    public int connectTimeout;
    public int readTimeout;
    public PermissionRequester.ResponseListener callback;
    public ExecutorService executor;
    public long timeoutMillis;
    public String mediaId;

    public void execute() {
        String url = PermissionRequester.encode(token, params);
        StateStore request = kind == 2
                ? new ByteArrayRequest(type, url, headers, connectTimeout, new ListenerAdapter2(this))
                : new StringRequest(type, url, headers, null, null, connectTimeout, new ListenerAdapter(this));
        executor.execute(request);
    }

    public void handleSuccess(EventPayload payload) {
        if (callback != null) {
            callback.onSuccess(payload);
        }
    }

    public void handleFailure(ResponseCategory category) {
        if (callback != null) {
            callback.onError(category);
        }
    }
}
