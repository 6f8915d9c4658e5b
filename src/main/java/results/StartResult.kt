package results

/** How a service start ended; the copy names only the failure. */
enum class StartResult {
    Failure,
}
