/*
 * Converts an EventMessage into a Catalog2 that holds its id, its name, its converted parameters
 * and its converted associated components. The two element converters are supplied at construction
 * and typed down to the Converter interface, and parse decodes bytes and then reuses convert.
 */
package app.converter

import app.convert.Converter
import app.model3.Catalog2
import app.model3.Notice
import app.model3.Record2
import app.parser.Parser
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentEventMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.EventMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.EventParameterMessage

class EventConverter(
    parameterConverter: ProtoMapper,
    componentEventConverter: ComponentConverter2,
) : Parser<Catalog2>, Converter<Catalog2, EventMessage> {
    /**
     * The cast is unchecked, so if ProtoMapper does not convert EventParameterMessage to Notice,
     * the failure appears only when an event parameter is converted.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val parameterConverter: Converter<Notice, EventParameterMessage> = parameterConverter as Converter<Notice, EventParameterMessage>

    @JvmField
    val componentEventConverter: Converter<Record2, ComponentEventMessage> = componentEventConverter

    override fun convert(input: EventMessage): Catalog2 {
        val id = input.id
        val name: String = input.name
        val eventParametersList: List<EventParameterMessage> = input.eventParametersList
        val parameters = eventParametersList.map { parameterConverter.convert(it) }
        val associatedComponentsList: List<ComponentEventMessage> = input.associatedComponentsList
        // Components keep their message order, and each one is mapped by ComponentConverter2
        // through its Converter override.
        val components = associatedComponentsList.map { componentEventConverter.convert(it) }
        return Catalog2(id, name, parameters, components)
    }

    override fun parse(bytes: ByteArray): Catalog2 {
        val message: EventMessage = EventMessage.parseFrom(bytes)
        return convert(message)
    }
}
