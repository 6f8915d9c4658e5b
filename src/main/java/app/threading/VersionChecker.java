package app.threading;

import android.os.Build;
import android.os.SystemClock;

/** Platform version checks and small shared helpers of the SDK. */
public class VersionChecker {

    /** Marks a missing neighbour in the linked persistent collections. */
    public static final Object END = new Object();

    /** Whether the device runs the given API level or later. */
    public static boolean isAtLeast(int sdkInt) {
        return Build.VERSION.SDK_INT >= sdkInt;
    }

    /** Whether the device runs the given API level or later. */
    public boolean isSdkAtLeast(int sdkInt) {
        return isAtLeast(sdkInt);
    }

    /** Wall-clock milliseconds of a sensor event's timestamp (nanoseconds since boot). */
    public static long convertTimestamp(long eventNanos) {
        return System.currentTimeMillis() + (eventNanos - SystemClock.elapsedRealtimeNanos()) / 1_000_000L;
    }
}
