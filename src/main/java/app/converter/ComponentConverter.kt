/*
 * Maps a FileStore protobuf message to an Envelope2 model, starting from either a parsed message
 * or raw bytes. Inputs and outputs share one element converter, and events and messages share
 * another, so each pair of lists is converted the same way.
 */
package app.converter

import androidx.compose.ui.platform.b1_2
import app.convert.Converter
import app.convert.Parser
import app.model3.Envelope2
import app.model3.KeyValue
import app.model3.Pair2
import app.render.FallbackSource
import com.dorlevan.configuration.infrastructure.messaging.proto.FileStore
import com.dorlevan.configuration.infrastructure.messaging.proto.InputField
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultListener

class ComponentConverter(
    ioConverter: FallbackSource,
    eventConverter: b1_2
) : Parser<Envelope2>, Converter<Envelope2, FileStore> {

    /**
     * At runtime this cast checks only that the object is a Converter. Its type arguments are
     * erased and not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ioConverter: Converter<Pair2, ResultListener> = ioConverter as Converter<Pair2, ResultListener>

    @JvmField
    val eventConverter: Converter<KeyValue, InputField> = eventConverter

    override fun convert(source: FileStore): Envelope2 {
        return Envelope2(
            source.id,
            source.type,
            source.action,
            source.onload,
            source.inputsList.map { ioConverter.convert(it) },
            source.outputsList.map { ioConverter.convert(it) },
            source.eventsList.map { eventConverter.convert(it) },
            source.messagesList.map { eventConverter.convert(it) }
        )
    }

    /**
     * Bytes are parsed into a FileStore and then run through the same convert mapping.
     */
    override fun fromBytes(source: ByteArray): Envelope2 {
        return convert(FileStore.parseFrom(source))
    }
}
