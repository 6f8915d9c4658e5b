/*
 * Fetches a URL synchronously with an HTTP client created from the Application, applying the
 * ScanHost.DEFAULT cache control to every request. A non-successful status, a missing body or null
 * bytes become a Failure holding an EmptyResponseException, and any IOException is returned as a
 * Failure rather than thrown. On success the result pairs the body bytes with a path built by
 * cacheFilePath from the final request URL and the client's cache, so that path is empty whenever
 * the client has no cache.
 */
package app.network

import android.app.Application
import androidx.compose.ui.platform.v_2
import butterknife.`ViewCollections$1`
import app.graphics.DisplayStrings
import okhttp3.HttpUrl as ActivityStateListener
import okhttp3.Cache as Callback
import okhttp3.Request as RetryConfig
import net.jalvovia.ScanHost
import unnamed.StringDecoder
import java.io.IOException

class HttpFetcher(application: Application) : Fetcher {
    @JvmField
    val client = v_2.m(application)

    override fun fetch(url: String): Fetcher.FetchResult {
        val request = RetryConfig.Builder()
            .cacheControl(ScanHost.DEFAULT)
            .url(url)
            .build()

        return try {
            val response = client.newCall(request).execute()
            // The response is closed before returning so its connection is not left open when no
            // body is read.
            if (!response.isSuccessful) {
                response.close()
                return Fetcher.FetchResult.Failure(Fetcher.EmptyResponseException())
            }

            val body = response.body ?: return Fetcher.FetchResult.Failure(Fetcher.EmptyResponseException())
            // use closes the body once the bytes are read, including when reading throws.
            val bytes = body.use { it.bytes() }

            if (bytes == null) {
                return Fetcher.FetchResult.Failure(Fetcher.EmptyResponseException())
            }

            // The URL of the final request after any redirects, so the key follows where the bytes
            // actually came from.
            val effectiveUrl = response.request.url
            val filePath = cacheFilePath(effectiveUrl, client.cache)
            Fetcher.FetchResult.Success(filePath, bytes)
        } catch (e: IOException) {
            Fetcher.FetchResult.Failure(e)
        }
    }

    companion object {
        @JvmField
        var instance: HttpFetcher? = null

        @JvmStatic
        fun cacheFilePath(url: ActivityStateListener, cache: Callback?): String {
            val host = Callback.key(url)
            return if (cache != null) {
                val dir = cache.directory.absolutePath
                val builder = StringBuilder().append(dir).append('/').append(host)
                DisplayStrings.appendAndGet(
                    1,
                    StringDecoder.seed().let { if (it * 2 % it == 0) "" else `ViewCollections$1`.b(87, 20, "") },
                    builder
                )
            } else {
                ""
            }
        }
    }
}
