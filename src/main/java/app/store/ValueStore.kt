package app.store

/** A key-value store that the root check reads a stored marker from. */
interface ValueStore {
    fun read(key: String): String?
}
