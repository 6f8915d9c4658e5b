/*
 * Single-method callback for objects that can be told to finish.
 */
package app.permission2;

public interface Finishable {
    void finish();
}
