package app.tracking.levels

/** The tracking policy that app.tracking.EventTracker holds (Consumer2.instance); its callers use none of its members. */
interface LevelSource
