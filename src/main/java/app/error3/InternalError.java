/*
 * Unchecked exception with no message or cause of its own.
 */
package app.error3;

public final class InternalError extends RuntimeException {
}
