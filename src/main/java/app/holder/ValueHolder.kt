package app.holder

import app.session3.SessionQuery
import app.session3.SessionRequest
import app.storage.Decoder
import java.util.TreeMap

/**
 * A store's plain value: as a request it keys the value by the caller's parameters (in key order),
 * as a decoder it reads the stored value as UTF-8 text.
 */
class ValueHolder : SessionRequest, SessionQuery, Decoder<String> {
    override fun buildSession(params: Map<String, String>): Any? = TreeMap(params)

    override fun buildQuery(params: Map<String, String>): Any? = TreeMap(params)

    override fun decode(raw: ByteArray): String = String(raw, Charsets.UTF_8)
}
