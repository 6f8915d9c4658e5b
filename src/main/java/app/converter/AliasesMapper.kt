/*
 * Builds a Catalog from an AliasesMessage, given directly or as protobuf bytes, filling its two
 * lists from the register aliases and then the array aliases, with each element mapped by the
 * supplied ProtoMapper.
 */
package app.converter

import app.convert.Converter
import app.model3.Catalog
import app.model3.Item
import app.parsing.BytesParser
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasMessage
import com.dorlevan.configuration.infrastructure.messaging.proto.AliasesMessage

class AliasesMapper(
    delegate: ProtoMapper
) : BytesParser<Catalog>, Converter<Catalog, AliasesMessage> {
    /**
     * Element mapping needs a ProtoMapper of type 0, because other types cast each message to
     * EventParameterMessage.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val delegate: Converter<Item, AliasMessage> = delegate as Converter<Item, AliasMessage>

    override fun convert(message: AliasesMessage): Catalog =
        Catalog(
            message.getRegistersAliasesList().map { delegate.convert(it) },
            message.getArraysAliasesList().map { delegate.convert(it) }
        )

    override fun fromBytes(bs: ByteArray): Catalog =
        convert(AliasesMessage.parseFrom(bs))
}
