package app.dispatcherror

/** Error codes of app.dispatch9.MainThreadDispatcher (their numbers are not in the sources). */
enum class DispatchErrorCode(val code: Int) {
    BLOCKED(1),
    GENERIC_ERROR(2)
}
