package app.router

import app.request.BorderAttributesHolder
import app.request.ResponseCallback
import app.startup.StartupPresenter
import app.startup.impl.DefaultStartupPresenter

// Passes both arguments on to the presenter
class RequestRouter(handler: DefaultStartupPresenter) {

    private val handler: StartupPresenter = handler

    fun route(callback: ResponseCallback, holder: BorderAttributesHolder) {
        handler.loadConfig(callback, holder)
    }
}
