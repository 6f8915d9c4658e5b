/*
 * Holds a module key together with a support flag, and provides equality, hashing and a text form
 * built from two strings that the companion decodes at run time. The companion's decode routine
 * resolves helper methods by reflection, and each resolved Method is stored in
 * ReflectionCache.methodCache under an integer key, so the class loading and name lookup run only
 * on a cache miss. Every public member also advances shared companion counters modulo 128, and the
 * parity of those counters chooses between branches. All instances share this counter state, so
 * the order of calls across instances affects which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import reflect.ReflectionCache

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.support.decode.DecodeState

import java.lang.reflect.Method

/**
 * Both properties are private vals set by the constructor, so an instance's key and flag never
 * change after creation.
 */
class ModuleSupport(private val moduleKey: String, private val isSupported: Boolean) {
    companion object {
        /**
         * Byte table that decodeName walks to build member names; initCipherTable replaces it with
         * an empty array.
         */
        @JvmField
        var cipherBytes: ByteArray? = null
        @JvmField
        var cipherSeed = 0
        /**
         * Read with !! by decode only on the paths where no byte data is available.
         */
        private var shortTable: ShortArray? = null
        /**
         * sequenceA and sequenceB feed each other inside decode: each step adds a constant and
         * keeps the remainder modulo 128, for example 0 + 77 = 77, which becomes 77, and 77 is
         * odd.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * spoofState and recognitionState are the counter pair used by the instance members,
         * updated the same way modulo 128.
         */
        private var spoofState = 0
        private var recognitionState = 1
        /**
         * These keys are mixed into decode's index arithmetic and passed as arguments to the
         * reflective helpers. Where they are xored with the 64-bit constant, the result is
         * truncated back to Int.
         */
        private var keyA = 1300849054
        private var keyB = -1425076498
        private var keyC = -1912196701
        /**
         * Starts as a non-null empty array, so decode takes its byte-array branches instead of the
         * short-table ones.
         */
        private var commonBytes: ByteArray? = byteArrayOf()

        /**
         * Runs when the companion is first initialised, so cipherBytes is already non-null before
         * any decodeName call.
         */
        init {
            initCipherTable()
        }

        @JvmStatic
        fun initCipherTable() {
            cipherBytes = byteArrayOf()
            cipherSeed = 137
        }

        // Decodes an obfuscated string and stores it in out[0].
        private fun decode(delta: Short, lengthKey: Int, offset: Int, seed: Int, mask: Byte, out: Array<Any?>) {
            // state carries the read index, the current and previous characters and the loop
            // counter, both through the reflective header call and through the character loop;
            // builder collects the output.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthSalt = keyB
            var length: Int
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = lengthSalt
                args[0] = lengthKey
                // On a cache miss, a class is loaded from a char/int/int triple, the method name
                // is produced by decodeName, and a static method taking two ints is looked up and
                // stored under the same key. Later calls reuse the stored Method.
                val cache = ReflectionCache.methodCache
                var method = cache.get(-1340065474)
                if (method == null) {
                    val classId = Gravity.getAbsoluteGravity(0, 0) + 825
                    val ratio = TypedValue.complexToFloat(0)
                    val nameLength = 48 - (if (ratio > 0.0f) 1 else if (ratio == 0.0f) 0 else -1)
                    val target = ReflectionCache.loadClass((KeyEvent.getModifierMetaStateMask().toByte() + 35586).toChar(), classId, nameLength) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toInt(), names)
                    val name = names[0] as String
                    val types = arrayOfNulls<Class<*>>(2)
                    types[0] = Int::class.javaPrimitiveType
                    types[1] = types[0]
                    method = target.getMethod(name, *types)
                    cache.put(-1340065474, method)
                }
                // The helper's int result becomes the output length. A result of -1 sends decode
                // through the table-based length computation below.
                length = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // unmatched is 1 only for the -1 result. It later adds one to the starting read index.
            val unmatched = if (length == -1) 1 else 0
            if (unmatched != 0) {
                // Each byte goes through a second cached helper into a fresh array, and
                // commonBytes itself is left as it was. With the empty initial array the loop runs
                // zero times and bytes stays non-null.
                var bytes = commonBytes
                if (bytes != null) {
                    val count = bytes.size
                    val decoded = ByteArray(count)
                    for (index in 0 until count) {
                        val value = bytes[index]
                        val decodedByte: Byte
                        try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.methodCache
                            var method = cache.get(931066196)
                            if (method == null) {
                                val classId = 228 - TextUtils.indexOf("", "", 0, 0)
                                val nameLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 37
                                val target = ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0, 0) + 30921).toChar(), classId, nameLength) as Class<*>
                                val first: Byte = -1
                                val second = (-first).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 1).toByte().toInt(), names)
                                method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                cache.put(931066196, method)
                            }
                            decodedByte = (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        decoded[index] = decodedByte
                    }
                    bytes = decoded
                }
                // A null byte array would take the length from shortTable; otherwise the length
                // comes from commonBytes at an index that the first helper computes from offset
                // and keyA.
                if ((if (bytes != null) 1 else 0) != 1) {
                    length = ((shortTable!![offset + (keyA.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            + (keyB.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                } else {
                    val table = commonBytes
                    val tableKey = keyA
                    val tableIndex: Int
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableKey
                        args[0] = offset
                        val cache = ReflectionCache.methodCache
                        var method = cache.get(-1340065474)
                        if (method == null) {
                            val classId = 825 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val nameLength = 49 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            val uptime = SystemClock.elapsedRealtime()
                            val target = ReflectionCache.loadClass((35586
                                    - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar(), classId, nameLength) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toShort(), second, second.toInt(), names)
                            val name = names[0] as String
                            val types = arrayOfNulls<Class<*>>(2)
                            types[0] = Int::class.javaPrimitiveType
                            types[1] = types[0]
                            method = target.getMethod(name, *types)
                            cache.put(-1340065474, method)
                        }
                        tableIndex = (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // Converting to Byte limits this length to -128..127, so a negative result
                    // skips the character loop entirely.
                    length = ((table!![tableIndex].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            + (keyB.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                }
            }
            // When length is zero or negative, no characters are produced and out[0] receives an
            // empty string.
            if ((if (length > 0) 1 else 0) != 0) {
                // The parity of the step chooses which formula sets the starting table index. The
                // other counter is updated from sequenceA here and again inside the loop.
                val step = sequenceA + 77
                sequenceB = step % 128
                val start: Int
                val adjust: Int
                if (step % 2 == 0) {
                    start = offset / length * 3 % (keyA / 2716878185538981568L).toInt()
                    adjust = if (unmatched == 0) 0 else 1
                } else {
                    start = offset + length - 2 + (keyA.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    adjust = if (unmatched == 0) 0 else 1
                }
                // The starting index is moved up by one when the length came from the -1 path.
                state.index = start + adjust
                val headerKey = keyC
                val head: Any?
                try {
                    // The four-argument helper receives the state, the seed, keyC and the builder,
                    // and it returns the StringBuilder that the first character is appended to.
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = headerKey
                    args[1] = seed
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache.get(54129100)
                    if (method == null) {
                        val classId = 1576 - Color.blue(0)
                        val nameLength = 43 - Color.argb(0, 0, 0, 0)
                        val target = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0).toChar(), classId, nameLength) as Class<*>
                        val types = arrayOfNulls<Class<*>>(4)
                        types[0] = Any::class.java
                        types[1] = Int::class.javaPrimitiveType
                        types[2] = types[1]
                        types[3] = Any::class.java
                        method = target.getMethod("", *types)
                        cache.put(54129100, method)
                    }
                    head = (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (head as StringBuilder).append(state.current)
                // Each character is computed relative to the one before it, so previous must be
                // set before the loop starts.
                state.previous = state.current
                var bytes = commonBytes
                if ((if (bytes != null) 1 else 0) == 1) {
                    val count = bytes!!.size
                    val decoded = ByteArray(count)
                    for (index in 0 until count) {
                        decoded[index] = (bytes[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    bytes = decoded
                }
                // useBytes only records whether byte data exists; the loop reads commonBytes or
                // shortTable directly.
                val useBytes = if (bytes != null) 1 else 0
                // The counter starts at 1 because the header call has already produced the first
                // character, so the loop adds length - 1 more.
                state.counter = 1
                while (state.counter < length) {
                    // Both parity branches perform the same character computation; only the
                    // counter update differs.
                    val loopStep = sequenceB + 89
                    sequenceA = loopStep % 128
                    if (loopStep % 2 != 0) {
                        val trap = 82 / 0
                        if (useBytes == 0) {
                            val wide = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                            // Each step reads the entry at state.index and then decrements the
                            // index, so the table is read backwards. The new char is the previous
                            // code plus ((entry + delta) xor mask); for example, previous 65 with
                            // entry + delta = 3 and mask 0 gives 68.
                            state.current = (state.previous.code + ((wide + delta).toShort().toInt() xor mask.toInt())).toChar()
                        } else {
                            val narrow = (commonBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                            state.current = (state.previous.code + ((narrow + delta).toByte().toInt() xor mask.toInt())).toChar()
                        }
                    } else if (useBytes == 0) {
                        val wide = (shortTable!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current = (state.previous.code + ((wide + delta).toShort().toInt() xor mask.toInt())).toChar()
                    } else {
                        val narrow = (commonBytes!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.current = (state.previous.code + ((narrow + delta).toByte().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                    val next = sequenceB + 43
                    sequenceA = next % 128
                    val parity = next % 2
                }
            }
            // The result is returned through the single-element array, and the caller casts it to
            // String.
            out[0] = builder.toString()
        }

        // Decodes a reflective member name and stores it in out[0].
        private fun decodeName(offset: Short, base: Byte, lengthKey: Int, out: Array<Any?>) {
            // Reading starts one past offset + 4, because position is incremented before the first
            // table read.
            var position = offset + 4
            val table = cipherBytes
            // With lengthKey 0, as every caller in this class passes, size is 1 and last is 0. One
            // byte is written and the method returns before it reads the table.
            val size = 1 - lengthKey * 2
            var current = base + 105
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            if (table == null) {
                // Without a table the first byte is lowered by last up front; this has no effect
                // when last is 0.
                current += -last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor makes each char from one
                    // byte with a high byte of 0, so bytes map to chars 0..255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous value minus the next table entry.
                position++
                val next = table!![position]
                index++
                current += -next
            }
        }
    }

    /**
     * The flag is returned only when the step is odd; an even step throws NullPointerException.
     * Example: spoofState 0 gives a step of 93, which is odd, so the flag is returned and
     * recognitionState becomes 93.
     */
    fun isSupported(): Boolean {
        val step = spoofState + 93
        recognitionState = step % 128
        if (step % 2 != 0) {
            return isSupported
        }
        throw NullPointerException()
    }

    /**
     * Two instances are equal only when both the key and the flag match. The counters change only
     * on the two mismatch paths.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleSupport) return false
        // Keys are compared with ==, which for Kotlin strings is structural equality, not
        // identity.
        if (moduleKey == other.moduleKey) {
            if (isSupported != other.isSupported) {
                val step = recognitionState + 19
                spoofState = step % 128
                val parity = step % 2
                return false
            }
            return true
        }
        val step = recognitionState + 89
        spoofState = step % 128
        val parity = step % 2
        return false
    }

    /**
     * The result is key hash × 31 plus 1 when supported; for example, a key hash of 2 with the
     * flag true gives 63. This matches equals, because equal instances share both inputs.
     */
    override fun hashCode(): Int {
        val step = spoofState + 5
        recognitionState = step % 128
        val parity = step % 2
        // Integer overflow wraps around here, which is acceptable for a hash code.
        val result = moduleKey.hashCode() * 31
        var flag = if (isSupported) 1 else 0
        if (flag != 0) {
            val next = spoofState + 89
            recognitionState = next % 128
            val nextParity = next % 2
            flag = 1
        }
        return result + flag
    }

    /**
     * The text form is decoded prefix + key + decoded suffix + flag + ')'. The arguments to each
     * decode call combine constants with the results of platform calls.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val cpuTime = Process.getElapsedCpuTime()
        val delta = ((if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1) + 116).toShort()
        val lengthKey = Color.blue(0) - 14
        val offset = TextUtils.indexOf("", "", 0, 0) + 427397282
        val seed = -621362956 - KeyEvent.getDeadChar(0, 0)
        val mask = (Process.getGidForName("") + 1).toByte()
        val prefix = arrayOfNulls<Any>(1)
        decode(delta, lengthKey, offset, seed, mask, prefix)
        // The decoded pieces are interned, so repeated calls share one String instance for each
        // piece.
        val withKey = builder.append((prefix[0] as String).intern()).append(moduleKey)
        val delta1 = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) - 10).toShort()
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        val lengthKey1 = -31 - (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1)
        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val offset1 = 427397312 + (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
        val seed1 = ExpandableListView.getPackedPositionGroup(0L) - 621362999
        val mask1 = TextUtils.indexOf("", "", 0, 0).toByte()
        val suffix = arrayOfNulls<Any>(1)
        decode(delta1, lengthKey1, offset1, seed1, mask1, suffix)
        val result = withKey.append((suffix[0] as String).intern()).append(isSupported).append(')').toString()
        // The result is returned directly when this step is even.
        val step = recognitionState + 27
        spoofState = step % 128
        if (step % 2 == 0) {
            return result
        }
        val trap = 53 / 0
        return result
    }

    /**
     * Both branches read the same field. The counters are advanced twice, once from the step and
     * once from recognitionState + 37.
     */
    fun getModuleKey(): String {
        var current = recognitionState
        val step = current + 75
        spoofState = step % 128
        val moduleKey: String
        if (step % 2 == 0) {
            moduleKey = this.moduleKey
        } else {
            moduleKey = this.moduleKey
            val trap = 52 / 0
        }
        current += 37
        spoofState = current % 128
        val parity = current % 2
        return moduleKey
    }
}
