package app.stats

/** Outcome of a recorded operation; a stats record reports its ordinal. */
enum class RecordStatus
