package errors;

/** A permission the call needs is not granted; the code tells which check refused it. */
public final class PermissionDeniedException extends RuntimeException {
    public final int code;

    public PermissionDeniedException(String message, int code) {
        super(message);
        this.code = code;
    }
}
