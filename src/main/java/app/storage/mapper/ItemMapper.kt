/*
 * Leaf mapper that turns single protobuf messages into flat model values: mode 0 maps a
 * StoredElement to a Page, and any other mode maps a PropertyMessage to a TextPair. The instance
 * methods only dispatch on mode to the stateless companion functions, which @JvmStatic also
 * exposes to Java callers. CategoryMapper uses it as its child converter.
 */
package app.storage.mapper

import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.PropertyMessage
import com.dorlevan.configuration.infrastructure.storage.proto.StoredElement
import app.convert.Converter
import app.model3.TextPair
import app.model2.Page
import app.parser.Parser

/** Mode 0 maps stored elements; any other mode maps messaging properties. */
class ItemMapper(@JvmField val mode: Int) : Parser<Any>, Converter<Any, x_2> {
    override fun convert(input: x_2): Any {
        // Mode 0 casts the input to StoredElement, and every other mode value casts it to
        // PropertyMessage.
        return when (mode) {
            0 -> mapItem(input as StoredElement)
            else -> mapProperty(input as PropertyMessage)
        }
    }

    override fun parse(bytes: ByteArray): Any {
        return when (mode) {
            0 -> parseItem(bytes)
            else -> parseProperty(bytes)
        }
    }

    companion object {
        @JvmStatic
        fun mapItem(dto: StoredElement): Page {
            // Arguments are positional in the order hash, id, name, group, type, so this order
            // must stay aligned with Page's constructor parameters.
            return Page(
                dto.hash,
                dto.id,
                dto.name,
                dto.group,
                dto.type)
        }

        @JvmStatic
        fun parseItem(bytes: ByteArray): Page {
            val proto = StoredElement.parseFrom(bytes)
            return mapItem(proto)
        }

        @JvmStatic
        fun mapProperty(dto: PropertyMessage): TextPair {
            return TextPair(dto.id, dto.value)
        }

        @JvmStatic
        fun parseProperty(bytes: ByteArray): TextPair {
            val proto = PropertyMessage.parseFrom(bytes)
            return mapProperty(proto)
        }
    }
}
