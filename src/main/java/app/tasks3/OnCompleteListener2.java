/*
 * Completion callback with no arguments; it receives neither a task nor a result.
 */
package app.tasks3;

public interface OnCompleteListener2 {

    void onComplete();
}
