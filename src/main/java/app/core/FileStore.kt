package app.core

import app.display.BitmapLoader
import java.io.InputStream

/** The files the app saves, under the names the plug-in bridge calls: BitmapLoader's store among the app's private files, its cache of decoded images, and the refresh that makes it read a saved file anew. */
object FileStore {
    @JvmField val storage = Storage()
    @JvmField val cache = Cache()

    fun notifyUpdated(name: String) {
        BitmapLoader.refresh(name)
    }

    class Storage {
        /** Writes [input] to the file [name] among the app's private files; [mimeType] says what it holds. */
        fun save(name: String, input: InputStream, mimeType: String) {
            BitmapLoader.storage.store(name, input, "")
        }
    }

    class Cache {
        fun evict(name: String) {
            BitmapLoader.cache.remove(name)
        }
    }
}
