/*
 * Serializable pair of Item lists. Its toString writes each list after text from StringDecoder,
 * then hands the builder, the second list and a closing '}' to StringUtils2.appendAndClose.
 */
package app.model3

import app.core.ConfigurationProcessor
import butterknife.`ButterKnife$1`
import kotlinx.serialization.Serializable
import text.StringUtils2
import unnamed.StringDecoder

/**
 * Both lists default to empty, so kotlinx.serialization treats either one as optional when
 * decoding.
 */
@Serializable
data class Catalog(
    @JvmField val primaryItems: List<Item> = emptyList(),
    @JvmField val secondaryItems: List<Item> = emptyList()
) {
    override fun toString(): String {
        val builder = StringBuilder()
        val seed = StringDecoder.seed()
        builder.append(StringDecoder.decode(3, if (seed * 4 % seed != 0) `ButterKnife$1`.b(16, "") else ""))
            .append(primaryItems)
        val seed1 = StringDecoder.seed()
        return StringUtils2.appendAndClose(
            builder.append(StringDecoder.decode(5, if (seed1 * 3 % seed1 != 0) ConfigurationProcessor.decode(49, 82, "") else "")),
            secondaryItems, '}'
        )
    }
}
