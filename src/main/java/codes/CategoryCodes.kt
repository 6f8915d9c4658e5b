package codes

/** Sub-ids of the settings action (code 581) that app.binding3.ProgressTracker answers; the number is not in the copy: the first, 0. */
enum class CategoryCodes {
    DEFAULT;

    val code: Int get() = ordinal
}
