package app.flags

/** Where the shared session client stands: READY until it is initialized. */
enum class SessionState {
    READY,
    INITIALIZED,
}
