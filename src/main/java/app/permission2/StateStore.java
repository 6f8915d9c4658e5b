package app.permission2;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** One HTTP request of the SDK. Subclasses read the body and deliver the result. */
public abstract class StateStore<T> implements Runnable {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 4;

    public final int method;
    public final String url;
    public final HashMap headers;
    public final JSONObject body;
    public final String cookie;
    public final int timeout;
    public final PermissionRequester.Callback callback;
    public int statusCode;

    public StateStore(int method, String url, HashMap headers, JSONObject body, int timeout, PermissionRequester.Callback callback) {
        this(method, url, headers, body, null, timeout, callback);
    }

    public StateStore(int method, String url, HashMap headers, JSONObject body, String cookie, int timeout, PermissionRequester.Callback callback) {
        this.method = method;
        this.url = url;
        this.headers = headers;
        this.body = body;
        this.cookie = cookie;
        this.timeout = timeout;
        this.callback = callback;
    }

    public abstract Object parseResponse(InputStream in);

    public abstract void deliverResult(Object result);

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method == POST ? "POST" : method == PUT ? "PUT" : "GET");
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (headers != null) {
                for (Object entry : headers.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    connection.setRequestProperty(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            statusCode = connection.getResponseCode();
            if (statusCode < 200 || statusCode >= 300) {
                fail(new ResponseCategory(statusCode));
                return;
            }
            try (InputStream in = connection.getInputStream()) {
                Object result = parseResponse(in);
                if (statusCode == -44) {
                    fail(new ResponseCategory(statusCode));
                } else {
                    deliverResult(result);
                }
            }
        } catch (SocketTimeoutException e) {
            fail(new ResponseCategory(HttpURLConnection.HTTP_CLIENT_TIMEOUT));
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            fail(new ResponseCategory(-45));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public void fail(ResponseCategory category) {
        if (callback != null) {
            callback.onFailure(category);
        }
    }
}
