package app.store2

import app.events6.FileLockHolder

/**
 * Maps the query packets of the registry's stores to the names of their files: a packet's text names
 * its file, a list packet one file per item, and a null packet (a request that built nothing) none.
 */
class ScanHost(@JvmField val lock: FileLockHolder) : FileKeyMapper {
    override fun keyFor(packet: Any?): String? = packet?.toString()

    override fun keysFor(packet: Any?): Any? =
        if (packet is Iterable<*>) packet.mapNotNull { keyFor(it) } else listOfNotNull(keyFor(packet))
}
