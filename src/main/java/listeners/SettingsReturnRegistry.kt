package listeners

/**
 * Holds the listener waiting for the user's return from the settings screen. One listener waits at a time,
 * whichever registry set it; the host tells it through [returned] when the app comes back to the front.
 */
class SettingsReturnRegistry {
    var listener: SettingsReturnListener?
        get() = waiting
        set(value) {
            waiting = value
        }

    companion object {
        @Volatile
        private var waiting: SettingsReturnListener? = null

        /** The app is in front again: the waiting listener, if any, finishes. */
        @JvmStatic
        fun returned() {
            waiting?.finish()
        }
    }
}
