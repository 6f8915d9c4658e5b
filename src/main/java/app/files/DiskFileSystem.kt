/*
 * Implements file operations directly on java.io.File paths. Both writing paths create missing
 * parent directories and retry once after a FileNotFoundException. move relies on delete to clear
 * the target first. Failures surface as an IOException that names the file involved.
 */
package app.files

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import app.core.ConfigurationProcessor
import app.strings.Strings2
import app.template.StringTable
import butterknife.`ButterKnife$1`
import okio.Sink
import okio.Source
import unnamed.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class DiskFileSystem : FileSystem {
    @Throws(FileNotFoundException::class)
    override fun source(file: File): Source {
        return s0_2.L(file)
    }

    @Throws(FileNotFoundException::class)
    override fun sink(file: File): Sink {
        // A first FileNotFoundException is taken to mean the parent directory is missing, so
        // mkdirs runs and the same call is repeated; a second failure propagates to the caller.
        return try {
            s0_2.k(file)
        } catch (sharedFileSinkingException: FileNotFoundException) {
            file.parentFile.mkdirs()
            s0_2.k(file)
        }
    }
    @Throws(FileNotFoundException::class)
    override fun appendingSink(file: File): Sink {
        // Uses the same create-parents-and-retry pattern as sink, here for appending.
        return try {
            s0_2.I(file)
        } catch (sharedFileNotFoundException: FileNotFoundException) {
            file.parentFile.mkdirs()
            s0_2.I(file)
        }
    }

    @Throws(IOException::class)
    override fun delete(file: File) {
        // If delete() fails, make sure it's because the file didn't exist!
        if (!file.delete() && file.exists()) {
            val seed = StringDecoder.seed()
            throw IOException(StringDecoder.decode(3, if (seed * 3 % seed != 0) `ButterKnife$1`.b(21, "") else "") + file)
        }
    }

    override fun exists(file: File): Boolean {
        return file.exists()
    }

    override fun length(file: File): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun move(from: File, to: File) {
        // Clearing the destination first lets the rename replace an existing file; if the
        // destination cannot be deleted, delete throws and the rename is never attempted.
        delete(to)
        if (!from.renameTo(to)) {
            val seed = ConfigurationProcessor.seed()
            val prefix = ConfigurationProcessor.decodeText(89, 3, if (seed * 4 % seed == 0) "" else r0_2.A(27, 76, ""))
            val prefixWithSource = prefix + from
            val seed1 = ConfigurationProcessor.seed()
            val separator = ConfigurationProcessor.decodeText(109, 5, if (seed1 * 5 % seed1 != 0) StringTable.decodeText(17, "") else "")
            throw IOException(prefixWithSource + separator + to)
        }
    }

    @Throws(IOException::class)
    override fun deleteContents(directory: File) {
        // listFiles returns null when the path is not a directory or cannot be read, so that case
        // is reported as an IOException instead of being iterated.
        val files = directory.listFiles() ?: run {
            val seed = o_2.A()
            throw IOException(o_2.B(2, 21, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(122, 14, "")) + directory)
        }
        for (file in files) {
            // Subdirectories are emptied depth-first so each one is empty before its own delete
            // below; the top-level directory itself is kept.
            if (file.isDirectory) {
                deleteContents(file)
            }
            // The first failed delete stops the walk and leaves the remaining entries in place.
            if (!file.delete()) {
                val seed = o_2.A()
                throw IOException(o_2.B(1, 60, if (seed * 2 % seed == 0) "" else Strings2.decodeText(104, 23, "")) + file)
            }
        }
    }

    override fun toString(): String {
        val seed = o_2.A()
        return o_2.B(3, 53, if (seed * 2 % seed != 0) `ButterKnife$1`.b(114, "") else "")
    }
}
