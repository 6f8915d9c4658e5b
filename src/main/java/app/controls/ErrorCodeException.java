/*
 * Unchecked exception that carries a numeric error code alongside its message.
 */
package app.controls;

public final class ErrorCodeException extends RuntimeException {
    public final int errorCode;

    public ErrorCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }
}
