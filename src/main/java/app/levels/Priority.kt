package app.levels

/** A level that ContextHolder.isAllowed looks up by name in the configured lists. */
enum class Priority
