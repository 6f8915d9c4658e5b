/*
 * Groups a list of Node children with an optional heading and a string map of attributes as a
 * serializable type that extends HtmlAreaWebClient. toString shows the heading, then each
 * attribute entry, then the children, with decoded text pieces between them and a closing brace at
 * the end.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.s0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import app.core.CommonUtils
import kotlinx.serialization.Serializable
import unnamed.MessageUtils

@Serializable
public class Record3(
    @JvmField public val children: List<Node> = emptyList(),
    @JvmField public val heading: String? = null,
    @JvmField public val attributes: Map<String, String> = emptyMap(),
) : HtmlAreaWebClient() {

    override fun equals(other: Any?): Boolean {
        // super.equals is not called, so two instances with equal heading, attributes and children
        // are equal whatever the HtmlAreaWebClient part holds.
        if (this === other) return true
        if (other !is Record3) return false
        
        if (heading != other.heading) return false
        if (attributes != other.attributes) return false
        if (children != other.children) return false
        
        return true
    }

    override fun hashCode(): Int {
        // With the defaults the hash is 1: the null heading gives 0, the empty map hashes to 0,
        // and the empty children list adds 1.
        var result = (heading?.hashCode() ?: 0) * 31
        result = (attributes.hashCode() + result) * 31
        return children.hashCode() + result
    }

    override fun toString(): String {
        // The text pieces are decoded at runtime from seeded lookups.
        return StringBuilder().apply {
            var seed = MessageUtils.getDefaultSeed()
            append(MessageUtils.decode(5, if (seed * 2 % seed != 0) o_2.B(110, 91, "") else ""))
            append(
                if (heading == null) {
                    seed = MessageUtils.getDefaultSeed()
                    MessageUtils.decode(4, if (seed * 3 % seed == 0) "" else CommonUtils.transformChars(96, 109, ""))
                } else {
                    "" + heading + '"'
                }
            )
            seed = MessageUtils.getDefaultSeed()
            append(MessageUtils.decode(5, if (seed * 3 % seed != 0) `ViewCollections$1`.b(104, 93, "") else ""))
            // Each entry becomes the key passed through s0_2.s, a decoded separator, the value
            // passed through s0_2.s and a double-quote, and each entry fetches its own seed. The
            // entries are joined with no delimiter, in the map's iteration order.
            append(attributes.entries.map { entry ->
                val keyPart = "" + s0_2.s(entry.key)
                val entrySeed = MessageUtils.getDefaultSeed()
                keyPart + MessageUtils.decode(3, if (entrySeed * 4 % entrySeed != 0) CommonUtils.transformChars(36, 87, "") else "") +
                    s0_2.s(entry.value) + '"'
            }.joinToString(""))
            seed = MessageUtils.getDefaultSeed()
            append(MessageUtils.decode(3, if (seed * 3 % seed != 0) `ButterKnife$1`.b(8, "") else ""))
            append(children)
            append('}')
        }.toString()
    }
}
