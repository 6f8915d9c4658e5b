package app.permission2;

import android.net.Uri;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/** The SDK's HTTP client: its executor, timeouts and overall time limit. */
public final class PermissionRequester {
    public interface Callback {
        void onSuccess(EventPayload payload);

        void onFailure(ResponseCategory category);
    }

    public interface ResponseListener {
        void onSuccess(EventPayload payload);

        void onError(ResponseCategory category);
    }

    public final ExecutorService executor;
    public final int connectTimeout;
    public final int readTimeout;
    public final long timeoutMillis;

    public PermissionRequester(ExecutorService executor, int connectTimeout, int readTimeout, long timeoutMillis) {
        this.executor = executor;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.timeoutMillis = timeoutMillis;
    }

    /** The url with the params appended as its query. */
    public static String encode(String url, HashMap<String, String> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    /** GET, or POST when there is a body; the answer comes back as text. */
    public void sendRequest(String url, HashMap headers, JSONObject body, Callback callback) {
        executor.execute(new StringRequest(body == null ? StateStore.GET : StateStore.POST, url, headers, body,
                connectTimeout, new ForwardingListener(callback)));
    }
}
