package app.net5

/** Keeps the current sign-in session configuration. */
class SessionConfigStore {
    var current: SessionConfig? = null
        private set

    fun setCurrent(config: SessionConfig, notify: Boolean) {
        current = config
    }

    object registry {
        private val store = SessionConfigStore()

        @JvmStatic
        fun getInstance(): SessionConfigStore = store
    }
}
