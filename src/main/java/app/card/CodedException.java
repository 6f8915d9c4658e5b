package app.card;

/** An {@link Exception} with a specified error code associated to it. */
public final class CodedException extends RuntimeException {
  public int code;

  /**
   * @param errorCode a numerical error code.
   * @param message an error message.
   */
  public CodedException(int errorCode, String message) {
    super(message);
    code = errorCode;
  }
}
