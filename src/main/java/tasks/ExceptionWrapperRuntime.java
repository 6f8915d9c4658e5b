package tasks;

/**
 * Runtime exception carrying only the message of the wrapped exception.
 */
public final class ExceptionWrapperRuntime extends RuntimeException {
	public ExceptionWrapperRuntime(Exception cause) {
		super(cause.getMessage()); }

	public ExceptionWrapperRuntime(String message) { super(message); }
}
