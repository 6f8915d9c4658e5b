package app.startupstate

/** Where the start of the feedback SDK stands; the code is what the load callbacks are told. */
enum class StartupState(val code: Int) {
    NOT_STARTED(0),
    STARTED(1),
    READY(2),
    MISSING_CONFIG(3),
    FAILED(4),
    ERROR(5),
}
