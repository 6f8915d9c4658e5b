package app.cache2;

/**
 * Unchecked error the stores throw for missing keys or a failed settings check.
 */
public final class StoreException extends RuntimeException {

    public StoreException() {}

    public StoreException(String message) {
        super(message);
    }
}
