package net.jalvovia

import bytebuffer.BufferedSink
import bytebuffer.BufferedSource

class StreamRequestBody(val mediaType: Requests, val content: BufferedSource) : RequestBody() {

    override fun contentType(): Requests? {
        return mediaType
    }

    override fun contentLength(): Long {
        return content.size()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.writeByteString(content)
    }
}
