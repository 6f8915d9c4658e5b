/*
 * Checked task exception whose only state is the message it is given.
 */
package tasks;

public final class TaskCheckedException extends Exception {
	public TaskCheckedException(String message) { super(message); }
}
