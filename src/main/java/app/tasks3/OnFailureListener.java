/*
 * Callback that receives the exception of a failed operation.
 */
package app.tasks3;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
