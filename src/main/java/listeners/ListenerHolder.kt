package listeners

import app.initlistener.InitListener

/** Keeps whether the start that it is handed to (StartupPresenter) has initialized. */
open class ListenerHolder : InitListener {
    @Volatile
    private var initialized = false

    override fun isInitialized(): Boolean = initialized

    override fun onInitialized() {
        initialized = true
    }

    override fun onInitFailed() {
        initialized = false
    }
}
