package app.tracking.levels

import java.util.concurrent.atomic.AtomicInteger

/** The tracking policy in use, and the count of screens that app.tracking.EventTracker has tracked. */
object Consumer2 : LevelSource {
    @JvmStatic
    val instance: LevelSource
        get() = this

    /** Tracked screens so far. */
    @JvmField
    val counter = AtomicInteger()
}
