package codes

/** States of a service start that app.binding3.ProgressTracker answers the config engine with; [code] is the number. */
enum class StateCodes {
    INITIAL;

    val code: Int get() = ordinal
}
