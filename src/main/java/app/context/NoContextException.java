/*
 * Unchecked exception with a fixed message, for a call made while no Context is active.
 */
package app.context;

public final class NoContextException extends RuntimeException {

    public NoContextException() {
        super("Calling RS with no Context active.");
    }
}
