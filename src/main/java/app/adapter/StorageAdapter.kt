package app.adapter

import app.storage.Initializer
import app.storage2.CacheLoader
import java.io.FileNotFoundException

/** Opens the registry's storage before the configuration is read: its folder must be there. */
class StorageAdapter(@JvmField val loader: CacheLoader) : Initializer {
    override fun initialize() {
        val directory = loader.source.directory
        if (!directory.isDirectory) {
            throw FileNotFoundException(directory.path)
        }
    }
}
