package failures;

/** The device lister was asked for devices before it could be set up (no adapter). */
public final class ListerNotReadyException extends RuntimeException {
    public ListerNotReadyException(String message) {
        super(message);
    }
}
