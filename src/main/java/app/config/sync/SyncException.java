package app.config.sync;

/** Thrown when a link names an action that the configuration does not hold. */
public class SyncException extends RuntimeException {
    public SyncException(String message) {
        super(message);
    }
}
