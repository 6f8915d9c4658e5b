/*
 * Callback contract that reports an action's progress, result, error, cancellation and completion.
 */
package app.controls;

public interface ActionCallback {

    void onCancelled();

    void onError(int code, String message);

    void onFinish();

    void onProgress(int progress);

    void onResult(String result);
}
