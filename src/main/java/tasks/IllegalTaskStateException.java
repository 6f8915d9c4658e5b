/*
 * Unchecked exception for an invalid task state that carries only a message.
 */
package tasks;

public final class IllegalTaskStateException extends RuntimeException {
    public IllegalTaskStateException(String message) { super(message); }
}
