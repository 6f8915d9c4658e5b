/*
 * Checked exception type that declares no members of its own.
 */
package app.errors2;

public final class LoadException extends Exception {
}
