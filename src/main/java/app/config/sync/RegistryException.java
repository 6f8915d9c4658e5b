package app.config.sync;

/**
 * Thrown by {@link ServiceRegistry} when a service is missing or registered twice.
 */
public final class RegistryException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public RegistryException(String message) {
        super(message);
    }
}
