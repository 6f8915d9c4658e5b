/*
 * Unchecked exception that holds only a detail message.
 */
package app.error5;

public final class ValidationException extends RuntimeException {
    public ValidationException(String message) {
        super(message);
    }
}
