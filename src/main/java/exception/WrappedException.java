/*
 * A checked exception holding a message and either a null cause or a wrapped Exception.
 */
package exception;

public final class WrappedException extends Exception {
  public WrappedException(String message) {
    super(message, null);
  }

  public WrappedException(String message, Exception e) {
    super(message, e);
  }
}
