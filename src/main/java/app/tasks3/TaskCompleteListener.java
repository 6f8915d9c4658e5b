/*
 * Single callback through which each dispatcher receives a finished Task.
 */
package app.tasks3;

public interface TaskCompleteListener<TResult> {
    void onComplete(Task task);
}
