package app.callbacks

/** Told the start-up state's code when the configuration was loaded. */
interface LoadedCallback {
    fun invoke(code: Int)
}
