/*
 * Supplies a start time and an end time, both as long values.
 */
package app.config5;

public interface TimeProvider {
    long getStartTime();

    long getEndTime();
}
