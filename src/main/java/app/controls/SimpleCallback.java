/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package app.controls;

public interface SimpleCallback {
    void invoke();
}
