package app.storage

/** Raw stored data by key, or null when there is none. */
interface DataSource {
    fun find(key: String): ByteArray?
}
