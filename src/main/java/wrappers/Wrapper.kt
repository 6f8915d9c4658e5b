/*
 * Wraps either a key-value object or an Int in a sealed type, and each variant compares and hashes
 * by its wrapped value alone.
 */
package wrappers

import app.model6.KeyValue
import unnamed.MessageUtils
import unnamed.StringDecoder

sealed class Wrapper<out T> {

    class ObjectValue<out T>(value: KeyValue) : Wrapper<T>() {

        /**
         * Erasure means this cast is not checked at runtime, so a wrong T shows up as a
         * ClassCastException only where value is used.
         */
        @Suppress("UNCHECKED_CAST")
        val value: T = value as T

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type argument is ignored, so wrappers of equal values are equal whatever T is.
            if (other !is ObjectValue<*>) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            val result = value?.hashCode() ?: 0
            return result
        }

        override fun toString(): String {
            // The prefix comes from StringDecoder, and the text ends with the value and a closing
            // parenthesis.
            val seed = StringDecoder.seed()
            return StringDecoder.decode(2, if (seed * 4 % seed == 0) "" else StringDecoder.decode(85, "")) +
                value +
                ')'
        }
    }

    class IntValue<out T>(val value: Int) : Wrapper<T>() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is IntValue<*>) return false
            return value == other.value
        }

        override fun hashCode(): Int {
            return Integer.hashCode(value)
        }

        override fun toString(): String {
            // Same layout as the ObjectValue text, but the prefix comes from MessageUtils.
            val seed = MessageUtils.seed()
            return MessageUtils.decode(1, if (seed * 3 % seed != 0) StringDecoder.decode(24, "") else "") +
                value +
                ')'
        }
    }
}
