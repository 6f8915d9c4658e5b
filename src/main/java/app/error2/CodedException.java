package app.error2;

/**
 * Wraps an exception with a custom error code.
 */
public final class CodedException extends Exception {
    public final int code;

    public CodedException(int code, Exception cause) {
        super(cause);
        this.code = code;
    }
}
