/*
 * Builds outgoing sync records. createRecord claims a sequence number from the shared EventTracker
 * and has buildPayload turn the query keys into an encoded payload. It then wraps both, together
 * with the tracker's app id, session token, pending payload and device id, in a record class
 * chosen by kind. buildPayload converts the keys with EventBus2, adds the sequence, platform and
 * locale through the PreferenceStore, and logs through the lazily created Logger2. It then
 * serializes and encodes the result with the DeflateEncoder. Each createRecord call advances
 * lastSentTime by one.
 */
package app.sync5

import app.batch.EventTracker
import app.batch.FeedLoader
import app.codec2.DeflateEncoder
import app.codec2.MsgPackSerializer
import app.config2.QueryKey
import app.log.Logger2
import app.payload2.ResponseBatch
import app.payload2.SyncRecordAlt
import app.polynomial.EventBus2
import butterknife.`ViewCollections$1`
import storage.PreferenceStore
import strings.TextDecoder

internal class RecordFactory(
    private val writer: DeflateEncoder,
    private val state: EventTracker,
    private val preferences: PreferenceStore,
    private val converter: EventBus2
) : Callback {

    fun createRecord(
        kind: BorderAttributesHolder,
        listener: FeedLoader.ResultListener,
        collection: Collection<QueryKey>
    ): ResponseBatch {
        // The record takes the current sequence number; the tracker moves on to the next one
        val sequence = state.lastSentTime++
        val payloadA = buildPayload(collection, sequence)
        // The when covers both enum values with no else branch. The two records differ only in
        // their class and their second constructor argument.
        return when (kind) {
            BorderAttributesHolder.STANDARD -> ResponseBatch(
                sequence,
                `ViewCollections$1`.b(2, 12, ""),
                state.appId,
                state.sessionToken,
                state.pendingPayload,
                state.deviceId,
                payloadA,
                listener
            )
            BorderAttributesHolder.ALTERNATE -> SyncRecordAlt(
                sequence,
                `ViewCollections$1`.b(2, 68, ""),
                state.appId,
                state.sessionToken,
                state.pendingPayload,
                state.deviceId,
                payloadA,
                listener
            )
        }
    }

    fun buildPayload(collection: Collection<QueryKey>, sequence: Long): String? {
        val payload = converter.toJson(collection)
        val boxedSequence: Long = sequence
        val key = TextDecoder.decode(1, "")
        val tag = TextDecoder.decode(4, "")
        // The sequence is stored with the payload before serialization, as are the platform and
        // locale below, so all three go in ahead of the encoding step.
        preferences.putValue(payload, key, boxedSequence, tag)
        // Logger2.instance is created on first use and reused on later calls.
        if (Logger2.instance == null) {
            Logger2.instance = Logger2()
        }
        val logger2 = Logger2.instance!!
        logger2.log(TextDecoder.decode(2, ""))
        val platform = state.platform
        preferences.putValue(payload, TextDecoder.decode(4, ""), platform, TextDecoder.decode(4, ""))
        val locale = state.locale
        preferences.putValue(payload, TextDecoder.decode(3, ""), locale, TextDecoder.decode(5, ""))
        // The cast throws ClassCastException unless writer.ownerRef is a MsgPackSerializer. Its
        // serialized output is what writer encodes and returns.
        return writer.encode((writer.ownerRef as MsgPackSerializer).serializeObject(payload))
    }
}
