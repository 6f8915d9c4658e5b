package validation

/** Why an input was refused (the codes follow status.StatusCode's). */
enum class ValidationError(val code: Int) {
    EMPTY(3),
    NO_ITEMS(4),
    NOT_CHECKED(5)
}
