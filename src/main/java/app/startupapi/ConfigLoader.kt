package app.startupapi

import app.callbacks.FailedCallback
import app.callbacks.LoadedCallback

/** Loads the start-up configuration and reports the state's code to one of the callbacks. */
interface ConfigLoader {
    fun loadConfig(onSuccess: LoadedCallback, onFailure: FailedCallback)
}
