/*
 * A checked exception with a message; because the cause is set to null, a later initCause throws.
 */
package exception;

public final class ConfigException extends Exception {
  public ConfigException(String message) {
    super(message, null);
  }
}
