/*
 * Immutable value holding a start time, an end time and an elapsed time as longs, with its
 * implementation generated by AutoValue.
 */
package app.validation;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class TimingSnapshot {
    public abstract long getElapsedTime();

    public abstract long getEndTime();

    public abstract long getStartTime();
}
