package app.messaging

import app.ui2.ActivityBinder
import requests.FetchRequest
import actions.ContentLoader
import actions.ContentSink
import protocol.ProtocolType

// ContentLoader that loads through the connection's config and reports
// results or error codes to the attached ContentSink.
class MessageSender(private val connection: ActivityBinder) : ContentLoader {

    // The result sink set through attach().
    lateinit var listener: ContentSink

    override fun protocolCode(): Int = ProtocolType.DEFAULT.code

    override fun operationCode(): Int = 574

    override fun attach(sink: ContentSink) {
        listener = sink
    }

    // Loads the given keys; on success the sink receives ids, on failure the error code.
    override fun load(cfg: FetchRequest, keys: ArrayList<String>, ids: ArrayList<String>) {
        connection.getConfig().load(
            keys,
            { _ -> listener.deliver(ids) },
            { code: Int -> listener.deliverCode(code) }
        )
    }
}
