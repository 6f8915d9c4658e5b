/*
 * Builds a ParamSection from an ItemMessage, given directly or as bytes, converting each element
 * through the PluginBridge and copying the attributes map as is.
 */
package app.converter

import app.convert.Converter
import app.init.PluginBridge
import app.model3.ParamSection
import app.serde.EventSerDe
import com.dorlevan.configuration.infrastructure.messaging.proto.ItemMessage

class ElementMapper(
    private val elementConverter: PluginBridge,
) : EventSerDe<ParamSection>, Converter<ParamSection, ItemMessage> {
    override fun convert(proto: ItemMessage): ParamSection =
        ParamSection(
            entries = proto.elementsList.map(elementConverter::convert),
            attributes = proto.attributesMap,
        )

    /**
     * Bytes are parsed first, so invalid input fails in parseFrom before any conversion runs.
     */
    override fun deserialize(bytes: ByteArray): ParamSection {
        val proto = ItemMessage.parseFrom(bytes)
        return convert(proto)
    }
}
