package failure;

/** A failure that ErrorHandler.reportUncaught passes on as it is, unwrapped. */
public class BaseFailure extends RuntimeException {
    public BaseFailure(String message) {
        super(message);
    }
}
