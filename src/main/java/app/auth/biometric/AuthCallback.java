/*
 * Receives authentication outcomes as numeric error codes, cancellations and help text.
 */
package app.auth.biometric;

public interface AuthCallback {

    void onError(int code);

    void onCancel();

    void onHelp(String msg);

}
