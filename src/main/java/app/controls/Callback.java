/*
 * Single-method completion hook: implementers receive onComplete with no arguments and return
 * nothing.
 */
package app.controls;

public interface Callback {
    void onComplete();
}
