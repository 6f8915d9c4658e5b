/*
 * Callback contract that delivers a request's URL, HTTP status code, any error, raw response body
 * and response headers in a single call.
 */
package app.measurement;

import java.util.List;
import java.util.Map;

/**
 * Callback for network requests.
 */
public interface ResponseCallback {
    void onComplete(String url, int httpCode, Throwable throwable, byte[] responseBody, Map<String, List<String>> headers);
}
