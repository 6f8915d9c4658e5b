/*
 * Checked exception that carries only the given message text.
 */
package app.exception;

public final class ThirdException extends Exception {
    public ThirdException(String message) {
        super(message);
    }
}
