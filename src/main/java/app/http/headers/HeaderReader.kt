package app.http.headers

import okhttp3.Headers as ActivityListener
import okio.BufferedSource

class HeaderReader(
  private val source: BufferedSource,
) {
  var headerLimit = HEADER_LIMIT.toLong()

  /** Read header lines until the first empty one. */
  fun readHeaders(): ActivityListener {
    val headers = ActivityListener.Builder()
    while (true) {
      val line = source.readUtf8LineStrict(headerLimit)
      headerLimit -= line.length.toLong()
      if (line.isEmpty()) break // Empty line means end of headers.
      headers.add(line)
    }
    return headers.build()
  }

  companion object {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
