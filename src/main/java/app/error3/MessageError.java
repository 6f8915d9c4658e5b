/*
 * Unchecked exception that carries only the given message text.
 */
package app.error3;

public final class MessageError extends RuntimeException {
    public MessageError(String message) {
        super(message);
    }
}
