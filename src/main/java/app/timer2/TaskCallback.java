/*
 * Receives onExpired on DelayedTask's own thread, with that task's lock held, once the timeout
 * passes without a cancel.
 */
package app.timer2;

public interface TaskCallback {
    void onExpired();
}
