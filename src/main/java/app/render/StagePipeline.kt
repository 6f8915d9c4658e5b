/*
 * Builds three route entries, each pairing an empty SyncRepository with a different signature
 * verifier; the HMAC and keyed verifiers share one ActivityInitializer.
 */
package app.render

import app.crypto5.ByteCipher
import app.crypto5.ByteFilter
import app.routing.RouteEntry
import app.init.ActivityInitializer
import app.sync9.SyncRepository
import app.crypto.HmacSignatureVerifier
import app.crypto.KeyedSignatureVerifier
import app.crypto.PlainSignatureVerifier

class StagePipeline(
    @JvmField val sink: ByteCipher,
    @JvmField val config: ByteFilter,
) {
    @JvmField
    val buffer = ActivityInitializer()

    /**
     * Returns a new list on each call, in the order HMAC, plain, keyed.
     */
    fun buildStages(): ArrayList<RouteEntry> {
        val result = ArrayList<RouteEntry>()
        result.add(RouteEntry(SyncRepository(""), HmacSignatureVerifier(buffer)))
        result.add(RouteEntry(SyncRepository(""), PlainSignatureVerifier(config)))
        result.add(RouteEntry(SyncRepository(""), KeyedSignatureVerifier(sink, buffer)))
        return result
    }
}
