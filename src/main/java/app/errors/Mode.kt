package app.errors

/** How an event-log query matches the register flag. */
enum class Mode {
    DEFAULT,
    EXACT
}
