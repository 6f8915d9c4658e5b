package app.config.sync;

public final class ServiceUnavailableException extends RuntimeException {
    private static final long serialVersionUID = 1L;
}
