/*
 * Holds either an arbitrary value or an integer under one sealed type. Both cases use value-based
 * equality, so two instances match when their held values are equal.
 */
package app.result5

import butterknife.`ButterKnife$1`
import unnamed.StringDecoder

sealed class Option<T> {
    class ObjectValue<T>(val value: T) : Option<T>() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is ObjectValue<*>) false
            else value == other.value
        }
        /**
         * A null value hashes to 0, which agrees with equals treating two null values as equal.
         */
        override fun hashCode(): Int = value?.hashCode() ?: 0
        override fun toString(): String = StringBuilder(`ButterKnife$1`.b(2, "")).append(value).append(')').toString()
    }

    /**
     * Equality ignores T, so IntValue<String>(5) equals IntValue<Long>(5).
     */
    class IntValue<T>(val value: Int) : Option<T>() {
        override fun equals(other: Any?): Boolean {
            return if (this === other) true
            else if (other !is IntValue<*>) false
            else value == other.value
        }
        override fun hashCode(): Int = Integer.hashCode(value)
        override fun toString(): String = StringBuilder(StringDecoder.decode(4, "")).append(value).append(')').toString()
    }
}
