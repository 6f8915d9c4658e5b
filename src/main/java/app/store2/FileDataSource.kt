package app.store2

import app.storage.DataSource
import java.io.File

/** Stored data as files in [directory], one per key. */
class FileDataSource(@JvmField val directory: File) : DataSource {
    override fun find(key: String): ByteArray? = File(directory, key).takeIf { it.isFile }?.readBytes()
}
