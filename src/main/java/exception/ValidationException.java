/*
 * A checked exception with a message only; the cause is set to null at construction.
 */
package exception;

public final class ValidationException extends Exception {
  public ValidationException(String message) {
    super(message, null);
  }
}
