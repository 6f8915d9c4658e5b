/*
 * Callback that reports either success with no value or failure with an ErrorStatus.
 */
package app.permission2;

public interface ResultCallback {
    void onError(ErrorStatus errorStatus);

    void onSuccess();
}
