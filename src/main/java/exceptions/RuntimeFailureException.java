/*
 * Unchecked exception subtype that carries only a message, no cause.
 */
package exceptions;

public final class RuntimeFailureException extends RuntimeException {

    public RuntimeFailureException(String message) {
        super(message);
    }

}
