/*
 * Checked exception for configuration errors that carries only a message.
 */
package errors;

public final class ConfigException extends AppException {
    public ConfigException(String message) { super(message); }
}
