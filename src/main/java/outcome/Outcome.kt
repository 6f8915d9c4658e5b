/*
 * Outcome is a sealed result with two cases: Found carries a Payload exposed as T, and Offset
 * carries an integer index. Found compares and hashes by its value, while Offset gets equality
 * from being a data class. Both render a computed prefix, their content, then ')'.
 */
package outcome

import androidx.biometric.r0_2
import butterknife.`ViewCollections$1`
import format.NumberBuilder
import payload.Payload
import unnamed.StringDecoder

sealed class Outcome<out T> {
    class Found<T>(value: Payload) : Outcome<T>() {
        @Suppress("UNCHECKED_CAST")
        val value: T = value as T

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Found<*>) return false
            return value == other.value
        }

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String {
            val builder = StringBuilder()
            val key = `ViewCollections$1`.a()
            return builder.append(
                `ViewCollections$1`.b(5, 31, if (key * 4 % key != 0) StringDecoder.decode(22, "") else "")
            ).append(value).append(')').toString()
        }
    }

    data class Offset<T>(val index: Int) : Outcome<T>() {
        override fun toString(): String {
            val builder = StringBuilder()
            val key = r0_2.z()
            return NumberBuilder.finish(
                builder.append(r0_2.A(6, 3, if (key * 2 % key != 0) r0_2.A(122, 94, "") else "")),
                index,
                ')'
            )
        }
    }
}
