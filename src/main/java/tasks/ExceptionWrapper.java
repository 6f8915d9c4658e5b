package tasks;

/**
 * Runtime exception carrying only the message of the wrapped exception.
 */
public final class ExceptionWrapper extends RuntimeException {
	public ExceptionWrapper(Exception cause) {
		super(cause.getMessage()); }

	public ExceptionWrapper(String message) { super(message); }
}
