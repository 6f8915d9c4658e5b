/*
 * Keeps string values in an optional preference store and copies an input stream into a file under
 * a fixed directory, reporting progress, the saved path or an I/O error through a ResultHandler
 * built from the caller's listener. The constructor creates the directory, so it exists before any
 * save. save copies in 4096-byte chunks, publishing a running byte total after each one, and
 * closes both streams whatever the outcome.
 */
package app.download

import app.template.StringTable
import android.content.SharedPreferences as PrefsStore
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileStorage(
    private val prefs: PrefsStore?, private val directory: String
) : Storage {
    private val table = StringTable()

    init {
        val folder = File(directory)
        // mkdir creates only the final folder, not missing parents.
        if (!folder.exists()) folder.mkdir()
    }

    override fun resolvePath(key: String): String {
        // With a null prefs the safe call gives null, which toString turns into the text "null";
        // an absent key yields the empty default.
        return prefs?.getString(key, "").toString()
    }

    override fun put(key: String, value: String) {
        val editor = prefs?.edit()
        editor?.putString(key, value)
        // commit writes synchronously; with a null prefs nothing is stored.
        editor?.commit()
    }

    override fun save(
        listener: ResultListener, stream: InputStream, fileName: String
    ): Boolean {
        val handler = ResultHandler(listener)
        val file = File(directory + "" + fileName)

        var outputStream: FileOutputStream? = null
        var read = 0
        val bytes = ByteArray(4096)
        var progress = 0L
        try {
            // Checked before the output stream opens, so a name that canonicalizes outside the
            // directory (for example through "..") never creates a file and ends in reportError.
            if (!isInsideDirectory(file)) {
                throw IOException("File name resolves outside the storage directory: $fileName")
            }
            outputStream = FileOutputStream(file)
            while ((stream.read(bytes).also { read = it }) != -1) {
                outputStream.write(bytes, 0, read)
                progress += read
                val request = handler.listener as RequestHandler
                // count holds the cumulative total: chunks of 4096 and 1000 bytes give 5096.
                request.dispatcher.count = progress.toInt()
                request.callback!!.reportProgress()
            }
            outputStream.flush()
            val s = file.path
            handler.reportFile(s)
            return true
        } catch (e: IOException) {
            handler.reportError(e)
        } finally {
            // A failure while closing is reported and turns the result into false.
            try {
                stream.close()
                outputStream?.close()
            } catch (e: IOException) {
                handler.reportError(e)
                return false
            }
        }
        return false
    }

    private fun isInsideDirectory(file: File): Boolean {
        val base = File(directory).canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        // A name resolving to the directory itself is rejected; startsWith compares whole path
        // elements, not characters.
        return target != base && target.startsWith(base)
    }

}
