/*
 * Represents an outcome as either a Success carrying a payload exposed as T or an ErrorCode
 * carrying an integer code. Each variant's toString joins a decoded prefix, its content and a
 * closing parenthesis.
 */
package app.result4

import androidx.biometric.ResourceStrings
import payload.Payload
import text.TextDecoder
import unnamed.StringDecoder
import util.StringBuilders

sealed class Result2<out T> {
    class Success<T>(value: Payload) : Result2<T>() {
        /**
         * The cast is unchecked, so a payload of the wrong type fails only where value is later
         * used as T.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val value: T = value as T

        /**
         * Only value is compared, so Success instances with equal payloads are equal whatever
         * their T.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Success<*>) {
                return false
            }
            return value == other.value
        }

        override fun hashCode(): Int {
            return value?.hashCode() ?: 0
        }

        override fun toString(): String {
            val builder = StringBuilder()
            val seed = StringDecoder.seed()
            return builder.append(StringDecoder.getString(2,
                    if (seed * 4 % seed != 0) StringDecoder.getString(112, "`/m0(&'00&7ebkofu)\"<+k:ux 4t \";1&ki2") else "T)2%>#62\u007fekon=9'%?|"))
                    .append(value).append(')').toString()
        }
    }

    /**
     * As a data class, equals and hashCode depend on code alone.
     */
    data class ErrorCode<T>(@JvmField val code: Int) : Result2<T>() {
        override fun toString(): String {
            val builder = StringBuilder()
            val seed = TextDecoder.seed()
            return StringBuilders.appendAndBuild(builder.append(TextDecoder.decode(24, 5,
                    if (seed * 3 % seed == 0) "Fia\$1svy14!Hl\u007f6v" else ResourceStrings.decode(45, 47, "){t!i(~=(c>5m+'y9*j,#+*el3.i044#9i\$%"))),
                    code, ')')
        }
    }
}
