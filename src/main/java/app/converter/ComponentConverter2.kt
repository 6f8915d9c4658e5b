/*
 * Turns ComponentEventMessage protobufs, either already parsed or given as raw bytes, into Record2
 * values. The static helpers do the work, and the Parser and Converter overrides only delegate to
 * them, so both paths give the same result. As an object it is one stateless instance, which
 * EventConverter uses for each associated component.
 */
package app.converter

import app.convert.Converter
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.model3.Record2
import app.parser.Parser
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ComponentEventMessage

object ComponentConverter2 : Parser<Record2>, Converter<Record2, ComponentEventMessage>, Supplier<Any?> {
    @JvmStatic
    fun toComponentEventData(message: ComponentEventMessage): Record2 {
        val sequenceId: String = message.sequenceId
        val componentTag: String = message.componentTag
        val componentId: String = message.componentId
        val eventType: String = message.eventType
        val viewId: String = message.viewId
        val visualArea: String = message.visualArea
        val contextId: String = message.contextId
        return Record2(sequenceId, componentTag, componentId, eventType, viewId, visualArea, contextId)
    }

    @JvmStatic
    fun parseComponentEvent(bytes: ByteArray): Record2 {
        val message: ComponentEventMessage = ComponentEventMessage.parseFrom(bytes)
        return toComponentEventData(message)
    }

    // Returns the current value of the measurement flag backed by this supplier.
    override fun get(): Any? {
        val settings = ConfigKeys.allSettings
        return (ib_2.b.e() as hb_2).K()
    }

    override fun convert(input: ComponentEventMessage): Record2 {
        return toComponentEventData(input)
    }

    override fun parse(bytes: ByteArray): Record2 {
        return parseComponentEvent(bytes)
    }
}
