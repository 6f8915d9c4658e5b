package app.download

import java.io.InputStream

class StreamWriteTask(val cache: FileCache, val stream: InputStream, val key: String, val listener: RequestSink, length: Long) : Runnable {

    override fun run() {
        // Hand the stream over to the storage
        cache.hasher.save(listener, stream, key)
    }
}
