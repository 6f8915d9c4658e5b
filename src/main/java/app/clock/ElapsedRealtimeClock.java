/*
 * Reports time as milliseconds since boot, including deep sleep, through
 * SystemClock.elapsedRealtime.
 */
package app.clock;

import android.os.SystemClock;

public final class ElapsedRealtimeClock implements Clock2 {
    public ElapsedRealtimeClock() {
    }

    @Override
    public final long now() {
        return SystemClock.elapsedRealtime();
    }
}
