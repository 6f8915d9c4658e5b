package errors;

/** A barcode's data was read but does not decode to a valid value. */
public final class DecodeException extends Exception {
    public DecodeException(Throwable cause) {
        super(cause);
    }
}
