/*
 * Holds one mutable long timestamp, -1 until a value is assigned.
 */
package app.telemetry2;

public final class TimestampHolder
{
    public long         timestamp = -1;
}
