/*
 * Callback interface whose single method, onResult, receives an ActivityListener.
 */
package app.config5;

public interface ResultCallback {
    void onResult(ActivityListener token);
}
