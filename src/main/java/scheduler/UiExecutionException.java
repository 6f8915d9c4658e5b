package scheduler;

/**
 * Thrown when an action failed while executing on the UI thread.
 *
 */
public final class UiExecutionException extends RuntimeException {

}
