/*
 * Callback for a request's outcome: either an error message, or a response string with its task.
 */
package app.batch;

import app.codec2.BaseTask;

public interface ResponseCallback {
    void onError(String message);

    void onResponse(String response, BaseTask task);
}
