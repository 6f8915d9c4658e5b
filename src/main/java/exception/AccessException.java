/*
 * A checked exception carrying only a message, with the cause set explicitly to null.
 */
package exception;

public final class AccessException extends Exception {
  public AccessException(String message) {
    super(message, null);
  }
}
