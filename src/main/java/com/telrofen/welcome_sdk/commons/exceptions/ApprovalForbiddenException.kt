/*
 * Builds this exception's default message by running a 16-round Feistel-style block decoder over
 * an encoded int array. The decoder's key transform, round step and block-advance step are static
 * methods found through reflection and stored in ReflectionCache under fixed int keys, so each is
 * looked up once and then reused. Their method names come from decodeName, and round keys come
 * from listData. The companion init must set nameBytes and listData before any decode runs,
 * because the constructor's default argument calls defaultMessage.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.Color
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.text.cipher.BlockCipherState
import java.lang.reflect.Method
import reflect.ReflectionCache

/**
 * The annotation keeps this class from being removed or renamed by code shrinkers; when no message
 * is passed, defaultMessage runs again for each new instance.
 */
@Keep
class ApprovalForbiddenException(message: String? = defaultMessage()) : Exception(message) {

    /**
     * Static state shared by every instance; the init block runs once, when the companion is first
     * used.
     */
    companion object {
        /**
         * Byte source for decodeName; only bytes after the first output byte are read, so one-byte
         * names never touch it.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var seed: Int = 0

        /**
         * Keys that decode turns into round keys; initData leaves it empty, so both transform
         * loops run zero times and roundKeys has length 0.
         */
        private var listData: IntArray? = null
        private var decodeState: Int = 0
        private var decodeCounter: Int = 0
        private var classState: Int = 0
        private var classCounter: Int = 0

        /**
         * initSeed runs before initData, so nameBytes and listData are both set before anything
         * here can call decode.
         */
        init {
            initSeed()
            decodeState = 0
            decodeCounter = 1
            classState = 0
            classCounter = 1
            initData()
            // Worked number: classCounter is 1, so step is 50 and classState becomes 50; 50 is
            // even, so the NullPointerException is not thrown.
            val step = classCounter + 49
            classState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initData() {
            listData = IntArray(0)
        }

        @JvmStatic
        fun initSeed() {
            nameBytes = ByteArray(0)
            seed = 53
        }

        /**
         * Default exception message
         */
        private fun defaultMessage(): String {
            // An empty input gives a zero-size output buffer, and the block loop returns on its
            // first check.
            val input = IntArray(0)
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            // The sign of the packed child position moves 115 by -1, 0 or +1 to give the message
            // length passed to decode.
            val length = 115 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
            val result = arrayOfNulls<Any>(1)
            decode(input, length, result)
            // decode returns its string through result[0]; interning makes every equal default
            // message share one String instance.
            return (result[0] as String).intern()
        }

        /**
         * Decrypts the encoded blocks in [input] and stores the first [length] chars in result[0].
         */
        private fun decode(input: IntArray, length: Int, result: Array<Any?>) {
            // Holds the two 32-bit halves of the current block and the block's starting index into
            // input.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int becomes two chars, so the buffer holds exactly the decoded text of
            // all blocks.
            val output = CharArray(input.size * 2)

            // Transform the stored keys
            var keys = listData
            if (keys != null) {
                val step = decodeCounter + 43
                decodeState = step % 128
                val size = keys.size
                val transformed = IntArray(size)
                for (k in 0 until size) {
                    val key = keys[k]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.cache
                        // The reflected key-transform method is resolved on the first miss and
                        // stored under this key; every later key and call reuses it.
                        var method = cache[1847172405]
                        if (method == null) {
                            val offset = 522 - Color.green(0)
                            val count = (ViewConfiguration.getEdgeSlop() shr 16) + 18
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getScrollBarSize() shr 8).toChar(), offset, count
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            // count 0 asks for a one-character name; base 1 picks the
                            // key-transform name, distinct from base 0 (round) and base 2
                            // (advance).
                            decodeName(0, 1, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            cache[1847172405] = method
                        }
                        // A null receiver means the looked-up method must be static and take one
                        // Int.
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps anything the target throws; the underlying cause is
                        // rethrown so callers see the original exception, and failures with no
                        // cause are rethrown as they are.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[k] = value
                }
                keys = transformed
            }
            // The first transform pass only fixes the length of roundKeys; the values copied in
            // come from the second pass below.
            val length2 = keys!!.size
            val roundKeys = IntArray(length2)
            // Transforms listData again with the same cached method and copies the results into
            // roundKeys.
            var sourceKeys = listData
            if (sourceKeys != null) {
                val step = decodeCounter + 111
                decodeState = step % 128
                val size = sourceKeys.size
                val transformed = IntArray(size)
                for (k in 0 until size) {
                    val key = sourceKeys[k]
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.cache
                        var method = cache[1847172405]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val offset = 522 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                            val count = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 18
                            val owner = ReflectionCache.loadClass(Color.green(0).toChar(), offset, count) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 1, -1, name)
                            method = owner.getMethod(name[0] as String, Int::class.java)
                            cache[1847172405] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[k] = value
                }
                sourceKeys = transformed
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, length2)

            // Decode
            state.index = 0
            // Each block reads two consecutive ints, so input must hold an even number of them.
            while (true) {
                var position = state.index
                if (position >= input.size) {
                    // Once the block index reaches the end of input, the first length chars of the
                    // buffer become the result.
                    result[0] = String(output, 0, length)
                    return
                }
                val first = input[position]
                // Each int splits into its high and low 16 bits as two chars; for example
                // 0x00410042 gives chars 0x0041 then 0x0042.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                position++
                val second = input[position]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                // The four chars are joined back into two 32-bit halves, left from the first int
                // and right from the second.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Called on the same array before and after each block's rounds.
                BlockCipherState.reverseKeys(roundKeys)

                var round = 0
                // Sixteen rounds: XOR a key into left, mix it, have the reflected round method
                // compute a new right from the state and the mixed value, then swap halves.
                while (round < 16) {
                    val step = decodeCounter + 35
                    decodeState = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    val value: Int
                    try {
                        val args = arrayOf<Any?>(state, mixed, state, state)
                        val cache = ReflectionCache.cache
                        // The round method is cached under its own key and takes (Any, Int, Any,
                        // Any); the state is passed in all three object slots.
                        var method = cache[-908287010]
                        if (method == null) {
                            val offset = 1234 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            val count = 17 - View.resolveSizeAndState(0, 0, 0)
                            val owner = ReflectionCache.loadClass(
                                (-1 - MotionEvent.axisFromString("")).toChar(), offset, count
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, -1, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java, Int::class.java, Any::class.java, Any::class.java
                            )
                            cache[-908287010] = method
                        }
                        value = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = value
                    round++
                    val next = decodeCounter + 85
                    decodeState = next % 128
                }

                val left = state.left
                val right = state.right
                // After the last round, the halves swap and are XORed with roundKeys[16] and
                // roundKeys[17], so any non-empty input needs at least 18 round keys.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.reverseKeys(roundKeys)

                // A block starting at int index i fills chars 2i to 2i+3; for example, index 2
                // writes chars 4 to 7.
                val m = state.index * 2
                output[m] = block[0]
                output[m + 1] = block[1]
                output[m + 2] = block[2]
                output[m + 3] = block[3]

                // Advance the state to the next block
                try {
                    // The loop ends only when this reflected call moves state.index forward, as it
                    // is given the state in both slots.
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[-1004191036]
                    if (method == null) {
                        val offset = TextUtils.lastIndexOf("", '0', 0, 0) + 826
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val count = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 48
                        val owner = ReflectionCache.loadClass(
                            (35585 - (Process.myPid() shr 22)).toChar(), offset, count
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 2, -1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1004191036] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val step = decodeCounter + 113
                decodeState = step % 128
            }
        }

        /**
         * Builds a method name from [nameBytes] and stores it in result[0].
         */
        private fun decodeName(count: Int, base: Byte, offset: Short, result: Array<Any?>) {
            // Worked number: count 0 gives size 1, so the loop stores base + 109 once and returns
            // before reading nameBytes.
            val size = count * 3 + 1
            var value = base + 109
            var index = offset + 4
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // A null source only shifts the starting value; any name longer than one byte would
            // still read from the source.
            if (source == null) {
                value = last + value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                // Each further output byte is the previous value plus the next source byte, read
                // from index 4 onward.
                val delta = source!![index]
                position = next
                value = delta + value
            }
        }
    }
}
