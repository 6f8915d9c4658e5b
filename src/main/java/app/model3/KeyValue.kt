/*
 * Pairs an optional key with an optional value as a serializable value type whose equality, hash
 * and text form all cover both fields.
 */
package app.model3

import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import codec.CharDecoder
import kotlinx.serialization.Serializable
import text.Strings2

@Serializable
public class KeyValue(
    @JvmField public val key: String? = null,
    @JvmField public val value: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyValue) return false
        
        if (key != other.key) return false
        if (value != other.value) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Both fields may be null and then count as 0, so KeyValue() hashes to 0; key "a" with a
        // null value gives 97 * 31 = 3007, while a null key with value "a" gives 97, so swapping
        // the two fields changes the hash.
        val result = (key?.hashCode() ?: 0) * 31
        return result + (value?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The text pieces are decoded at runtime from seeded lookups.
        return StringBuilder().apply {
            var seed = Strings2.getMarker()
            append(Strings2.wrapText(60, 5, if (seed * 2 % seed != 0) CharDecoder.decode(3, "") else ""))
            append(
                if (key == null) {
                    seed = Strings2.getMarker()
                    Strings2.wrapText(28, 4, if (seed * 4 % seed == 0) "" else r0_2.A(73, 98, ""))
                } else {
                    "" + key + '"'
                }
            )
            seed = Strings2.getMarker()
            append(Strings2.wrapText(26, 1, if (seed * 3 % seed == 0) "" else `ButterKnife$1`.b(20, "")))
            append(
                if (value == null) {
                    seed = Strings2.getMarker()
                    Strings2.wrapText(47, 4, if (seed * 4 % seed != 0) Strings2.wrapText(120, 116, "") else "")
                } else {
                    "" + value + '"'
                }
            )
            append('}')
        }.toString()
    }
}
