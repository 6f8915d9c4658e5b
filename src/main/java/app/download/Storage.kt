package app.download

import java.io.InputStream

/** Key-value settings and a directory that downloaded streams are written to (FileStorage). */
interface Storage {
    fun resolvePath(key: String): String
    fun put(key: String, value: String)
    fun save(listener: ResultListener, stream: InputStream, fileName: String): Boolean
}
