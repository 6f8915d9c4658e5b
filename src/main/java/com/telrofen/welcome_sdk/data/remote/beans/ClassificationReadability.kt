/*
 * Holds two boolean flags read from a JSON object and gives them value equality, hashing and a
 * text form. The JSON key names and the toString labels are not stored as literals. fromJson gets
 * them at run time from decryptChars, and toString gets them from decryptString. Both decoders
 * find their helper methods by reflection and keep them in the shared ReflectionCache.methodCache
 * under fixed integer keys, building the method names with decodeBytes or decodeNameBytes. The
 * companion's init block must run before any decoding, because it fills the byte tables, the key
 * array and the offsets that these routines read.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.app.core.DecodeState
import com.app.core.IdBlurThreshold
import java.lang.reflect.Method
import org.json.JSONObject
import reflect.ReflectionCache

/**
 * Immutable pair whose two read-only properties are set only through the constructor, either
 * directly or by fromJson.
 */
class ClassificationReadability(
    val classification: Boolean,
    val readability: Boolean
) {

    /**
     * Returns true for the same instance. Otherwise it needs a ClassificationReadability with both
     * flags equal, so two separately built objects with matching flags compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassificationReadability) {
            return false
        }
        if (classification != other.classification) {
            return false
        }
        return readability == other.readability
    }

    /**
     * Maps each flag to 0 or 1 and combines them as c * 31 + r. The four possible states hash to
     * 0, 1, 31 and 32, which are distinct and agree with equals.
     */
    override fun hashCode(): Int {
        return (if (classification) 1 else 0) * 31 + (if (readability) 1 else 0)
    }

    /**
     * Produces label + classification + separator + readability + ')', where both text pieces come
     * out of decryptString at run time.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val prefix = arrayOfNulls<Any>(1)
        // The count is 26 minus the sign of the elapsed CPU time. A positive time gives 25, zero
        // gives 26 and a negative time gives 27, and decryptString keeps that many decoded chars.
        decryptString(intArrayOf(), 26 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1), prefix)
        // The cast assumes decryptString stored a String in prefix[0]. intern() returns the pooled
        // instance of that text.
        builder.append((prefix[0] as String).intern()).append(classification)
        val separator = arrayOfNulls<Any>(1)
        // Shifting the fling velocity right by 16 gives 0 for any value from 0 to 65535, so the
        // count is 14 for such values.
        decryptString(intArrayOf(), 14 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), separator)
        return builder.append((separator[0] as String).intern()).append(readability).append(')').toString()
    }

    companion object {
        /**
         * Table that decodeBytes walks when it has more than one byte to produce. keyOffset is set
         * to 72 by initEncoded.
         */
        private var encodedBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * Raw key words. decryptString passes each one through a reflected helper before using it,
         * and needs this to be non-null.
         */
        private var keys: IntArray? = null
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
        private var flagA: Int = 0
        private var flagB: Int = 1

        /**
         * Table for decodeNameBytes. nameKeyOffset's low three bits (185 and 7 = 1) set the
         * arguments decryptChars passes when it builds a helper name.
         */
        private var nameBytes: ByteArray? = null
        private var nameKeyOffset: Int = 0
        private var charSequenceA: Int = 0
        private var charSequenceB: Int = 1
        /**
         * Combined with a fixed constant in decryptChars to form the XOR mask applied to each
         * encoded character.
         */
        private var mask: Long = 7003548629747388419

        /**
         * Runs once when the companion is first used. It fills every table before fromJson or
         * toString can call a decoder.
         */
        init {
            initEncoded()
            flagA = 0
            flagB = 1
            initKeys()
            flagA = (flagB + 115) % 128
            initNameBytes()
        }

        private fun initEncoded() {
            encodedBytes = byteArrayOf()
            keyOffset = 72
        }

        private fun initKeys() {
            keys = intArrayOf()
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameKeyOffset = 185
        }

        /**
         * Returns null for a null object. Otherwise it reads both flags under decoded key names.
         * optBoolean yields false when a key is absent or its value cannot be read as a boolean,
         * so missing fields become false rather than errors.
         */
        infix fun fromJson(
            json: JSONObject?
        ): ClassificationReadability? {
            if (json == null) {
                return null
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val classificationKey = arrayOfNulls<Any>(1)
            // The seed is 7208 minus the sign of the maximum track volume: 7207 when it is
            // positive and 7208 when it is zero.
            decryptChars("", 7208 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1), classificationKey)
            val classification = json.optBoolean((classificationKey[0] as String).intern())
            val readabilityKey = arrayOfNulls<Any>(1)
            decryptChars("", TextUtils.indexOf("", '0', 0) + 13268, readabilityKey)
            val readability = json.optBoolean((readabilityKey[0] as String).intern())
            return ClassificationReadability(classification, readability)
        }

        // Builds a reflected method name from encodedBytes and stores it in os[0].
        private fun decodeBytes(i: Int, s: Short, s1: Short, os: Array<Any?>) {
            // Output length is 1 - 2 * s, so every caller here passes s = 0 and gets a one-byte
            // name, and the loop returns before it reads the table.
            val contentLen = 1 - s * 2
            // The running byte starts at i + 109. Each later byte is the previous value plus the
            // next table entry, which makes the output a cumulative sum over the table.
            var bytes = i + 109
            val offset = encodedBytes
            // The read position starts at 4 - 4 * s1, which is 4 for the callers here that pass s1
            // = 0.
            var pos = 4 - s1 * 4
            val output = ByteArray(contentLen)
            val last = contentLen - 1
            var ii = 0
            // With no table, the position is bumped and its old value is added to the running
            // byte.
            if (offset == null) {
                val temp = pos
                pos++
                bytes += temp
            }

            // Writes the current byte first and only then checks whether this was the last slot.
            // The table is read only when more output bytes remain.
            while (true) {
                output[ii] = bytes.toByte()
                val jj = ii + 1
                if (ii == last) {
                    os[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val next = offset!![pos]
                pos++
                bytes += next
                ii = jj
            }
        }

        // Decodes [count] characters from the int pairs in [data] with a round-key schedule resolved through reflection.
        private fun decryptString(data: IntArray, count: Int, os: Array<Any?>) {
            // Carries the left and right 32-bit halves of the current block plus the data index,
            // and is shared with the reflected helpers.
            val idBurr = IdBlurThreshold()
            val symbols = CharArray(4)
            // Each data int yields two chars, so the buffer holds data.size * 2 chars.
            val buffer = CharArray(data.size * 2)

            // Each key word is replaced by the result of a static one-int helper. The helper is
            // looked up once under cache key 1847172405 and reused from then on.
            var value = keys
            if (value != null) {
                val transformed = IntArray(value.size)
                sequenceB = (sequenceA + 89) % 128
                var idx = 0
                while (idx < value.size) {
                    val key: Int
                    try {
                        val args = arrayOf<Any?>(value[idx])
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                        var method = cache[1847172405]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val start = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 522
                            val length = (ViewConfiguration.getWindowTouchSlop() shr 8) + 18
                            // resultHandler is expected to return a Class. The char, start and
                            // length arguments come from platform calls.
                            val cls = ReflectionCache.resultHandler(TextUtils.getOffsetAfter("", 0).toChar(), start, length) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1847172405] = method
                        }
                        key = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[idx] = key
                    idx++
                }
                value = transformed
            }

            // Throws if keys is null. keyLength is the number of round keys copied below.
            val keyLength = value!!.size
            val roundKeys = IntArray(keyLength)

            // Repeats the same per-key transform. This second array is the one copied into
            // roundKeys, and it has keyLength entries because both passes map keys element by
            // element.
            var value2 = keys
            if (value2 != null) {
                val transformed = IntArray(value2.size)
                var idx2 = 0
                while (idx2 < value2.size) {
                    sequenceA = (sequenceB + 73) % 128
                    val key: Int
                    try {
                        val args = arrayOf<Any?>(value2[idx2])
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                        var method = cache[1847172405]
                        if (method == null) {
                            val start = 521 - TextUtils.lastIndexOf("", '0', 0)
                            val length = 18 - Drawable.resolveOpacity(0, 0)
                            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                            val cls = ReflectionCache.resultHandler(
                                (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                                start,
                                length
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(1, 0, 0, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1847172405] = method
                        }
                        key = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    transformed[idx2] = key
                    idx2++
                }
                value2 = transformed
            }

            System.arraycopy(value2, 0, roundKeys, 0, keyLength)

            idBurr.index = 0
            // Each step handles one 64-bit block made of two data ints. The loop ends only because
            // the reflected helper at the end moves idBurr.index forward.
            while (idBurr.index < data.size) {
                sequenceB = (sequenceA + 81) % 128
                var index = idBurr.index
                val origData = data[index]

                symbols[0] = (origData shr 16).toChar()
                symbols[1] = origData.toChar()

                index++
                val v3 = data[index]

                symbols[2] = (v3 shr 16).toChar()
                symbols[3] = v3.toChar()

                idBurr.left = (symbols[0].code shl 16) + symbols[1].code
                idBurr.right = (symbols[2].code shl 16) + symbols[3].code

                IdBlurThreshold.expandKeys(roundKeys)

                sequenceA = (sequenceB + 49) % 128
                var v = 0

                // Sixteen rounds: XOR the left half with roundKeys[v], run it through transform,
                // and let the reflected helper mix in the state. That result becomes the new right
                // half, and the old right half becomes the new left half.
                while (v < 16) {
                    idBurr.left = idBurr.left xor roundKeys[v]
                    val eValue = IdBlurThreshold.transform(idBurr.left)
                    val mixed: Int
                    try {
                        val args = arrayOf<Any?>(idBurr, eValue, idBurr, idBurr)
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                        var method = cache[-908287010]
                        if (method == null) {
                            val start = 1233 - KeyEvent.getModifierMetaStateMask().toByte()
                            val length = 17 - View.resolveSize(0, 0)
                            val cls = ReflectionCache.resultHandler(
                                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                start,
                                length
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0, name)
                            method = cls.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-908287010] = method
                        }
                        mixed = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    idBurr.left = idBurr.right
                    idBurr.right = mixed
                    v++
                }

                // After the rounds, the halves are swapped back and whitened with roundKeys[16]
                // and roundKeys[17]. This means roundKeys must hold at least 18 entries.
                val left = idBurr.left
                val right = idBurr.right
                val newRight = left xor roundKeys[16]
                idBurr.right = newRight
                val newLeft = roundKeys[17] xor right
                idBurr.left = newLeft

                // ushr splits each half into unsigned high and low 16-bit chars.
                symbols[0] = (newLeft ushr 16).toChar()
                symbols[1] = newLeft.toChar()
                symbols[2] = (newRight ushr 16).toChar()
                symbols[3] = newRight.toChar()

                IdBlurThreshold.expandKeys(roundKeys)
                // A block that starts at data index k is written to buffer slots 2k through 2k+3.
                val pos = idBurr.index * 2

                buffer[pos] = symbols[0]
                buffer[1 + pos] = symbols[1]
                buffer[2 + pos] = symbols[2]
                buffer[3 + pos] = symbols[3]

                // The reflected helper moves idBurr on to the next pair.
                try {
                    val args = arrayOf<Any?>(idBurr, idBurr)
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                    var method = cache[-1004191036]
                    if (method == null) {
                        val start = 825 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val length = 49 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                        val cls = ReflectionCache.resultHandler(
                            (35584 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            start,
                            length
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(2, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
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
            }

            // Keeps only the first count chars. If count is larger than data.size * 2, the String
            // constructor throws.
            os[0] = String(buffer, 0, count)
        }

        // Builds a reflected method name from nameBytes and stores it in os[0].
        private fun decodeNameBytes(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            // Same cumulative-sum scheme as decodeBytes, but the running byte starts at s + 112,
            // the length is 1 - 4 * i, and reading begins at 2 * s1 + 4.
            var key = s + 112
            val length = 1 - i * 4
            val source = nameBytes
            var dest = s1 * 2 + 4
            val decoded = ByteArray(length)
            val last = length - 1
            var sourcePos = 0
            // With no table, the running byte gains last and the read position moves one step.
            if (source == null) {
                key += last
                dest++
            }
            while (true) {
                decoded[sourcePos] = key.toByte()
                if (sourcePos == last) {
                    os[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                val encoded = source!![dest]
                sourcePos++
                key += encoded
                dest++
            }
        }

        // Decodes [s] character by character; the reflected helpers advance the DecodeState index.
        private fun decryptChars(s: String?, seed: Int, os: Array<Any?>) {
            val buffer: CharArray?
            if (s != null) {
                charSequenceB = (charSequenceA + 33) % 128
                buffer = s.toCharArray()
            } else {
                buffer = null
            }

            // DecodeState carries the running key, seeded from seed, and the index that the
            // reflected helpers read and advance.
            val temp = DecodeState()
            temp.key = seed
            val size = buffer!!.size
            // Holds one encoded long per input char until the second pass converts it.
            val result = LongArray(size)
            temp.index = 0
            charSequenceB = (charSequenceA + 73) % 128

            // The first pass encodes each char with the helper cached under -32782552, then
            // advances the index with the helper cached under -1362531101. The loop ends only
            // because that second helper moves temp.index forward.
            while (temp.index < buffer.size) {
                val current = temp.index
                val c = buffer[current]
                val cache: HashMap<Any?, Any?>
                val encoded: Long
                try {
                    val args = arrayOf<Any?>(c.code, temp, temp)
                    @Suppress("UNCHECKED_CAST")
                    cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                    var method = cache[-32782552]
                    if (method == null) {
                        val start = (ViewConfiguration.getLongPressTimeout() shr 16) + 160
                        val length = 30 - KeyEvent.keyCodeFromString("")
                        val cls = ReflectionCache.resultHandler((28335 - Color.blue(0)).toChar(), start, length) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeNameBytes(0, 0, 0, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-32782552] = method
                    }
                    encoded = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                // -0x352a58dc8a670570L is 0xcad5a7237598fa90 as a signed Long
                result[current] = encoded xor (mask xor -0x352a58dc8a670570L)
                try {
                    val args = arrayOf<Any?>(temp, temp)
                    // Reuses the cache map taken in the try block above, so this lookup shares the
                    // same ReflectionCache.methodCache.
                    var method = cache[-1362531101]
                    if (method == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val start = (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 872
                        val minVolume = AudioTrack.getMinVolume()
                        val length = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 17
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.resultHandler(
                            (64636 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            start,
                            length
                        ) as Class<*>
                        // nameKeyOffset and 7 is 1, which makes offsetByte 1 and shiftByte 0.
                        // These become decodeNameBytes' s, s1 and i arguments.
                        val offsetByte = (nameKeyOffset and 7).toByte()
                        val shiftByte = (offsetByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeNameBytes(offsetByte.toShort(), shiftByte.toShort(), shiftByte.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1362531101] = method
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

            // The second pass turns each long into a char. toInt().toChar() keeps only the low 16
            // bits.
            val strBuffer = CharArray(size)

            // The first pass leaves the index at the end of the buffer, so it must be reset before
            // walking the results again.
            temp.index = 0
            while (temp.index < buffer.size) {
                val current = temp.index
                strBuffer[current] = result[current].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(temp, temp)
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methodCache as HashMap<Any?, Any?>
                    // Uses the same cache key as the advancing helper in the first pass, so the
                    // method found there is normally reused and this lookup branch does not run.
                    var method = cache[-1362531101]
                    if (method == null) {
                        val start = Color.rgb(0, 0, 0) + 16778089
                        val length = 17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                        val cls = ReflectionCache.resultHandler(
                            (View.MeasureSpec.getSize(0) + 64635).toChar(),
                            start,
                            length
                        ) as Class<*>
                        val offsetByte = (nameKeyOffset and 7).toByte()
                        val shiftByte = (offsetByte - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeNameBytes(offsetByte.toShort(), shiftByte.toShort(), shiftByte.toInt(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1362531101] = method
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

            // The output has exactly one char per input char.
            os[0] = String(strBuffer)
        }
    }
}
