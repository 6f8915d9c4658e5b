package app.download

import java.io.File

/** The download cache: a key's file, the fetch of a key, and the hash check of a stored key (FileCache). */
interface FileStorage2 {
    fun fileFor(key: String): File
    fun write(p: QueryKey, handler: RequestHandler)
    fun exists2(p: QueryKey): Boolean
}
