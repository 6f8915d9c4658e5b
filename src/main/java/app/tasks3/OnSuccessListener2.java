package app.tasks3;

/** Listener called with a task's result once the task has succeeded. */
public interface OnSuccessListener2<TResult> {
    void onSuccess(TResult result);
}
