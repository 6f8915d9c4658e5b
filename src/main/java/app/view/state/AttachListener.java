/*
 * Pair of callbacks signalled on attach and on detach.
 */
package app.view.state;

public interface AttachListener {
    void onAttached();
    void onDetached();
}
