/*
 * Wraps an integer code read from a JSON HTTP response, and formats it as decoded text followed by
 * the code and a closing brace. The JSON key and the text prefix come from the companion's decode
 * routine. That routine expands keyTable into round keys through a cached reflective helper and
 * then runs a 16-round Feistel-style transform over pairs of packed ints, writing four chars for
 * each pair. decodeName produces the member names that the reflective lookups need, and every
 * lookup is cached in ReflectionCache.methodCache under an integer key. Shared companion counters
 * advance modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import reflect.ReflectionCache

import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import okhttp3.ResponseBody as e0_2
import com.support.decode.BlockState

import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is private, so instances are created inside the class; fromResponse is the path
 * shown for that.
 */
class emojiByCode private constructor(private val code: Int) {
    companion object {
        /**
         * Byte table walked by decodeName. The low bits of cipherSeed pick decodeName's first
         * argument; with seed 95, (95 and 1) is 1 and (95 and 2) is 2.
         */
        @JvmField
        var cipherBytes: ByteArray? = null
        @JvmField
        var cipherSeed = 0

        init {
            initCipherTable()
        }

        /**
         * Counter pairs that each step adds a constant to and reduces modulo 128; they are shared
         * by all calls.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        private var branchCounter = 0
        private var branchSeed = 1
        /**
         * Source of the round keys. decode never modifies it and unpacks copies on each call.
         */
        private var keyTable: IntArray? = intArrayOf()

        @JvmStatic
        fun initCipherTable() {
            cipherBytes = byteArrayOf()
            cipherSeed = 95
        }

        /**
         * Throws JSONException when the body is not a JSON object, or when the decoded key is
         * missing or its value cannot be read as an int.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponse(responseBody: e0_2): emojiByCode {
            // OkHttp's ResponseBody.string() reads the whole body, and the body cannot be read a
            // second time afterwards.
            val body = responseBody.string()
            val json = JSONObject(body)
            val encoded = intArrayOf()
            val length = 10 - KeyEvent.keyCodeFromString("")
            val out = arrayOfNulls<Any>(1)
            decode(encoded, length, out)
            val value = json.getInt((out[0] as String).intern())
            val result = emojiByCode(value)
            val step = branchSeed + 29
            branchCounter = step % 128
            val parity = step % 2
            return result
        }

        // Decodes an obfuscated string of the given length and stores it in out[0].
        private fun decode(encoded: IntArray, length: Int, out: Array<Any?>) {
            // BlockState holds the left and right halves and the current block index.
            val state = BlockState()
            val block = CharArray(4)
            // Each int unpacks into two 16-bit chars, so the output buffer holds twice as many
            // chars as there are input ints.
            val chars = CharArray(encoded.size * 2)
            var keys = keyTable
            val cacheKey: Int = 1847172405
            // Each key passes through a cached one-int helper into a new array. This first
            // unpacked copy is used only for its size.
            if (keys != null) {
                val count = keys.size
                val unpacked = IntArray(count)
                var index = 0
                while (true) {
                    if (index >= count) {
                        keys = unpacked
                        break
                    }
                    val step = sequenceB + 33
                    sequenceA = step % 128
                    val parity = step % 2
                    val raw = keys!![index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(raw)
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(cacheKey)
                        if (method == null) {
                            val classId = (ViewConfiguration.getScrollBarSize() shr 8) + 522
                            val nameLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
                            val target = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(), classId, nameLength) as Class<*>
                            val first = (cipherSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), names)
                            method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache.put(cacheKey, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[index] = converted
                    index++
                }
            }
            val count = keys!!.size
            val roundKeys = IntArray(count)
            // The keys are unpacked a second time, and this second copy is the one copied into
            // roundKeys.
            var source = keyTable
            if (source != null) {
                val sourceCount = source.size
                val unpacked = IntArray(sourceCount)
                for (index in 0 until sourceCount) {
                    val raw = source[index]
                    val converted: Int
                    try {
                        val args = arrayOf<Any?>(raw)
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(cacheKey)
                        if (method == null) {
                            val classId = TextUtils.lastIndexOf("", '0', 0) + 523
                            val bootTime = SystemClock.elapsedRealtimeNanos()
                            val nameLength = (if (bootTime < 0L) -1 else if (bootTime == 0L) 0 else 1) + 17
                            val target = ReflectionCache.loadClass(((Process.getThreadPriority(0) + 20) shr 6).toChar(), classId, nameLength) as Class<*>
                            val first = (cipherSeed and 1).toByte()
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), names)
                            method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache.put(cacheKey, method)
                        }
                        converted = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unpacked[index] = converted
                }
                source = unpacked
            }
            System.arraycopy(source, 0, roundKeys, 0, count)
            state.block = 0
            val step = sequenceA + 105
            sequenceB = step % 128
            val parity = step % 2
            // Each pass consumes encoded[block] and encoded[block + 1]. The loop ends only when
            // state.block reaches encoded.size; state.block is only read in this method, and the
            // state is passed to the helper at the end of each pass.
            while (true) {
                var position = state.block
                if (position >= encoded.size) {
                    // The first length chars are returned, so length must not exceed chars.size.
                    out[0] = String(chars, 0, length)
                    return
                }
                // The high 16 bits of each int become the first char and the low 16 bits the
                // second; for example, 0x00410042 gives chars 0x41 and 0x42.
                val high = encoded[position]
                val c0 = (high shr 16).toChar()
                block[0] = c0
                val c1 = high.toChar()
                block[1] = c1
                position++
                val low = encoded[position]
                val c2 = (low shr 16).toChar()
                block[2] = c2
                val c3 = low.toChar()
                block[3] = c3
                // Because each char is 0..65535, (c0 shl 16) + c1 rebuilds the original int
                // exactly.
                state.left = (c0.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                // reverseKeys is called once before a block's rounds and once after them, with the
                // same array each time.
                BlockState.reverseKeys(roundKeys)
                // Each round xors the left half with a round key, passes mix(left) and the state
                // to a cached helper, and then shifts the halves: right moves to left and the
                // helper's result becomes the new right. The transform therefore needs at least 18
                // round keys.
                for (round in 0 until 16) {
                    val roundStep = sequenceA + 109
                    sequenceB = roundStep % 128
                    val roundParity = roundStep % 2
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockState.mix(state.left)
                    val next: Int
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-908287010)
                        if (method == null) {
                            val classId = 1234 - View.getDefaultSize(0, 0)
                            val nameLength = 17 - View.resolveSize(0, 0)
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val target = ReflectionCache.loadClass((-1
                                    - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1)).toChar(), classId,
                                    nameLength) as Class<*>
                            val first: Byte = 0
                            val second = first
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), names)
                            method = target.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(-908287010, method)
                        }
                        next = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, the halves are swapped back and xored with keys 16 and 17.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // ushr splits each half into chars without sign extension, the reverse of the
                // packing above.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockState.reverseKeys(roundKeys)
                // Block n writes chars 2n through 2n + 3, because block counts ints and each int
                // yields two chars.
                val target = state.block * 2
                chars[target] = block[0]
                chars[target + 1] = block[1]
                chars[target + 2] = block[2]
                chars[target + 3] = block[3]
                // This helper gets the state twice and its return value is ignored; it runs once
                // per block after the output chars are stored.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(-1004191036)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classId = 825 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val nameLength = 48 - (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1)
                        val owner = ReflectionCache.loadClass((35585 - View.combineMeasuredStates(0, 0)).toChar(), classId, nameLength) as Class<*>
                        val first = (cipherSeed and 2).toByte()
                        val second = (first - 2).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toShort(), (second - 1).toByte(), names)
                        method = owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
        }

        // Decodes a reflective member name and stores it in out[0].
        private fun decodeName(start: Short, lengthKey: Short, offset: Byte, out: Array<Any?>) {
            // Every caller in this class passes a lengthKey of 0, so size is 1 and one byte is
            // written before the method returns, without reading the table.
            var current = start + 109
            val table = cipherBytes
            var position = offset + 4
            // The output length is always odd: lengthKey × 2 + 1.
            val size = lengthKey * 2 + 1
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                current += position
                index = 0
            } else {
                index = 0
            }
            while (true) {
                // position advances before each write, so the first table read is at offset + 6.
                position++
                result[index] = current.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value plus the next table entry.
                index++
                current = table!![position] + current
            }
        }
    }

    /**
     * Produces decoded prefix + code + '}'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val encoded = intArrayOf()
        val length = 40 - KeyEvent.getDeadChar(0, 0)
        val out = arrayOfNulls<Any>(1)
        decode(encoded, length, out)
        // The code is appended as its decimal text, and the prefix is interned.
        val result = builder.append((out[0] as String).intern()).append(code).append('}').toString()
        val step = branchSeed + 83
        branchCounter = step % 128
        val parity = step % 2
        return result
    }

    /**
     * branchSeed is read once and both counter updates are derived from it, so the final
     * branchCounter is seed + 43 modulo 128.
     */
    fun getCode(): Int {
        val seed = branchSeed
        val step = seed + 63
        branchCounter = step % 128
        val parity = step % 2
        val value = code
        val next = seed + 43
        branchCounter = next % 128
        val nextParity = next % 2
        return value
    }
}
