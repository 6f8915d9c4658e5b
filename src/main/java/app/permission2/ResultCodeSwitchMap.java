/*
 * Declares an empty final class with no members of its own.
 */
package app.permission2;

public final class ResultCodeSwitchMap {
}
