/*
 * Marker type with no members that the launcher requires to be registered.
 */
package app.launcher;

public interface LaunchService {
}
