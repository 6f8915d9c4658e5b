package app.files

import okio.Sink
import okio.Source
import java.io.File

/** File access that a disk cache goes through (DiskFileSystem is the plain one). */
interface FileSystem {
    fun source(file: File): Source
    fun sink(file: File): Sink
    fun appendingSink(file: File): Sink
    fun delete(file: File)
    fun exists(file: File): Boolean
    fun length(file: File): Long
    fun move(from: File, to: File)
    fun deleteContents(directory: File)
}
