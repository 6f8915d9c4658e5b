/*
 * Reports wall-clock time as milliseconds since the Unix epoch through System.currentTimeMillis.
 */
package app.clock;

public final class WallClock implements Clock2 {
    public WallClock() {
    }

    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}
