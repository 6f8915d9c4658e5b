package app.storage

/** Maps a query packet to the key (or keys) its data is stored under. */
interface KeyMapper {
    fun keyFor(packet: Any?): String?

    fun keysFor(packet: Any?): Any?
}
