package app.errors;

public final class ConfigWriteException extends RuntimeException {
    public ConfigWriteException(String message) {
        super(message);
    }
}
