package exception;

public final class CodedException extends Exception {
  // The code is accepted but not stored.
  public CodedException(String message, int code) {
    super(message, null);
  }

  public CodedException(String message, Exception e) {
    super(message, e);
  }

  public CodedException(String message) {
    super(message);
  }
}
