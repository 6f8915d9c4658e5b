/*
 * Turns a ContainerMessage protobuf, either parsed or as raw bytes, into a Document, handing each
 * item to ElementMapper and each element to the PluginBridge.
 */
package app.converter

import app.convert.Converter
import app.init.PluginBridge
import app.model3.Document
import app.serde.EventSerDe
import com.dorlevan.configuration.infrastructure.messaging.proto.ContainerMessage

class ContainerMapper(
    private val itemConverter: ElementMapper,
    private val elementConverter: PluginBridge,
) : EventSerDe<Document>, Converter<Document, ContainerMessage> {
    /**
     * Repeated fields keep their order, and empty lists give empty links or tags.
     */
    override fun convert(proto: ContainerMessage): Document =
        Document(
            title = proto.id,
            attributes = proto.attributesMap,
            links = proto.itemsList.map(itemConverter::convert),
            tags = proto.elementsList.map(elementConverter::convert),
        )

    override fun deserialize(bytes: ByteArray): Document {
        val proto = ContainerMessage.parseFrom(bytes)
        return convert(proto)
    }
}
