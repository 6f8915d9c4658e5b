/*
 * Unchecked exception that carries only an integer type and has no message.
 */
package app.controls;

public final class FatalErrorException extends RuntimeException {
    public final int type;

    public FatalErrorException(int type) {
        this.type = type;
    }
}
