/*
 * Checked exception that carries only the given message text.
 */
package app.exception;

public final class FirstException extends Exception {
    public FirstException(String message) {
        super(message);
    }
}
