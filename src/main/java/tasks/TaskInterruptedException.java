/*
 * A subtype of InterruptedException that has no message and adds no state.
 */
package tasks;

public final class TaskInterruptedException extends InterruptedException { }
