package app.cache4

/** The log dispatcher's buffer of events and errors kept until its handlers are set. */
interface CountReading
