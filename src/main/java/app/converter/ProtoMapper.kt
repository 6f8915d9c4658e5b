/*
 * Converts single protobuf messages into model values, with the constructor's type picking the
 * kind: AliasMessage becomes an Item of name and value, and EventParameterMessage becomes a
 * Notice. The instance methods only dispatch on type to the static companion functions. Those
 * functions hold the actual mapping and can be called without an instance, and the byte variants
 * parse and then reuse the message variants.
 */
package app.converter

import app.convert.Converter
import app.model3.Item
import app.model3.Notice
import app.parsing.BytesParser
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterMessage

/** Type 0 maps alias messages, any other type maps event parameter messages. */
class ProtoMapper(@JvmField val type: Int) : BytesParser<Any>, Converter<Any, x_2> {
    override fun convert(message: x_2): Any =
        when (type) {
            0 -> aliasFromProto(message as AliasMessage)
            else -> parameterFromProto(message as EventParameterMessage)
        }

    override fun fromBytes(bs: ByteArray): Any =
        when (type) {
            0 -> aliasFromBytes(bs)
            else -> parameterFromBytes(bs)
        }

    companion object {
        @JvmStatic
        fun aliasFromProto(message: AliasMessage): Item =
            Item(message.name, message.value)

        @JvmStatic
        fun aliasFromBytes(bs: ByteArray): Item =
            aliasFromProto(AliasMessage.parseFrom(bs))

        @JvmStatic
        fun parameterFromProto(message: EventParameterMessage): Notice {
            val id = message.id
            // Notice is built with the name before the id.
            return Notice(message.name, id, message.valueType, message.value)
        }

        @JvmStatic
        fun parameterFromBytes(bs: ByteArray): Notice =
            parameterFromProto(EventParameterMessage.parseFrom(bs))
    }
}
