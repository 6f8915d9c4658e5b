/*
 * A checked exception carrying only a message; the cause is fixed as null.
 */
package exception;

public final class StateException extends Exception {
  public StateException(String message) {
    super(message, null);
  }
}
