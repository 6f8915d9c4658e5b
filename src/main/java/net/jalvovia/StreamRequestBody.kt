/*
 * Request body that writes one whole ByteString and reports its size as the content length, so the
 * declared and written byte counts match.
 */
package net.jalvovia

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ByteString

class StreamRequestBody(val mediaType: MediaType, val content: ByteString) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return content.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
