package app.settingsapi

/** Gives the settings fetch, which answers with a tagged value and its index, or an error code. */
interface SettingsProvider {
    fun get(): Fetch

    interface Fetch {
        fun fetch(onSuccess: (Entry) -> Unit, onError: (Int) -> Unit)
    }

    class Entry(val tag: String, val value: String, val index: Int)
}
