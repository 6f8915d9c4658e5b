/*
 * Wraps one URL string, taken from a JSON HTTP response, in a small value object. The outer
 * valueOf hands the body to Decoder.valueOf, which parses it as JSON, builds the field name with
 * decodeText, reads that field and wraps it. equals and hashCode go by the wrapped string alone,
 * and toString builds its prefix through decryptValues. Most members also move shared companion
 * counters modulo 128, and in several of them the parity of a counter sum decides whether the
 * method returns or throws. Helper methods are found by reflection once per integer key and kept
 * in ReflectionCache.methodCache, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.cipher.CipherCursor
import com.app.cipher.CipherState
import com.telrofen.welcome_sdk.data.TextUtils2
import okhttp3.ResponseBody
import java.lang.reflect.Method
import kotlin.math.sign
import immutable.trie.IntMath
import org.json.JSONObject
import reflect.ReflectionCache

/**
 * Holds one URL string that never changes. The getter and the overrides also advance the
 * companion's shared counters.
 */
class ThemeConfigUrl(private val urlValue: String) {
    /**
     * Returns urlValue unchanged. The two sums only move stateA and stateB, which stay in 0..127
     * because of the modulo, and this getter never throws.
     */
    val url: String
        get() {
            val first = stateB + 7
            stateA = first % 128
            val value = urlValue
            val second = stateA + 39
            stateB = second % 128
            return value
        }

    companion object {
        /**
         * Byte source for decodeName. It is empty after initStringData, so decodeName works here
         * only for sizes that return before reading it.
         */
        var stringData: ByteArray? = null
        /**
         * Holds 198 once initialization has finished. decryptValues masks it with 0xb to get a
         * name seed, so changing it changes the helper name that gets built.
         */
        var maskSeed = 0
        /**
         * Key material for decryptValues. If it is null, decryptValues fails at keys!!, and once
         * any block is processed it needs at least 18 entries for roundKeys[0..17].
         */
        private var encodedValues: IntArray? = null
        /**
         * Moved only inside decryptValues' loops, where the parity of counterA + 83 picks a
         * branch.
         */
        private var counterA = 0
        private var counterB = 0
        /**
         * stateA and stateB are shared by the getter, valueOf, equals, hashCode and toString. Each
         * update is (other + constant) % 128, and the parity of some sums decides between
         * returning and throwing.
         */
        private var stateA = 0
        private var stateB = 0

        /**
         * Runs once, on first use of ThemeConfigUrl. maskSeed ends up at 198 because
         * initStringData runs after the zero assignment.
         */
        init {
            maskSeed = 0
            initStringData()
            counterA = 0
            counterB = 1
            stateA = 0
            stateB = 1
            initEncodedValues()
            // Creating a Decoder makes Decoder's companion initializer run now, so its fields,
            // table and keyChar are set before Decoder.valueOf is reached.
            Decoder(0.toByte())
            // stateB is 1 here, so check is 46 and stateA becomes 46. The even sum lets
            // initialization finish. An odd sum would throw from the static initializer and leave
            // the class unusable.
            val check = stateB + 45
            stateA = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Leaves encodedValues empty but not null, so decryptValues gets past keys!! and ends up
         * with zero round keys.
         */
        @JvmStatic
        fun initEncodedValues() {
            encodedValues = intArrayOf()
        }

        /**
         * Sets stringData to an empty array and maskSeed to 198.
         */
        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
            maskSeed = 198
        }

        @JvmStatic
        fun valueOf(body: ResponseBody): ThemeConfigUrl {
            val first = stateB + 1
            stateA = first % 128
            // Decoder.valueOf does all the parsing. Only the counter bookkeeping around it decides
            // whether its result is returned.
            val result = Decoder.valueOf(body)
            val second = stateA + 65
            stateB = second % 128
            // On a first call right after initialization, stateB is 1, so first is 2, stateA
            // becomes 2, and second is 67, which is odd, so the result is returned. An even sum
            // throws ArithmeticException and the parsed value is lost.
            if (second % 2 != 0) {
                return result
            }
            throw ArithmeticException("/ by zero")
        }

        // Block cipher over pairs of ints; the key schedule is unmasked through reflectively resolved helpers.
        private fun decryptValues(encoded: IntArray, length: Int, output: Array<Any?>) {
            // Holds the two 32-bit halves of the current block and the read position into encoded.
            val state = CipherState()
            val block = CharArray(4)
            // Each input int gives two chars, so a full pass fills encoded.size * 2 chars. The
            // length argument must not go beyond that for the final String call.
            val decoded = CharArray(encoded.size * 2)
            // Cache key for the key-unmasking helper. All three unmasking lookups share it, so
            // whichever resolves first is reused by the others.
            val unmaskKey: Int = 1847172405
            val initialKeys = encodedValues
            var keys = initialKeys
            // First pass over encodedValues, sending each entry through the one-Int helper. The
            // resulting array replaces keys, and from then on keys only sets how many round keys
            // there are.
            if (initialKeys != null) {
                val start = counterB + 93
                counterA = start % 128
                val keyCount = initialKeys.size
                val unmasked = IntArray(keyCount)
                var index = 0
                while (index < keyCount) {
                    val step = counterA + 83
                    counterB = step % 128
                    // The parity of counterA + 83 picks one of two branches. Both use the same
                    // cached Method and store its result at index; they differ only in how index
                    // moves.
                    if (step % 2 == 0) {
                        val key = initialKeys[index]
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            // Lookup on a cache miss: the owner class comes from
                            // ReflectionCache.loadClass, the name comes from decodeName, and the
                            // Method is stored under unmaskKey for every later call.
                            var method = cache[unmaskKey]
                            if (method == null) {
                                val classOffset = 522 - TextUtils.indexOf("", "", 0)
                                val classLength = 18 - (Process.myTid() shr 22)
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                val nameSeed = 1.toByte()
                                val nameShift = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // nameShift is 0, so decodeName builds a one-byte name and returns
                                // without touching stringData.
                                decodeName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[unmaskKey] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        unmasked[index] = value
                        index = index shr 1
                    } else {
                        val key = initialKeys[index]
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[unmaskKey]
                            if (method == null) {
                                // Same lookup as in the other branch, with the owner-class
                                // arguments computed differently. The cache entry is shared.
                                val classOffset = 522 - Drawable.resolveOpacity(0, 0)
                                val classLength = TextUtils.getOffsetBefore("", 0) + 18
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val owner = ReflectionCache.loadClass(
                                    (packedPosition.sign + 1).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                val nameSeed = 1.toByte()
                                val nameShift = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[unmaskKey] = method
                            }
                            (method as Method).invoke(null, key) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        unmasked[index] = value
                        index++
                    }
                }
                keys = unmasked
            }
            // Throws NullPointerException when encodedValues is null, because keys then stays
            // null.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            val maskedKeys = encodedValues
            var sourceKeys = maskedKeys
            // Second pass that repeats the unmasking on encodedValues. This result, not the first
            // one, is what seeds roundKeys.
            if (maskedKeys != null) {
                val maskedCount = maskedKeys.size
                val unmasked = IntArray(maskedCount)
                var index = 0
                while (true) {
                    if (index >= maskedCount) {
                        sourceKeys = unmasked
                        break
                    }
                    val key = maskedKeys[index]
                    val value = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[unmaskKey]
                        if (method == null) {
                            val classOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 522
                            val classLength = (Process.myPid() shr 22) + 18
                            val owner = ReflectionCache.loadClass(
                                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                classOffset,
                                classLength
                            ) as Class<*>
                            val nameSeed = 1.toByte()
                            val nameShift = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[unmaskKey] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    unmasked[index] = value
                    index++
                }
            }
            // Copies keyCount entries. Both source arrays come from encodedValues, so their sizes
            // match.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount)
            // Each iteration reads encoded[position] and encoded[position + 1], so encoded is used
            // two ints at a time, and an odd size would read past its end.
            state.position = 0
            while (true) {
                val position = state.position
                if (position >= encoded.size) {
                    break
                }
                val firstWord = encoded[position]
                // Each int splits into a high and a low 16-bit char. For example, 0x00410042 gives
                // 0x41 and 0x42, and blockLeft is rebuilt as (0x41 shl 16) + 0x42.
                val c0 = (firstWord shr 16).toChar()
                block[0] = c0
                val c1 = firstWord.toChar()
                block[1] = c1
                val secondWord = encoded[position + 1]
                val c2 = (secondWord shr 16).toChar()
                block[2] = c2
                val c3 = secondWord.toChar()
                block[3] = c3
                state.blockLeft = (c0.code shl 16) + c1.code
                state.blockRight = (c2.code shl 16) + c3.code
                // permuteKeys runs on roundKeys before the rounds and again after them, so each
                // block sees roundKeys as the previous block's two calls left it.
                CipherState.permuteKeys(roundKeys)
                var round = 0
                // Sixteen rounds in which left is xored with roundKeys[round], scrambled, and
                // passed with the state to a helper. The halves then swap, and the helper's result
                // becomes the new right.
                while (round < 16) {
                    val step = counterB + 11
                    counterA = step % 128
                    state.blockLeft = state.blockLeft xor roundKeys[round]
                    val mixed = CipherState.scramble(state.blockLeft)
                    val value = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[-908287010]
                        if (method == null) {
                            val classOffset = 1234 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            val classLength = TextUtils.indexOf("", '0', 0) + 18
                            val owner = ReflectionCache.loadClass(
                                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                classOffset,
                                classLength
                            ) as Class<*>
                            // maskSeed is 198, and 198 and 0xb is 2, so nameShift is 0 and
                            // decodeName again produces a one-byte name.
                            val nameSeed = (maskSeed and 0xb).toByte()
                            val nameShift = (nameSeed - 2).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-908287010] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.blockLeft = state.blockRight
                    state.blockRight = value
                    round++
                }
                // After the rounds, right becomes left xor roundKeys[16] and left becomes right
                // xor roundKeys[17]. Each half is then split back into two chars with unsigned
                // shifts, so no sign bits leak into the high char.
                val left = state.blockLeft
                val right = state.blockRight
                val newRight = left xor roundKeys[16]
                state.blockRight = newRight
                val newLeft = right xor roundKeys[17]
                state.blockLeft = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.permuteKeys(roundKeys)
                // The output offset is position * 2 because each input int yields two chars. Four
                // chars are written for the two ints just read.
                val offset = state.position * 2
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                // In this loop, state.position changes only through this call with the state, so
                // this helper is what moves the loop forward. Lookup and error handling follow the
                // same cache pattern as above.
                try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-1004191036]
                    if (method == null) {
                        val classOffset = (ViewConfiguration.getEdgeSlop() shr 16) + 825
                        val classLength = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 48
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35585).toChar(),
                            classOffset,
                            classLength
                        ) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameShift = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameShift.toInt(), nameShift.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1004191036] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // Only the first length chars become the result. A length greater than decoded.size
            // makes the String constructor throw an index exception.
            output[0] = String(decoded, 0, length)
        }

        /**
         * Builds a string one byte at a time. The first byte is 111 - seed, and each later byte
         * subtracts the next stringData entry from a running value. The size is 1 - shift * 3, so
         * shift 0 gives a single byte and stringData is never read.
         */
        private fun decodeName(seed: Byte, shift: Int, offset: Short, output: Array<Any?>) {
            var index = 3 - offset * 2
            val size = 1 - shift * 3
            val data = stringData
            var value = 111 - seed
            val bytes = ByteArray(size)
            var position = -1
            val last = size - 1
            // When stringData is null, the starting value becomes last - index instead. A name
            // longer than one byte would then fail at data!!.
            if (data == null) {
                value = last + -index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // With hibyte 0, the String(bytes, hibyte) constructor turns each byte into
                    // the char of its unsigned value, so no charset is involved.
                    output[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value += -data!![index]
            }
        }
    }

    /**
     * When stateA + 123 is odd, the method compares by reference and then by urlValue. When it is
     * even, it throws NullPointerException before comparing. For example, stateA 46 gives 169,
     * which is odd, so the comparison runs.
     */
    override fun equals(other: Any?): Boolean {
        var snapshot = stateA
        val check = snapshot + 123
        stateB = check % 128
        if (check % 2 != 0) {
            if (this === other) {
                return true
            }
            // Any other type, null included, falls through to false after one more stateB update.
            if (other is ThemeConfigUrl) {
                return urlValue == other.urlValue
            }
            snapshot += 99
            stateB = snapshot % 128
            return false
        }
        throw NullPointerException()
    }

    /**
     * The hash is urlValue's hash, which matches equals. It is returned only when stateA + 1 is
     * odd: stateA 46 gives 47 and returns the hash, while stateA 47 gives 48 and throws
     * NullPointerException.
     */
    override fun hashCode(): Int {
        val first = stateA + 51
        stateB = first % 128
        val hash = urlValue.hashCode()
        val second = stateA + 1
        stateB = second % 128
        if (second % 2 != 0) {
            return hash
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // With an empty int array, decryptValues' block loop runs zero times, so only the key
        // setup and the final String call run.
        val encoded = intArrayOf()
        val length = 39 - ExpandableListView.getPackedPositionChild(0L)
        val output = arrayOfNulls<Any>(1)
        decryptValues(encoded, length, output)
        // The interned prefix is appended to builder, and the builder, urlValue and ')' go to
        // TextUtils2.appendStringAndChar, whose result is returned.
        val text = TextUtils2.appendStringAndChar(builder.append((output[0] as String).intern()), urlValue, ')')
        val counter = stateB + 47
        stateA = counter % 128
        return text
    }

    /**
     * Parses the response JSON into a ThemeConfigUrl. Its companion holds its own stringData,
     * maskSeed and counters, kept apart from the outer fields of the same names.
     */
    class Decoder private constructor() {
        /**
         * The Byte argument is ignored. The outer initializer calls this constructor only so that
         * the companion initializer runs.
         */
        constructor(marker: Byte) : this()

        companion object {
            var stringData: ByteArray? = null
            var maskSeed = 0
            // counterA is set only here, so it stays 0, and every sum built from it has a fixed
            // value. counterB is only ever written.
            private var counterA = 0
            private var counterB = 0
            private var stateC = 0
            private var stateD = 0
            // Substitution table read in row-major order, with the converted keyChar code as the
            // row width. It is empty after init, so the converted table is empty too.
            private var charTable: CharArray? = null
            // Sent through the same helper as the table entries, and the converted code serves as
            // the row width in every table index.
            private var keyChar = '\u0000'

            init {
                initStringData()
                counterA = 0
                counterB = 1
                stateC = 0
                stateD = 1
                charTable = charArrayOf()
                keyChar = '\ub9e4'
            }

            @JvmStatic
            fun initStringData() {
                stringData = byteArrayOf()
                maskSeed = 178
            }

            @JvmStatic
            fun valueOf(body: ResponseBody): ThemeConfigUrl {
                // body.string() reads the whole body and closes it, so a ResponseBody can be
                // parsed only once. A payload that is not a JSON object makes JSONObject throw
                // JSONException.
                val json = JSONObject(body.string())
                val length = 3 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val shift = (2 - View.resolveSize(0, 0)).toByte()
                val output = arrayOfNulls<Any>(1)
                // The field name comes from decodeText applied to an empty string with the
                // computed length and shift.
                decodeText(length, shift, "", output)
                // optString returns an empty string when the field is missing, so a missing field
                // yields a ThemeConfigUrl with an empty url rather than an error.
                val value = json.optString((output[0] as String).intern())
                ThemeConfigUrl.stringData
                val result = ThemeConfigUrl(value)
                val counter = stateD + 29
                stateC = counter % 128
                return result
            }

            // Pair-substitution decoder over a character table; lookups go through reflectively resolved helpers.
            private fun decodeText(length: Int, shift: Byte, encoded: String?, output: Array<Any?>) {
                // counterA is always 0, so start is 63, which is odd, and the NullPointerException
                // branch is never taken.
                val start = counterA + 63
                counterB = start % 128
                if (start % 2 == 0) {
                    throw NullPointerException()
                }
                // chars is null when encoded is null, and every read of chars then fails at !!.
                val chars = encoded?.toCharArray()
                val cursor = CipherCursor()
                val rawTable = charTable
                var table = rawTable
                // Each table entry is converted by a one-Int helper that returns a Char. The
                // converted copy replaces table, and the same cache entry -335180843 later
                // converts keyChar.
                if (rawTable != null) {
                    val tableSize = rawTable.size
                    val converted = CharArray(tableSize)
                    var index = 0
                    while (index < tableSize) {
                        val step = counterA + 73
                        counterB = step % 128
                        val entry = rawTable[index]
                        val value = try {
                            val cache = ReflectionCache.methodCache
                            var method = cache[-335180843]
                            if (method == null) {
                                val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val classOffset = 575 - actionTimeout.sign
                                val classLength = 17 - TextUtils.lastIndexOf("", '0', 0)
                                val owner = ReflectionCache.loadClass(
                                    (17864 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                val nameSeed = 0.toByte()
                                val nameShift = (nameSeed + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                // decodeName gets seed 0, so its size is 1 and it produces one
                                // byte without reading stringData.
                                decodeName(nameSeed.toShort(), nameShift, (nameShift - 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-335180843] = method
                            }
                            (method as Method).invoke(null, entry.code) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        converted[index] = value
                        index++
                    }
                    table = converted
                }
                val key = keyChar
                val keyValue = try {
                    val cache = ReflectionCache.methodCache
                    var method = cache[-335180843]
                    // Same lookup as for the table entries, with the owner-class arguments
                    // computed differently. Whichever runs first fills the shared entry.
                    if (method == null) {
                        val classOffset = 574 - Color.red(0)
                        val uptime = SystemClock.elapsedRealtime()
                        val classLength = 19 - uptime.sign
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            (zoomTimeout.sign + 17863).toChar(),
                            classOffset,
                            classLength
                        ) as Class<*>
                        val nameSeed = 0.toByte()
                        val nameShift = (nameSeed + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameShift, (nameShift - 1).toByte().toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-335180843] = method
                    }
                    (method as Method).invoke(null, key.code) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // The output has exactly length chars. For an odd length, the last char is the
                // input char minus shift and the pair loop covers only the rest. For example,
                // length 5 gives pairs at 0 and 2, and index 4 is shifted alone. chars must hold
                // at least length chars.
                val decoded = CharArray(length)
                val pairedLength: Int
                if (length % 2 == 0) {
                    pairedLength = length
                } else {
                    pairedLength = length - 1
                    decoded[pairedLength] = (chars!![pairedLength].code - shift).toChar()
                    val step = counterA + 113
                    counterB = step % 128
                }
                if (pairedLength > 1) {
                    val step = counterA + 27
                    counterB = step % 128
                    var index = 0
                    // cursor.index marks the start of each pair, and the loop moves two chars at a
                    // time through cursor.index + 2.
                    while (true) {
                        cursor.index = index
                        if (index >= pairedLength) {
                            break
                        }
                        val check = counterA + 35
                        counterB = check % 128
                        // counterA is 0, so check is always 35, which is odd, and the second
                        // branch always runs, comparing chars[index] with chars[index + 1].
                        val differs = if (check % 2 == 0) {
                            cursor.first = chars!![index]
                            cursor.second = chars[index + 0]
                            cursor.first != cursor.second
                        } else {
                            cursor.first = chars!![index]
                            cursor.second = chars[index + 1]
                            cursor.first != cursor.second
                        }
                        // For a distinct pair, the 13-argument helper returns a column and leaves
                        // both positions on cursor. That column decides between the row rules
                        // below and the second helper.
                        if (differs) {
                            val cache = ReflectionCache.methodCache
                            val column = try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, keyValue.code, cursor, cursor, keyValue.code, cursor,
                                    cursor, keyValue.code, cursor, cursor, keyValue.code, cursor
                                )
                                var method = cache[1539870450]
                                if (method == null) {
                                    val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1049
                                    val classLength = View.resolveSizeAndState(0, 0, 0) + 19
                                    val owner = ReflectionCache.loadClass(
                                        View.resolveSize(0, 0).toChar(),
                                        classOffset,
                                        classLength
                                    ) as Class<*>
                                    val nameSeed = 0.toByte()
                                    val nameShift = (nameSeed + 2).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(nameSeed.toShort(), nameShift, (nameShift - 2).toByte().toShort(), name)
                                    val methodName = name[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod(methodName, *parameterTypes)
                                    cache[1539870450] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondColumn = cursor.secondColumn
                            if (column != secondColumn) {
                                val firstRow = cursor.firstRow
                                val secondRow = cursor.secondRow
                                if (firstRow == secondRow) {
                                    // Same row: both columns wrap forward by one.
                                    val firstColumn = IntMath.wrapAdd(cursor.firstColumn, keyValue.code, 1, keyValue.code)
                                    cursor.firstColumn = firstColumn
                                    val shiftedSecond = IntMath.wrapAdd(secondColumn, keyValue.code, 1, keyValue.code)
                                    cursor.secondColumn = shiftedSecond
                                    val position = cursor.index
                                    // Table index is row * width + column, where width is the
                                    // converted keyChar code. For example, width 5, row 2 and
                                    // column 3 give index 13.
                                    decoded[position] = table!![firstRow * keyValue.code + firstColumn]
                                    decoded[position + 1] = table[secondRow * keyValue.code + shiftedSecond]
                                } else {
                                    // Different rows: columns are swapped.
                                    val secondIndex = secondRow * keyValue.code + cursor.firstColumn
                                    val position = cursor.index
                                    // The first output char takes firstRow with secondColumn, and
                                    // the second takes secondRow with the original firstColumn.
                                    decoded[position] = table!![firstRow * keyValue.code + secondColumn]
                                    decoded[position + 1] = table[secondIndex]
                                }
                            } else {
                                // When the columns match, a second helper returns the first char's
                                // table index, and the second char uses cursor.secondRow and
                                // cursor.secondColumn as they stand after that call.
                                val tableIndex = try {
                                    val args = arrayOf<Any?>(
                                        cursor, cursor, keyValue.code, keyValue.code, cursor, cursor,
                                        keyValue.code, keyValue.code, cursor, keyValue.code, cursor
                                    )
                                    var method = cache[1493819069]
                                    if (method == null) {
                                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val classOffset = actionTimeout.sign + 735
                                        val classLength = 37 - View.MeasureSpec.getSize(0)
                                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                        val owner = ReflectionCache.loadClass(
                                            (1 - zoomTimeout.sign).toChar(),
                                            classOffset,
                                            classLength
                                        ) as Class<*>
                                        val nameSeed = 0.toByte()
                                        val nameShift = nameSeed
                                        val name = arrayOfNulls<Any>(1)
                                        decodeName(nameSeed.toShort(), nameShift, nameShift.toShort(), name)
                                        val methodName = name[0] as String
                                        val intType = Int::class.javaPrimitiveType
                                        val parameterTypes = arrayOf<Class<*>?>(
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java
                                        )
                                        method = owner.getMethod(methodName, *parameterTypes)
                                        cache[1493819069] = method
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e: Throwable) {
                                    val cause = e.cause
                                    if (cause != null) {
                                        throw cause
                                    }
                                    throw e
                                }
                                val secondIndex = cursor.secondRow * keyValue.code + cursor.secondColumn
                                val position = cursor.index
                                decoded[position] = table!![tableIndex]
                                decoded[position + 1] = table[secondIndex]
                            }
                        } else {
                            // An equal pair skips the table: both chars are only shifted down by
                            // shift.
                            decoded[index] = (cursor.first.code - shift).toChar()
                            index++
                            decoded[index] = (cursor.second.code - shift).toChar()
                        }
                        // The next pair always starts at cursor.index + 2, so the increment in the
                        // equal-pair branch has no effect on where the loop goes next.
                        index = cursor.index + 2
                    }
                }
                // Every output char, including the shifted ones, is finally xored with 0x359a. For
                // example, 0x0041 becomes 0x35db.
                var position = 0
                while (position < length) {
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                    position++
                    val step = counterA + 63
                    counterB = step % 128
                }
                output[0] = String(decoded)
            }

            // Starts from shift * 2 + 97 and subtracts the following stringData bytes one by one.
            // The size is 1 - seed * 4, so seed 0 gives a single byte and returns before
            // stringData is read.
            private fun decodeName(seed: Short, shift: Byte, offset: Short, output: Array<Any?>) {
                var value = shift * 2 + 97
                val data = stringData
                val size = 1 - seed * 4
                var index = 3 - offset * 4
                val bytes = ByteArray(size)
                val last = size - 1
                var position: Int
                // A null stringData moves the start value by -index. Any name longer than one byte
                // would then fail at data!!.
                if (data == null) {
                    value += -index
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    bytes[position] = value.toByte()
                    index++
                    if (position == last) {
                        output[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    position++
                    value += -data!![index]
                }
            }
        }
    }
}
