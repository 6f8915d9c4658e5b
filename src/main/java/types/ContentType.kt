package types

/** The sub-ids of the session action (code 570); the numbers are not in the copy: the first sub-id, 1. */
enum class ContentType(val id: Int) {
    SESSION(1),
}
