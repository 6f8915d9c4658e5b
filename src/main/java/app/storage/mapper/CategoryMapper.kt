/*
 * Converts protobuf messages into model objects, with mode choosing the shape: mode 0 turns a
 * StoredCategory into a Chapter of Pages, and any other mode turns an ElementMessage into a Record
 * of TextPairs. Child messages go through itemMapper, and each result is cast to the expected
 * type. The parse methods decode bytes with parseFrom and then call the matching map method.
 */
package app.storage.mapper

import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ElementMessage
import com.dorlevan.configuration.infrastructure.storage.proto.StoredCategory
import app.convert.Converter
import app.model3.Record
import app.model3.TextPair
import app.model2.Chapter
import app.model2.Page
import app.parser.Parser

/** Mode 0 maps stored categories; any other mode maps messaging elements. */
class CategoryMapper(itemMapper: ItemMapper, @JvmField val mode: Int) : Parser<Any>, Converter<Any, x_2> {
    /**
     * Every child result is cast, so the ItemMapper given here must share this mapper's mode. Mode
     * 0 must yield Page and any other mode must yield TextPair; otherwise the map step throws
     * ClassCastException.
     */
    @JvmField
    val itemMapper: Converter<Any, x_2> = itemMapper

    fun mapCategory(dto: StoredCategory): Chapter {
        return Chapter(
            dto.category,
            dto.elementsList.map { itemMapper.convert(it) as Page }
        )
    }

    fun parseCategory(bytes: ByteArray): Chapter {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException before any mapping
        // starts.
        val proto = StoredCategory.parseFrom(bytes)
        return mapCategory(proto)
    }

    fun mapElement(dto: ElementMessage): Record {
        return Record(
            dto.tag,
            dto.elementClass,
            dto.propertiesList.map { itemMapper.convert(it) as TextPair }
        )
    }

    fun parseElement(bytes: ByteArray): Record {
        val proto = ElementMessage.parseFrom(bytes)
        return mapElement(proto)
    }

    override fun convert(input: x_2): Any {
        // Only the value 0 picks the category path, so 1 or -1 both cast the input to
        // ElementMessage, and a mismatched input throws ClassCastException.
        return when (mode) {
            0 -> mapCategory(input as StoredCategory)
            else -> mapElement(input as ElementMessage)
        }
    }

    override fun parse(bytes: ByteArray): Any {
        return when (mode) {
            0 -> parseCategory(bytes)
            else -> parseElement(bytes)
        }
    }
}
