package app.config.sync;

/** Thrown by the session bootstrap's class initializer. */
public class ConfigSyncException extends RuntimeException {
    public ConfigSyncException(String message) {
        super(message);
    }
}
