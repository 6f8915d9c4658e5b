package app.cache4

/** The log dispatcher names its buffer by this name. */
typealias EventStore = CountReading
