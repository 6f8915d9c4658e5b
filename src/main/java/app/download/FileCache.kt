/*
 * Serves query results from files under cacheName and fetches through the tracker client when a
 * file is missing or its digest does not match its tag. write first requires isReady. A cached hit
 * sets the dispatcher count to 100, reports progress and hands a Key2 to the handler. Anything
 * else goes to client.track with a CacheResultCallback. writeAsync streams data to storage on its
 * own executor.
 */
package app.download

import androidx.activity.n
import androidx.biometric.r0_2
import app.core.CommonUtils
import app.errors3.ErrorKind
import app.errors3.FailureException
import app.template.StringTable
import butterknife.`ButterKnife$1`
import color.ColorUtils
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.Executors

class FileCache(val client: Tracker, val hasher: Storage, val cacheName: String) : FileStorage2 {

    val fileHelper = ColorUtils()

    /**
     * isCached and exists2 both resolve files here, so they agree on where a key lives.
     */
    override fun fileFor(key: String): File {
        return ColorUtils.buildFile(cacheName, key)
    }

    @Throws(FailureException::class)
    override fun write(p: QueryKey, handler: RequestHandler) {
        // Ensure cache is available
        if (!isReady()) throw FailureException(ErrorKind.UNAVAILABLE)

        // Return early if the file is already cached
        if (isCached(p)) {
            // Entries at RouteKeys.secondaryKey are served from cache without any digest check.
            val isMeta = p.path == RouteKeys.secondaryKey
            val callback = handler.callback
            val dispatcher = handler.dispatcher

            if (isMeta) {
                dispatcher.count = 100
                (callback as DownloadProgressTracker).reportProgress()
                handler.handleRequest(Key2(p.toKey()))
                return
            }
            // Ensure the file hashes match
            if (exists2(p)) {
                dispatcher.count = 100
                (callback as DownloadProgressTracker).reportProgress()
                handler.handleRequest(Key2(p.toKey()))
                return
            }
        }

        // Otherwise fetch it through the client and cache it locally
        client.track(p.name, p.label, CacheResultCallback(handler, p, this))
    }

    override fun exists2(p: QueryKey): Boolean {
        val localFile = fileFor(p.toKey())
        val localFileHash = n.c(MessageDigest.getInstance(StringKeys.key), localFile)
        // A null tag means no expected digest, so any cached file passes; otherwise the computed
        // digest must equal the tag.
        return p.tag == null || p.tag == localFileHash
    }

    fun writeAsync(length: Long, listener: RequestSink, stream: InputStream, key: String) {
        // Each call creates a fresh single-thread executor, so the write runs off the caller's
        // thread.
        val executor = Executors.newSingleThreadExecutor()
        executor.execute(StreamWriteTask(this, stream, key, listener, length))
    }

    fun isReady(): Boolean {
        val seed = StringTable.seed()
        val encoded = if (seed * 4 % seed == 0) {
            val check = r0_2.z()
            r0_2.A(64, 3, if (check * 3 % check != 0) `ButterKnife$1`.b(96, "") else "")
        } else {
            val check = r0_2.z()
            CommonUtils.decode(12, 18, r0_2.A(55, 5, if (check * 3 % check != 0) r0_2.A(57, 119, "") else ""))
        }
        val s = StringTable.decode(encoded, 3)
        // The storage is ready once it resolves this path to a non-empty value
        val dirs = hasher.resolvePath(s)
        return !dirs.isEmpty()
    }

    fun isCached(p: QueryKey): Boolean {
        // Checks existence only; content is verified separately through exists2 in write.
        return fileFor(p.toKey()).exists()
    }
}
