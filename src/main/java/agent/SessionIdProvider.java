/*
 * Single-method source of the current session identifier as a string.
 */
package agent;

public interface SessionIdProvider {
    String getSessionId();
}
