/*
 * Reads one boolean from a JSON response body, looking it up under a key that is assembled at
 * runtime from encoded tables instead of appearing as a literal. parse derives seed values from
 * Android framework calls made with fixed arguments and hands them to decodeString. decodeString
 * calls static helpers found through reflection and kept in ReflectionCache.cache under int keys,
 * and uses decodeName to build those helpers' method names. It then builds the key one character
 * at a time through a shared DecodeState. Both decode methods return their result in a one-element
 * out array instead of a return value.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import reflect.ReflectionCache

import android.graphics.ImageFormat
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.decoder.state.DecodeState

import java.lang.reflect.Method

import org.json.JSONObject

/**
 * Holds only the boolean read from the response; the constructor is private, so instances come
 * only from parse.
 */
class FlagSetting private constructor(val flag: Boolean) {
    companion object {
        /**
         * Table that decodeName reads to step from one character of a method name to the next.
         */
        @JvmField
        val nameBytes: ByteArray? = byteArrayOf()

        /**
         * Only the low bit of nameSeed is used; it sets the start value and length that decodeName
         * gets for the byte-mapping helper.
         */
        @JvmField
        val nameSeed = 127

        /**
         * Each table entry and key below is XORed with XOR_MASK before use, and only the low bits
         * left after the toInt/toByte/toShort truncation matter.
         */
        private val encodedShorts: ShortArray? = null
        private val indexKey = -45617383
        private val charKey = -1425076543
        private val appendKey = 2089583111
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val XOR_MASK = 0x25b44a50ab0f0ec0L

        /**
         * JSONObject throws JSONException when the body is not an object; parse does not catch it,
         * so the exception reaches the caller.
         */
        @JvmStatic
        fun parse(body: ResponseBody): FlagSetting {
            return body.string().let { res ->
                val json = JSONObject(res)
                // Each seed joins a constant to the result of a framework call with fixed
                // arguments; the if-chains reduce results to their sign (-1, 0 or 1), so only the
                // sign can shift a seed.
                val charOffset = (TextUtils.indexOf("", '0', 0) + 1).toShort()
                val lengthSeed = 7 - Gravity.getAbsoluteGravity(0, 0)
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val indexSeed = -1447616985 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                val appendSeed = 679244751 - AndroidCharacter.getMirror('0').code
                val complex = TypedValue.complexToFloat(0)
                val xorMask = ((if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 84).toByte()
                val key = arrayOfNulls<Any>(1)
                decodeString(charOffset, lengthSeed, indexSeed, appendSeed, xorMask, key)
                // optBoolean returns false when the key is absent or its value is not a boolean,
                // so a missing flag reads as false.
                val ret = json.optBoolean((key[0] as String).intern())

                FlagSetting(ret)
            }
        }

        // Rebuilds a protected string from the encoded tables; helper methods are resolved reflectively and cached.
        private fun decodeString(
            charOffset: Short,
            lengthSeed: Int,
            indexSeed: Int,
            appendSeed: Int,
            xorMask: Byte,
            out: Array<Any?>
        ) {
            // state carries the read position, the character count and the current and previous
            // characters through the helper call and the loop below.
            val state = DecodeState()
            val builder = StringBuilder()
            // The first helper gets (lengthSeed, charKey) and returns the key length. The method
            // is looked up once, stored under -1340065474 and reused; the index lookup further
            // down uses the same cache slot, so whichever lookup runs first fills it for both.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = charKey
                args[0] = lengthSeed
                val cache = ReflectionCache.cache
                var method = cache[-1340065474]
                if (method == null) {
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val classOffset = 825 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                    val classLength = 47 - ImageFormat.getBitsPerPixel(0)
                    val target = ReflectionCache.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35585).toChar(),
                        classOffset,
                        classLength
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    // The helper is static, which is why invoke passes null as the receiver.
                    method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    cache[-1340065474] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause passes on the target's own
                // exception, and anything else is rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // A length of -1 means the real length is stored in the encoded tables.
            val lengthFromTable = if (length == -1) 1 else 0
            if (lengthFromTable != 0) {
                // The table path first runs every encodedBytes entry through a single-int helper
                // cached under 931066196, building a mapped copy.
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val current = bytes[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(current.toInt())
                            val cache = ReflectionCache.cache
                            var method = cache[931066196]
                            if (method == null) {
                                val classOffset = ExpandableListView.getPackedPositionType(0L) + 228
                                val classLength = 37 - KeyEvent.normalizeMetaState(0)
                                val target = ReflectionCache.loadClass(
                                    (30919 - MotionEvent.axisFromString("")).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                // With nameSeed 127, nameStart is 1 and nameLength 0, so
                                // decodeName builds a one-character method name without reading
                                // nameBytes.
                                val nameStart = (nameSeed and 1).toByte()
                                val nameLength = (nameStart - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameStart.toShort(), nameLength, nameLength, name)
                                method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[931066196] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    bytes = mapped
                }
                // With the byte table present, a helper given (indexSeed, indexKey) picks the
                // entry. The length is that unmasked entry plus the unmasked charKey, cut to a
                // byte. It reads the unmapped encodedBytes, not the mapped copy.
                if (bytes != null) {
                    val encoded = encodedBytes
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = indexKey
                        args[0] = indexSeed
                        val cache = ReflectionCache.cache
                        var method = cache[-1340065474]
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val classOffset = 826 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)
                            val classLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 48
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val target = ReflectionCache.loadClass(
                                (35585 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toChar(),
                                classOffset,
                                classLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            cache[-1340065474] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val sum = (encoded!![tableIndex].toLong() xor XOR_MASK).toInt().toByte() +
                            (charKey.toLong() xor XOR_MASK).toInt()
                    length = sum.toByte().toInt()
                } else {
                    // Without a byte table, the length comes from encodedShorts at indexSeed plus
                    // the unmasked indexKey, cut to a short.
                    length = ((encodedShorts!![indexSeed + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (charKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // A zero or negative length appends no characters.
            if (length > 0) {
                // Reads then move downward from this index, one entry per character.
                // lengthFromTable adds 1 when the length came from a table.
                state.index = indexSeed + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + lengthFromTable
                val key = appendKey
                // This helper gets (state, appendSeed, appendKey, builder) and sets state.current
                // to the first character, which is then appended to the returned builder.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = key
                    args[1] = appendSeed
                    args[0] = state
                    val cache = ReflectionCache.cache
                    var method = cache[54129100]
                    if (method == null) {
                        val classOffset = View.MeasureSpec.getMode(0) + 1576
                        val classLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43
                        val target = ReflectionCache.loadClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            classOffset,
                            classLength
                        ) as Class<*>
                        method = target.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[54129100] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // previous must hold the last character, because each later character is built as
                // a delta on top of it.
                state.previous = state.current
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        mapped[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = mapped
                }
                // Only whether encodedBytes is non-null matters here: it makes the loop read bytes
                // instead of shorts.
                val useBytes = if (bytes != null) 1 else 0
                state.count = 1
                // Each remaining character is the unmasked entry plus charOffset, cut to the
                // table's width, XORed with xorMask and added to the previous char code. For
                // example, previous 'A' (65) with value+charOffset 3 and xorMask 1 gives 3 xor 1 =
                // 2, so 'C'.
                while (state.count < length) {
                    if (useBytes == 0) {
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + charOffset).toShort().toInt() xor xorMask.toInt())).toChar()
                    } else {
                        val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + charOffset).toByte().toInt() xor xorMask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // The result goes out through out[0] instead of a return value; parse reads it from
            // there.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from the name table.
        private fun decodeName(
            start: Short,
            length: Byte,
            offset: Byte,
            out: Array<Any?>
        ) {
            // Builds a name of length*3+1 characters. The first character is start+105, and each
            // next one adds data[dataIndex] to a running value, with dataIndex starting at
            // 4-offset*3 and moving forward by one.
            val data = nameBytes
            var value = start + 105
            var dataIndex = 4 - offset * 3
            val size = length * 3 + 1
            val chars = ByteArray(size)
            var index = -1
            val last = size - 1

            if (data == null) {
                value += dataIndex
                dataIndex++
                index = -1
            }

            // For a one-character name, such as length 0, the loop returns after the first
            // character and never reads data.
            while (true) {
                index++
                chars[index] = value.toByte()

                if (index == last) {
                    // This String constructor sets the high byte of each char to 0, so each byte
                    // becomes one char in the range 0 to 255.
                    out[0] = java.lang.String(chars, 0).toString()
                    return
                }

                value = data!![dataIndex] + value
                dataIndex++
            }
        }
    }
}
