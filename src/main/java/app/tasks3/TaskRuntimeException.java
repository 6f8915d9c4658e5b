/*
 * Unchecked wrapper that getResult throws around a failed task's exception.
 */
package app.tasks3;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
