package app.callbacks

/** Told the start-up state's code when loading the configuration failed. */
interface FailedCallback {
    fun invoke(code: Int)
}
