/*
 * Unchecked exception that holds only a detail message, so callers need not declare it.
 */
package app.error5;

public final class StateException extends RuntimeException {
    public StateException(String message) {
        super(message);
    }
}
