package diagnostics

/** How serious a reported error is. */
enum class Severity {
    ERROR,
}
