/*
 * Maps a StepMessage, either parsed or raw, into a Record4, converting the optional function and
 * onError sub-messages with FunctionConverter and ResultConverter.
 */
package app.converter

import app.convert.Converter
import app.model3.Record4
import app.serde.EventSerDe
import com.dorlevan.configuration.infrastructure.messaging.proto.StepMessage

class StepMapper(
    private val functionConverter: FunctionConverter,
    private val errorConverter: ResultConverter,
) : EventSerDe<Record4>, Converter<Record4, StepMessage> {
    override fun convert(proto: StepMessage): Record4 =
        Record4(
            id = proto.id,
            name = proto.functionType,
            header = if (proto.hasFunction()) functionConverter.convert(proto.function) else null,
            text = proto.nextStep,
            section = if (proto.hasOnError()) errorConverter.convert(proto.onError) else null,
        )

    override fun deserialize(bytes: ByteArray): Record4 {
        val proto = StepMessage.parseFrom(bytes)
        return convert(proto)
    }
}
