/*
 * A checked exception with a message and an explicitly null cause.
 */
package exception;

public final class ParseException2 extends Exception {
  public ParseException2(String message) {
    super(message, null);
  }
}
