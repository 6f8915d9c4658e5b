/*
 * Request body that sends byteCount bytes of content starting at offset. contentLength reports
 * that same count, so offset plus byteCount must stay within content.
 */
package net.jalvovia

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ByteArrayRequestBody(val mediaType: MediaType, val content: ByteArray, val offset: Int, val byteCount: Int) : RequestBody() {

    override fun contentType(): MediaType? {
        return mediaType
    }

    override fun contentLength(): Long {
        return byteCount.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(content, offset, byteCount)
    }
}
