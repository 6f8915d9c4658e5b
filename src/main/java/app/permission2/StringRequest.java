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
        String result2 = (String) result;
        // The result is handed to the background executor rather than delivered on the calling
        // thread.
        BackgroundExecutor.getInstance().executor.execute(new CallbackTask(this, result2));
    }

    @Override
    public final Object parseResponse(InputStream inputstream) {
        String str = null;
        try {
            // The body is always decoded as UTF-8. On any failure errorCode becomes -44 and null
            // is returned.
            str = CommonUtils.readAllBytes(inputstream).toString("UTF-8");
        } catch (Exception e) {
            this.statusCode = -44;
        }
        return str;
    }
}
