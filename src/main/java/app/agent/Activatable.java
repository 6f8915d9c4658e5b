/*
 * Declares one query, isActive, that reports whether the implementer is active.
 */
package app.agent;

public interface Activatable {
    boolean isActive();
}
