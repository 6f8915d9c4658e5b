/*
 * Checked exception that carries only the given message text.
 */
package app.exception;

public final class SecondException extends Exception {
    public SecondException(String message) {
        super(message);
    }
}
