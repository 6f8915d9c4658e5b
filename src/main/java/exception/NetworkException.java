/*
 * A checked exception with a message only; because the cause is already null, initCause cannot add
 * one.
 */
package exception;

public final class NetworkException extends Exception {
  public NetworkException(String message) {
    super(message, null);
  }
}
