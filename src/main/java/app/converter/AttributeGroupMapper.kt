/*
 * Builds a NamedPairs from an AttributeGroupMessage by keeping its name and mapping each attribute
 * through the delegate in list order; fromBytes parses the protobuf bytes first and then takes the
 * same path.
 */
package app.converter

import app.convert.Converter
import app.model3.NameValue
import app.model3.NamedPairs
import app.parsing.BytesParser
import com.dorlevan.configuration.infrastructure.messaging.proto.AttributeGroupMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.AttributeMessage

class AttributeGroupMapper(
    delegate: Converter<NameValue, AttributeMessage>
) : BytesParser<NamedPairs>, Converter<NamedPairs, AttributeGroupMessage> {
    @JvmField
    val delegate: Converter<NameValue, AttributeMessage> = delegate

    /**
     * An empty attribute list gives a NamedPairs with an empty list.
     */
    override fun convert(message: AttributeGroupMessage): NamedPairs =
        NamedPairs(
            message.getName(),
            message.getAttributesList().map { delegate.convert(it) }
        )

    override fun fromBytes(bs: ByteArray): NamedPairs =
        convert(AttributeGroupMessage.parseFrom(bs))
}
