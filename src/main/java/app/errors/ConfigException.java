package app.errors;

public final class ConfigException extends RuntimeException {
    public ConfigException(String message) {
        super(message);
    }
}
