/*
 * Checked exception that carries a message and, optionally, the exception that caused it.
 */
package app.error5;

public final class ProcessingException extends Exception {
    public ProcessingException(String message) {
        super(message);
    }

    public ProcessingException(String message, Exception cause) {
        super(message, cause);
    }
}
