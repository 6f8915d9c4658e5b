package app.core

import app.controls.AppContext
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

/** The files the app saves: written among its private files, a cache of their contents (dropped when a file changes), and who is told of an update. */
object FileStore {
    @JvmField val storage = Storage()
    @JvmField val cache = Cache()

    /** Told the name of a file that was saved anew. */
    @JvmField var onUpdated: ((String) -> Unit)? = null

    fun notifyUpdated(name: String) {
        onUpdated?.invoke(name)
    }

    class Storage {
        /** Writes [input] to the file [name]; [mimeType] says what it holds. */
        fun save(name: String, input: InputStream, mimeType: String) {
            AppContext.getInstance().dir(name).outputStream().use { input.copyTo(it) }
        }
    }

    class Cache {
        private val entries = ConcurrentHashMap<String, ByteArray>()

        fun evict(name: String) {
            entries.remove(name)
        }
    }
}
