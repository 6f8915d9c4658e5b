/*
 * Top-level mapper: mode 0 turns StoredModules into a Book of Sections, and any other mode turns a
 * ContainerMessage into an Envelope of Records plus its attribute map. Children are delegated to
 * itemMapper, which must produce Section in mode 0, as ModuleMapper does, and Record otherwise, as
 * a non-zero-mode CategoryMapper does.
 */
package app.storage.mapper

import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerMessage
import com.dorlevan.configuration.infrastructure.storage.proto.StoredModules
import app.convert.Converter
import app.model3.Envelope
import app.model3.Record
import app.model2.Book
import app.model2.Section
import app.parser.Parser

/** Mode 0 maps stored module lists; any other mode maps messaging containers. */
class ModuleListMapper(itemMapper: Converter<*, *>, @JvmField val mode: Int) : Parser<Any>, Converter<Any, x_2> {
    /**
     * The constructor accepts any Converter and the cast is unchecked, so a mismatched converter
     * fails only later, at its convert call or at the Section/Record cast inside the map step.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val itemMapper: Converter<Any, x_2> = itemMapper as Converter<Any, x_2>

    fun mapModules(dto: StoredModules): Book {
        return Book(
            dto.modulesList.map { itemMapper.convert(it) as Section }
        )
    }

    fun parseModules(bytes: ByteArray): Book {
        val proto = StoredModules.parseFrom(bytes)
        return mapModules(proto)
    }

    fun mapSection(dto: ContainerMessage): Envelope {
        return Envelope(
            dto.name,
            dto.elementsList.map { itemMapper.convert(it) as Record },
            dto.attributesMap
        )
    }

    fun parseSection(bytes: ByteArray): Envelope {
        val proto = ContainerMessage.parseFrom(bytes)
        return mapSection(proto)
    }

    override fun convert(input: x_2): Any {
        // Mode 0 expects StoredModules, and every other value casts the input to ContainerMessage.
        return when (mode) {
            0 -> mapModules(input as StoredModules)
            else -> mapSection(input as ContainerMessage)
        }
    }

    override fun parse(bytes: ByteArray): Any {
        return when (mode) {
            0 -> parseModules(bytes)
            else -> parseSection(bytes)
        }
    }
}
