/*
 * Holds a name with an optional value and unit as a serializable value type, compared and hashed
 * by all three fields and rendered by toString between text pieces decoded at runtime. The
 * defaults let kotlinx.serialization fill in any property missing from the input.
 */
package app.model3

import androidx.biometric.r0_2
import androidx.biometric.s0_2
import codec.CharDecoder
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import kotlinx.serialization.Serializable
import unnamed.MessageUtils

@Serializable
public class Credentials(
    @JvmField public val name: String = "",
    @JvmField public val value: String? = null,
    @JvmField public val unit: String? = null,
) {
    /**
     * Two instances are equal only when name, value and unit all match, and a null field matches
     * only null, which keeps equality consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Credentials) return false
        
        if (name != other.name) return false
        if (value != other.value) return false
        if (unit != other.unit) return false
        
        return true
    }

    override fun hashCode(): Int {
        // Each field is folded in with the factor 31, and a null counts as 0; for name "", value
        // "a" and unit null the result is (0 + 97) * 31 + 0 = 3007.
        var result = name.hashCode() * 31
        result = (result + (value?.hashCode() ?: 0)) * 31
        return result + (unit?.hashCode() ?: 0)
    }

    override fun toString(): String {
        // The text pieces are decoded at runtime from seeded lookups.
        return StringBuilder().apply {
            var seed = CommonUtils.getSeed()
            // A fresh seed is fetched before each piece, and a zero seed would make the modulo
            // throw ArithmeticException.
            append(CommonUtils.transformChars(6, 69, if (seed * 3 % seed != 0) MessageUtils.decode(104, "") else ""))
            append(s0_2.s(name))
            seed = CommonUtils.getSeed()
            append(CommonUtils.transformChars(5, 89, if (seed * 5 % seed == 0) "" else MessageUtils.decode(7, "")))
            append(
                if (value == null) {
                    seed = CommonUtils.getSeed()
                    CommonUtils.transformChars(4, 42, if (seed * 5 % seed != 0) ConfigurationProcessor.decodeText(88, 104, "") else "")
                } else {
                    "" + value + '"'
                }
            )
            seed = CommonUtils.getSeed()
            append(CommonUtils.transformChars(3, 71, if (seed * 3 % seed == 0) "" else r0_2.A(61, 87, "")))
            append(
                if (unit == null) {
                    seed = CommonUtils.getSeed()
                    CommonUtils.transformChars(3, 55, if (seed * 4 % seed != 0) CharDecoder.decode(9, "") else "")
                } else {
                    "" + unit + '"'
                }
            )
            append('}')
        }.toString()
    }
}
