/*
 * Unchecked task exception whose only state is the message it is given.
 */
package tasks;

public final class TaskRuntimeException extends RuntimeException {
    public TaskRuntimeException(String message) { super(message); }
}
