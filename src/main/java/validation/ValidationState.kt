package validation

/** Whether the input list of a result (title, subtitle) is complete; the code is handed back when it is not. */
enum class ValidationState(@JvmField val code: Int) {
    VALID(0),
    TITLE_EMPTY(1),
    SUBTITLE_EMPTY(2)
}
