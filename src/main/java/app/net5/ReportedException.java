package app.net5;

import app.controls.AppContext;
import java.util.Random;

import internal.FeatureChecker;

/**
 * {@link RuntimeException} whose message may be passed on for error
 * reporting when it is created.
 */
public class ReportedException extends RuntimeException {
  public static final long serialVersionUID = 1L;

  public ReportedException() {
  }

  /**
   * Creates a new exception with the given detail message.
   *
   * <p>If the message is not {@code null}, {@link AppContext#isReady()} is
   * true and a random value from 0 to 99 is greater than 50, the message is
   * handed to {@link FeatureChecker} for error reporting.
   *
   * @param message The detail message.
   */
  public ReportedException(String message) {
    super(message);
    Random random = new Random();
    if (message != null && AppContext.isReady() && random.nextInt(100) > 50) {
      FeatureChecker engine = FeatureChecker.INSTANCE;
      FeatureChecker.Feature config = FeatureChecker.Feature.ERROR_REPORT;
      FeatureChecker.check(new CallbackDispatcher(message, 0), config);
    }
  }

  public ReportedException(String message, Exception cause) {
    super(message, cause);
  }

  public ReportedException(Throwable cause) {
    super(cause);
  }

  /**
   * Returns the detail message of this exception.  If the message is
   * {@code null}, an empty string is returned instead.
   */
  @Override public String toString() {
    String msg = getMessage();
    return msg == null ? "" : msg;
  }
}
