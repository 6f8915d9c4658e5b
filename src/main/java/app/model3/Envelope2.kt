/*
 * Describes a labelled item with an optional url, mime type and description plus four lists, two
 * of Pair2 and two of KeyValue, as a serializable value type. Equality and hashing cover all eight
 * properties, so the nested lists take part through their elements' own equals and hashCode.
 * toString walks the properties in declaration order, puts a decoded text piece before each one
 * and ends with a closing brace.
 */
package app.model3

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.s0_2
import butterknife.`ViewCollections$1`
import codec.CharDecoder
import app.core.CommonUtils
import kotlinx.serialization.Serializable
import unnamed.MessageUtils
import unnamed.TextDecoder

@Serializable
public class Envelope2(
    public val label: String = "",
    public val url: String? = null,
    public val mimeType: String? = null,
    public val description: String? = null,
    public val primaryItems: List<Pair2> = emptyList(),
    public val secondaryItems: List<Pair2> = emptyList(),
    public val tags: List<KeyValue> = emptyList(),
    public val links: List<KeyValue> = emptyList(),
) {
    /**
     * List equality compares elements pairwise in order, so the same items in a different order
     * make two envelopes unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Envelope2) return false
        
        if (label != other.label) return false
        if (url != other.url) return false
        if (mimeType != other.mimeType) return false
        if (description != other.description) return false
        if (primaryItems != other.primaryItems) return false
        if (secondaryItems != other.secondaryItems) return false
        if (tags != other.tags) return false
        if (links != other.links) return false
        
        return true
    }

    override fun hashCode(): Int {
        // With every property at its default the hash is 30784: label "" and the three nulls give
        // 0, then each empty list adds 1 before the multiply, so 1 * 31 = 31, 32 * 31 = 992, 993 *
        // 31 = 30783, and 1 more for links.
        var result = label.hashCode() * 31
        result = (result + (url?.hashCode() ?: 0)) * 31
        result = (result + (mimeType?.hashCode() ?: 0)) * 31
        result = (result + (description?.hashCode() ?: 0)) * 31
        result = (primaryItems.hashCode() + result) * 31
        result = (secondaryItems.hashCode() + result) * 31
        result = (tags.hashCode() + result) * 31
        return links.hashCode() + result
    }

    override fun toString(): String {
        // The text pieces are decoded at runtime from seeded lookups.
        return buildString {
            var seed = o_2.A()
            append(o_2.B(1, 17, if (seed * 2 % seed == 0) "" else TextDecoder.decode(1, "")))
            // Only the label goes through s0_2.s; the nullable strings below are appended as they
            // are, each followed by a double-quote character.
            append(s0_2.s(label))
            seed = o_2.A()
            append(o_2.B(2, 61, if (seed * 4 % seed == 0) "" else MessageUtils.decode(19, "")))
            append(
                if (url == null) {
                    seed = o_2.A()
                    o_2.B(5, 5, if (seed * 4 % seed == 0) "" else CommonUtils.transformChars(75, 34, ""))
                } else {
                    "" + url + '"'
                }
            )
            seed = o_2.A()
            append(o_2.B(2, 74, if (seed * 5 % seed == 0) "" else CommonUtils.transformChars(27, 120, "")))
            append(
                if (mimeType == null) {
                    seed = o_2.A()
                    o_2.B(2, 67, if (seed * 3 % seed != 0) `ViewCollections$1`.b(85, 90, "") else "")
                } else {
                    "" + mimeType + '"'
                }
            )
            seed = o_2.A()
            append(o_2.B(5, 32, if (seed * 4 % seed == 0) "" else r0_2.A(112, 19, "")))
            append(
                if (description == null) {
                    seed = o_2.A()
                    o_2.B(4, 121, if (seed * 3 % seed != 0) r0_2.A(74, 12, "") else "")
                } else {
                    "" + description + '"'
                }
            )
            seed = o_2.A()
            append(o_2.B(2, 41, if (seed * 2 % seed == 0) "" else MessageUtils.decode(39, "")))
            // The lists are appended through their own toString, so each element is shown by its
            // own toString.
            append(primaryItems)
            seed = o_2.A()
            append(o_2.B(2, 55, if (seed * 3 % seed != 0) MessageUtils.decode(42, "") else ""))
            append(secondaryItems)
            seed = o_2.A()
            append(o_2.B(2, 68, if (seed * 3 % seed != 0) CharDecoder.decode(107, "") else ""))
            append(tags)
            seed = o_2.A()
            append(o_2.B(4, 73, if (seed * 2 % seed == 0) "" else CharDecoder.decode(79, "")))
            append(links)
            append('}')
        }
    }
}
