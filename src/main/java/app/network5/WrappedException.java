/*
 * Checked exception that carries a Bundle2 payload in its own field, apart from Throwable's cause.
 */
package app.network5;

public final class WrappedException extends Exception {

    public final model.Bundle2 cause;

    public WrappedException(final model.Bundle2 cause) {
        this.cause = cause;
    }

}
