package net.jalvovia

import okhttp3.CacheControl

/** The cache rule that app.network.HttpFetcher's requests carry (okhttp's CacheControl). */
object ScanHost {
    /** No cache directive of its own: the response's headers decide. */
    @JvmField
    val DEFAULT: CacheControl = CacheControl.Builder().build()
}
