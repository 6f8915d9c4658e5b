package app.formats

/** The sub-id of the content action (code 570) that AdLoader answers; the number is not in the copy: the first sub-id, 1. */
enum class AdFormat(val value: Int) {
    DEFAULT(1),
}
