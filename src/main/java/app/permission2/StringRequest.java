/*
 * Request whose response body is read as a UTF-8 string and whose result is handed to a
 * CallbackTask on the shared background executor instead of the calling thread.
 */
package app.permission2;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONObject;

import app.core.CommonUtils;

public final class StringRequest extends StateStore {
    public StringRequest(int method, String url, HashMap requestHeaders, JSONObject requestBody, int timeOut, ForwardingListener callback) {
        super(method, url, requestHeaders, requestBody, timeOut, callback);
    }

    public StringRequest(int method, String url, HashMap requestHeaders, JSONObject requestBody, String cookie, int timeOut, ListenerAdapter callback) {
        super(method, url, requestHeaders, requestBody, cookie, timeOut, callback);
    }

    @Override
    public final void deliverResult(Object result) {
        String text = (String) result;
        BackgroundExecutor.getInstance().executor.execute(new CallbackTask(this, text));
    }

    @Override
    public final Object parseResponse(InputStream inputstream) {
        String body = null;
        try {
            body = CommonUtils.readAllBytes(inputstream).toString("UTF-8");
        } catch (Exception e) {
            this.statusCode = -44;
        }
        return body;
    }
}
