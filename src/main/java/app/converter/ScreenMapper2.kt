/*
 * Converts a ScreenMessage, either parsed or from bytes, into a SessionInfo, passing every
 * component through ComponentMapper and keeping their order.
 */
package app.converter

import app.convert.Converter
import app.model3.SessionInfo
import app.serde.EventSerDe
import com.dorlevan.configuration.infrastructure.messaging.proto.ScreenMessage

class ScreenMapper2(
    private val componentConverter: ComponentMapper,
) : EventSerDe<SessionInfo>, Converter<SessionInfo, ScreenMessage> {
    /**
     * Scalar fields map one to one: sequence to title, visualArea to author, view to source and
     * name to summary.
     */
    override fun convert(proto: ScreenMessage): SessionInfo =
        SessionInfo(
            title = proto.sequence,
            author = proto.visualArea,
            source = proto.view,
            items = proto.componentsList.map(componentConverter::convert),
            summary = proto.name
        )

    override fun deserialize(bytes: ByteArray): SessionInfo {
        val proto = ScreenMessage.parseFrom(bytes)
        return convert(proto)
    }
}
