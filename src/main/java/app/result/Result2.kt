/*
 * Sealed result type: Success holds a value and Failure holds an int code, and each prints its
 * payload followed by a closing parenthesis.
 */
package app.result

import app.core.CommonUtils
import unnamed.StringDecoder

sealed class Result2<out T> {

    data class Success<T>(val value: T) : Result2<T>() {
        override fun toString(): String {
            return StringDecoder.decode(3, "") + value + ')'
        }
    }

    data class Failure<T>(val code: Int) : Result2<T>() {
        override fun toString(): String {
            return CommonUtils.decodeSegment(2, 103, "") + code + ')'
        }
    }
}
