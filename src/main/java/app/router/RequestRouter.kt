/*
 * Forwards each route call unchanged to the startup presenter's config loading.
 */
package app.router

import app.callbacks.FailedCallback
import app.callbacks.LoadedCallback
import app.startup.StartupPresenter

// Passes both arguments on to the presenter
class RequestRouter(handler: StartupPresenter) {

    private val handler: StartupPresenter = handler

    /**
     * Callbacks keep their order, and nothing else happens here.
     */
    fun route(callback: LoadedCallback, holder: FailedCallback) {
        handler.loadConfig(callback, holder)
    }
}
