/*
 * Converts protobuf event messages into model objects, with the fixed type deciding the kind for
 * both entry points. The byte methods parse first and then reuse the message methods. Nested list
 * elements go through the shared delegate, and its results are cast to NamedToggle for breakpoints
 * or IndexedLabel for trigger events.
 */
package app.converter

import app.convert.Converter
import app.model3.Catalog4
import app.model3.IndexedLabel
import app.model3.NamedEntries
import app.model3.NamedToggle
import app.parsing.BytesParser
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.PropertyEventMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.UserPropertyMessage

/** Type 0 maps property event messages, any other type maps user property messages. */
class EventMapper(
    @JvmField val delegate: Converter<Any, x_2>,
    @JvmField val type: Int
) : BytesParser<Any>, Converter<Any, x_2> {
    /**
     * A message of the kind that type does not select fails the cast with ClassCastException.
     */
    override fun convert(message: x_2): Any =
        when (type) {
            0 -> breakpointEventFromProto(message as PropertyEventMessage)
            else -> eventFromProto(message as UserPropertyMessage)
        }

    override fun fromBytes(bs: ByteArray): Any =
        when (type) {
            0 -> breakpointEventFromBytes(bs)
            else -> eventFromBytes(bs)
        }

    /**
     * The event type is copied as is, and each breakpoint must come back from the delegate as a
     * NamedToggle.
     */
    fun breakpointEventFromProto(message: PropertyEventMessage): NamedEntries =
        NamedEntries(
            message.getType(),
            message.getBreakpointsList().map { delegate.convert(it) as NamedToggle }
        )

    fun breakpointEventFromBytes(bs: ByteArray): NamedEntries =
        breakpointEventFromProto(PropertyEventMessage.parseFrom(bs))

    /**
     * Scalar fields are passed in message order, and each associated trigger event must map to an
     * IndexedLabel.
     */
    fun eventFromProto(message: UserPropertyMessage): Catalog4 =
        Catalog4(
            message.id,
            message.name,
            message.valueType,
            message.value,
            message.description,
            message.associatedTriggerEventsList.map { delegate.convert(it) as IndexedLabel }
        )

    fun eventFromBytes(bs: ByteArray): Catalog4 =
        eventFromProto(UserPropertyMessage.parseFrom(bs))
}
