package app.validation

/** Outcome code of a validation. */
enum class ValidationResult(val code: Int) {
    OK(0)
}
