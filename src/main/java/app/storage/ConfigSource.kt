package app.storage

/** Stored text by name (null when there is none). */
interface ConfigSource {
    fun getString(key: String): String?
}
