package listeners

/** Told when the user comes back from the settings screen that was opened for it. */
interface SettingsReturnListener {
    fun finish()
}
