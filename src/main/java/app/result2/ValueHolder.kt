/*
 * Sealed holder with two cases: one carries an Int and one carries a value of type T. Each case's
 * toString gets a prefix string from a decoding table, chosen by a seed-based condition, then
 * appends the held value and a closing ')'.
 */
package app.result2

import androidx.biometric.r0_2
import app.config.ui2.ParcelHelpers
import app.template.StringTable
import text.Strings2
import unnamed.StringDecoder

sealed class ValueHolder<out T> {

    /**
     * The type parameter only fits this case into the sealed hierarchy; the stored value is always
     * an Int, whatever T is.
     */
    data class IntValue<out T>(val value: Int) : ValueHolder<T>() {
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = StringTable.seed()
            return ParcelHelpers.appendPair(
                builder.append(
                    StringTable.decode(3, if (seed * 3 % seed == 0) "" else StringDecoder.decode(24, ""))
                ),
                value,
                ')'
            )
        }
    }

    data class ObjectValue<out T>(val value: T) : ValueHolder<T>() {
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = Strings2.seed()
            return builder.append(
                Strings2.decode(96, 2, if (seed * 2 % seed != 0) r0_2.A(19, 39, "") else "")
            ).append(value).append(')').toString()
        }
    }
}
