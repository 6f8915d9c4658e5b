package app.permission2;

import org.json.JSONObject;

import java.util.HashMap;

/** Runs a request of the given kind and method on the background executor. */
public final class NetworkClient {
    public static void request(int kind, int type, String url, HashMap params, HashMap headers, JSONObject body,
                               final PermissionRequester.Callback callback) {
        Delegate delegate = new Delegate();
        delegate.kind = kind;
        delegate.type = type;
        delegate.token = url;
        delegate.params = params;
        delegate.headers = headers;
        delegate.connectTimeout = Config.getInstance().timeout;
        delegate.executor = BackgroundExecutor.getInstance().executor;
        delegate.callback = new PermissionRequester.ResponseListener() {
            @Override
            public void onSuccess(EventPayload payload) {
                callback.onSuccess(payload);
            }

            @Override
            public void onError(ResponseCategory category) {
                callback.onFailure(category);
            }
        };
        delegate.execute();
    }
}
