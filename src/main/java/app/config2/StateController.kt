package app.config2

/** The state that ContextHolder refreshes when the service URL changes. */
abstract class StateController {
    abstract fun refresh(url: String)
}
