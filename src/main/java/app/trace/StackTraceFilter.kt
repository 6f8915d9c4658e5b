package app.trace

/** Shortens a stack trace before it is reported. */
interface StackTraceFilter {
    fun dedupeStackTrace(frames: Array<StackTraceElement>): Array<StackTraceElement>
}
