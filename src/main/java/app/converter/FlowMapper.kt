/*
 * Maps a FlowMessage, either parsed or raw, onto a Section2, with StepMapper converting each step
 * in list order.
 */
package app.converter

import app.convert.Converter
import app.model3.Section2
import app.serde.EventSerDe
import com.dorlevan.configuration.infrastructure.messaging.proto.FlowMessage

class FlowMapper(
    private val stepConverter: StepMapper,
) : EventSerDe<Section2>, Converter<Section2, FlowMessage> {
    /**
     * The id, next and onErrorNext strings fill title, subtitle and summary respectively.
     */
    override fun convert(proto: FlowMessage): Section2 =
        Section2(
            title = proto.id,
            subtitle = proto.next,
            summary = proto.onErrorNext,
            sections = proto.stepsList.map(stepConverter::convert),
        )

    override fun deserialize(bytes: ByteArray): Section2 {
        val proto = FlowMessage.parseFrom(bytes)
        return convert(proto)
    }
}
