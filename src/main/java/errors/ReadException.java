package errors;

/** A barcode's data could not be read: no valid pattern was found. */
public final class ReadException extends Exception {
    public ReadException(Throwable cause) {
        super(cause);
    }
}
