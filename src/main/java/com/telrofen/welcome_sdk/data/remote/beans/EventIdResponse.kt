/*
 * Wraps a single event id string read from a JSON HTTP response body, with value-style equals,
 * hashCode, toString and a component1 accessor. The companion's parse reads the body into a
 * JSONObject and looks up a field whose name is produced at run time by decodeKey, and toString
 * builds its prefix through decodeString. Both decoders resolve helper methods by reflection
 * through ReflectionCache, keeping each Method under a fixed int key, so loadClass and getMethod
 * run only on a cache miss. Most methods also advance shared static counters modulo 128 whose
 * parity picks between branches, so the companion init must set them before any call.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import com.decoder.state.DecodeState
import com.decoder.state.IndexHolder
import com.telrofen.welcome_sdk.data.TextUtils2
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Immutable holder: the constructor parameter is stored in a private val, so eventId cannot change
 * after construction, and equality and hashing stay consistent for the object's lifetime.
 */
class EventIdResponse(eventId: String) {
    private val eventId: String = eventId

    /**
     * Destructuring accessor returning eventId that also moves flowState and flowCounter. From the
     * initial flowCounter of 1, step is 50, flowState becomes 50 and flowCounter becomes (50 +
     * 101) % 128 = 23.
     */
    operator fun component1(): String {
        val step = flowCounter + 49
        val state = step % 128
        flowState = state
        val value = eventId
        flowCounter = (state + 101) % 128
        return value
    }

    /**
     * Returns the same value as component1 but only writes flowState, twice, from one snapshot of
     * flowCounter. With flowCounter 1 it ends at (1 + 29) % 128 = 30, and flowCounter is left
     * untouched.
     */
    fun getEventId(): String {
        val counter = flowCounter
        flowState = (counter + 101) % 128
        val value = eventId
        flowState = (counter + 29) % 128
        return value
    }

    override fun equals(other: Any?): Boolean {
        // The same instance short-circuits to true before any field comparison.
        if (this === other) {
            val step = flowCounter + 5
            flowState = step % 128
            return true
        }
        // A null argument also lands here, because null is not an EventIdResponse. An even
        // flowCounter + 19 returns false.
        if (other !is EventIdResponse) {
            val step = flowCounter + 19
            flowState = step % 128
            if (step % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }
        // Kotlin == on the two strings calls String.equals, so two responses with equal text are
        // equal even when their String objects differ.
        return eventId == other.eventId
    }

    /**
     * The hash comes from eventId alone, which matches equals. The counters are updated around the
     * call, and the hash is returned when flowState + 29 is odd.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 43
        flowState = step % 128
        val hash = eventId.hashCode()
        val next = flowState + 29
        flowCounter = next % 128
        if (next % 2 != 0) {
            return hash
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // Drawable.resolveOpacity returns its first argument when both arguments are equal, so
        // offset is 127 here. decodeString adds it to, or subtracts it from, each input code
        // before indexing charTable.
        val offset = 127 - Drawable.resolveOpacity(0, 0)
        val out = arrayOfNulls<Any>(1)
        // Codes and chars are null and bytes is non-null, so the prefix comes from decodeString's
        // byte-input path while useByteInput is set; the result arrives in out[0].
        decodeString(null, null, offset, "", out)
        // The decoded prefix is interned and appended to the builder. The builder, eventId and a
        // closing ')' then go to TextUtils2.appendStringAndChar, whose result becomes the returned
        // text.
        val text = TextUtils2.appendStringAndChar(builder.append((out[0] as String).intern()), eventId, ')')
        val step = flowCounter + 95
        flowState = step % 128
        if (step % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * Static state shared by every instance. The counters below are read and written by instance
     * methods and decoders alike.
     */
    companion object {
        /**
         * Byte source for decodeMethodName. Its size is also passed as a base by one
         * decodeMethodName call in decodeString, so it must be set before decodeString runs.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameSeed: Int = 0

        /**
         * Mode flags for decodeString. useByteInput is checked first, then useCharInput, and the
         * int codes are used only when both are false.
         */
        private var useCharInput = false
        /**
         * Lookup table indexed by shifted input codes. decodeString maps each entry through a
         * reflective call into a fresh local array, and this field itself is never replaced.
         */
        private var charTable: CharArray? = null
        private var useByteInput = false
        /**
         * Argument to the reflective call that yields the subtraction key in decodeString.
         */
        private var tableSeed = 0
        /**
         * Counter pair updated by decodeString; the parity of decodeStepA + 47 gates the whole
         * decode.
         */
        private var decodeStepA = 0
        private var decodeStepB = 0
        /**
         * Counters touched by the instance methods and the parse wrappers. Each update reduces
         * modulo 128, so stored values stay in 0..127.
         */
        private var flowState = 0
        private var flowCounter = 0

        /**
         * Byte source for decodeKeyMethodName, read the same way decodeMethodName reads nameBytes.
         */
        @JvmField
        var keyNameBytes: ByteArray? = null

        @JvmField
        var keyNameSeed: Int = 0

        /**
         * Gate decodeKey: the parity of keyStepA + 91 decides whether decoding runs, and keyStepB
         * + 57 chooses, per character, between a remainder and an XOR reduction.
         */
        private var keyStepA = 0
        private var keyStepB = 0
        /**
         * Written only by parse after the response is built; they do not affect its result.
         */
        private var parseStepA = 0
        private var parseStepB = 0
        /**
         * XORed with a fixed 64-bit constant inside decodeKey to form the reducing mask. It is set
         * in init before any decodeKey call can happen.
         */
        private var keyMask = 0L

        /**
         * Sets up all decoder state when the companion is first touched, so the first parse or
         * toString already sees filled tables and seeded counters. Every init* call and counter
         * reset finishes before any decoder runs. The final step, 1 + 71 = 72, is even, so init
         * completes normally.
         */
        init {
            initNameBytes()
            decodeStepA = 0
            decodeStepB = 1
            flowState = 0
            flowCounter = 1
            initDecoder()
            initKeyNameBytes()
            keyStepA = 0
            keyStepB = 1
            parseStepA = 0
            parseStepB = 1
            keyMask = -2652461864848530263L
            val step = flowCounter + 71
            flowState = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Thin wrapper over parse that also steps the shared counters. A JSONException from parse
         * propagates unchanged.
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponse(body: ResponseBody): EventIdResponse {
            var step = flowCounter + 59
            flowState = step % 128
            val response = parse(body)
            step = flowCounter + 57
            flowState = step % 128
            return response
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun parse(body: ResponseBody): EventIdResponse {
            // ResponseBody.string() reads the whole body and consumes it, so the body cannot be
            // read again afterwards. Malformed JSON makes the JSONObject constructor throw
            // JSONException.
            val json = JSONObject(body.string())
            // combineMeasuredStates ORs its two arguments, so key is 10433 when passed to
            // decodeKey.
            val key = 10433 - View.combineMeasuredStates(0, 0)
            val out = arrayOfNulls<Any>(1)
            decodeKey("", key, out)
            // optString does not throw when the field is absent, so a response without that field
            // still yields an EventIdResponse. The decoded field name is interned before the
            // lookup.
            val eventId = json.optString((out[0] as String).intern())
            val response = EventIdResponse(eventId)
            val step = parseStepA + 47
            parseStepB = step % 128
            return response
        }

        @JvmStatic
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 139
        }

        /**
         * Turns on both input modes and installs the table and seed that decodeString reads.
         */
        @JvmStatic
        fun initDecoder() {
            useCharInput = true
            useByteInput = true
            tableSeed = -281996661
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initKeyNameBytes() {
            keyNameBytes = byteArrayOf()
            keyNameSeed = 39
        }

        /**
         * Decodes one string into out[0] from whichever input the mode flags select, reading the
         * input back to front. Output index i comes from input index length - 1 - i, so for a
         * 3-element input, output char 0 uses element 2. Each element, shifted by offset, indexes
         * the mapped table, and the reflectively obtained key is subtracted from the char found
         * there.
         */
        private fun decodeString(codes: IntArray?, chars: String?, offset: Int, bytes: String?, out: Array<Any?>) {
            var data: Any? = bytes
            val step = decodeStepA + 47
            var state = step % 128
            decodeStepB = state
            // Decoding proceeds only when decodeStepA + 47 is odd.
            if (step % 2 != 0) {
                if (bytes != null) {
                    state += 121
                    decodeStepA = state % 128
                    // ISO-8859-1 maps each char below 256 to one byte, so the array has the
                    // string's length.
                    data = bytes.toByteArray(Charsets.ISO_8859_1)
                }
                val byteInput = data as ByteArray?
                val charInput = chars?.toCharArray()
                val decodeState = DecodeState()
                var table = charTable
                if (table != null) {
                    val tableStep = decodeStepB + 27
                    var tableState = tableStep % 128
                    decodeStepA = tableState
                    val length = table.size
                    val mapped = CharArray(length)
                    var index = if (tableStep % 2 != 0) 1 else 0
                    tableState += 85
                    decodeStepB = tableState % 128
                    while (index < length) {
                        val c = table[index]
                        // Each table char is mapped through a reflectively resolved method, cached by key
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            val cache = ReflectionCache.cache
                            // The Method is resolved once and stored in ReflectionCache.cache
                            // under this key. Later calls reuse it and skip loadClass and
                            // getMethod.
                            var method = cache[-356544116]
                            if (method == null) {
                                val classOffset = (ViewConfiguration.getTapTimeout() shr 16) + 873
                                val classLength = (ViewConfiguration.getScrollBarSize() shr 8) + 17
                                val decoderClass = ReflectionCache.loadClass(
                                    (64635 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                    classOffset, classLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 0, name)
                                method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[-356544116] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception to the caller.
                            throw e.cause ?: e
                        }
                        mapped[index] = mappedChar
                        index++
                    }
                    table = mapped
                }
                val seed = tableSeed
                // The subtraction key comes from a reflective call on tableSeed, resolved and
                // cached in the same way.
                val key = try {
                    val args = arrayOf<Any?>(seed)
                    val cache = ReflectionCache.cache
                    var method = cache[-958951840]
                    if (method == null) {
                        val classOffset = (ViewConfiguration.getScrollBarSize() shr 8) + 1251
                        val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 19
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decoderClass = ReflectionCache.loadClass(
                            (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                            classOffset, classLength
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // This name decode passes nameBytes!!.size as base, so nameBytes must
                        // already be set by initNameBytes.
                        decodeMethodName(0, 0, nameBytes!!.size.toByte().toInt(), name)
                        method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-958951840] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    val branchStep = decodeStepB + 107
                    decodeStepA = branchStep % 128
                    // Each signed ISO-8859-1 byte, plus offset, indexes the table.
                    decodeState.length = byteInput!!.size
                    val result = CharArray(decodeState.length)
                    decodeState.index = 0
                    // The loop body never increments decodeState.index itself. Progress depends on
                    // the reflective call below, which receives decodeState, advancing the index.
                    while (decodeState.index < decodeState.length) {
                        val i = decodeState.index
                        val last = decodeState.length - 1
                        result[i] = (table!![byteInput[last - i] + offset].code - key).toChar()
                        // Advances the decode state through a reflectively resolved method
                        try {
                            val args = arrayOf<Any?>(decodeState, decodeState)
                            val cache = ReflectionCache.cache
                            var method = cache[1349624526]
                            if (method == null) {
                                val classOffset = 522 - Color.alpha(0)
                                val classLength = 18 - (ViewConfiguration.getPressedStateDuration() shr 16)
                                val decoderClass = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    classOffset, classLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 5, name)
                                method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1349624526] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // Byte mode returns here, so the char and int branches are reached only when
                    // useByteInput is false.
                    out[0] = String(result)
                    return
                }
                if (useCharInput) {
                    val branchStep = decodeStepA + 105
                    decodeStepB = branchStep % 128
                    val result: CharArray
                    if (branchStep % 2 == 0) {
                        decodeState.length = charInput!!.size
                        result = CharArray(decodeState.length)
                        decodeState.index = 1
                    } else {
                        decodeState.length = charInput!!.size
                        result = CharArray(decodeState.length)
                        decodeState.index = 0
                    }
                    while (decodeState.index < decodeState.length) {
                        val i = decodeState.index
                        val last = decodeState.length - 1
                        // In char mode offset is subtracted from the char code before indexing,
                        // the reverse of the byte branch.
                        result[i] = (table!![charInput[last - i].code - offset].code - key).toChar()
                        try {
                            val args = arrayOf<Any?>(decodeState, decodeState)
                            val cache = ReflectionCache.cache
                            var method = cache[1349624526]
                            if (method == null) {
                                val classOffset = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 522
                                val classLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 18
                                val elapsed = SystemClock.elapsedRealtime()
                                val decoderClass = ReflectionCache.loadClass(
                                    ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                                    classOffset, classLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 5, name)
                                method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1349624526] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Int-code mode reads codes back to front like the other modes; on the odd-parity
                // path the loop advances i itself instead of relying on a reflective call.
                decodeState.length = codes!!.size
                val result = CharArray(decodeState.length)
                var i = 0
                while (true) {
                    decodeState.index = i
                    val length = decodeState.length
                    if (i >= length) {
                        break
                    }
                    val branchStep = decodeStepA + 3
                    decodeStepB = branchStep % 128
                    if (branchStep % 2 == 0) {
                        result[i] = (table!![codes[(length shl 0) * i] + offset].code shr key).toChar()
                        i /= 0
                        continue
                    }
                    result[i] = (table!![codes[length - 1 - i] - offset].code - key).toChar()
                    i++
                }
                out[0] = String(result)
                return
            }
            throw NullPointerException()
        }

        /**
         * Builds a method name as ISO-8859-1 bytes. The first byte is base + 103, and each later
         * byte adds the next nameBytes entry, starting at position start * 2 + 4, to the running
         * value. The length is 1 - seed * 3, so with seed 0, as at every call here, the result is
         * one byte and nameBytes is not read. A null nameBytes adds the position to that first
         * byte.
         */
        private fun decodeMethodName(seed: Byte, start: Int, base: Int, out: Array<Any?>) {
            val data = nameBytes
            var position = start * 2 + 4
            val size = 1 - seed * 3
            var value = base + 103
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                value = position + value
                position++
            }
            while (true) {
                // toByte keeps only the low 8 bits, so running sums wrap around.
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += data!![position]
                position++
            }
        }

        /**
         * Decodes encoded into out[0] in two passes. First, each char code goes with holder
         * through a reflective call that returns a Long, which is then reduced by the mask; then
         * each reduced value is narrowed to a char. holder carries key and the current index, and
         * both passes rely on a reflective call to advance holder.index.
         */
        private fun decodeKey(encoded: String?, key: Int, out: Array<Any?>) {
            val step = keyStepA + 91
            keyStepB = step % 128
            // Runs only when keyStepA + 91 is odd.
            if (step % 2 != 0) {
                val chars = encoded?.toCharArray()
                val holder = IndexHolder()
                holder.key = key
                val length = chars!!.size
                val decoded = LongArray(length)
                holder.index = 0
                while (true) {
                    val index = holder.index
                    if (index >= chars.size) {
                        val result = CharArray(length)
                        holder.index = 0
                        while (holder.index < chars.size) {
                            val position = holder.index
                            // toInt().toChar() keeps only the low 16 bits of each reduced value.
                            result[position] = decoded[position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(holder, holder)
                                val cache = ReflectionCache.cache
                                var method = cache[-1362531101]
                                if (method == null) {
                                    val classOffset = 873 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                    val classLength = Drawable.resolveOpacity(0, 0) + 17
                                    val decoderClass = ReflectionCache.loadClass(
                                        (64635 - Color.green(0)).toChar(),
                                        classOffset, classLength
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKeyMethodName(0, 0, 1, name)
                                    method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    cache[-1362531101] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = keyStepA + 19
                            keyStepB = next % 128
                        }
                        out[0] = String(result)
                        return
                    }
                    val charStep = keyStepB + 57
                    keyStepA = charStep % 128
                    // The parity of keyStepB + 57 picks the reduction: an odd step takes the
                    // remainder by the mask, and an even step XORs with it.
                    if (charStep % 2 != 0) {
                        val c = chars[index]
                        val value = try {
                            val args = arrayOf<Any?>(c.code, holder, holder)
                            val cache = ReflectionCache.cache
                            var method = cache[-32782552]
                            if (method == null) {
                                val classOffset = Gravity.getAbsoluteGravity(0, 0) + 160
                                val classLength = 30 - Drawable.resolveOpacity(0, 0)
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val decoderClass = ReflectionCache.loadClass(
                                    ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 28335).toChar(),
                                    classOffset, classLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyMethodName(0, 0, 0, name)
                                method = decoderClass.getMethod(
                                    name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                                )
                                cache[-32782552] = method
                            }
                            (method as Method).invoke(null, *args) as Long
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Kotlin % on Long keeps the dividend's sign, so a negative value yields a
                        // remainder that is zero or negative.
                        decoded[index] = value % (keyMask xor 0xCAD5A7237598FA90uL.toLong())
                        try {
                            val args = arrayOf<Any?>(holder, holder)
                            val cache = ReflectionCache.cache
                            var method = cache[-1362531101]
                            if (method == null) {
                                val classOffset = 873 - (ViewConfiguration.getTapTimeout() shr 16)
                                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val classLength = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 17
                                val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val decoderClass = ReflectionCache.loadClass(
                                    ((if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 64634).toChar(),
                                    classOffset, classLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyMethodName(0, 0, 1, name)
                                method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-1362531101] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        continue
                    }
                    val c = chars[index]
                    val value = try {
                        val args = arrayOf<Any?>(c.code, holder, holder)
                        val cache = ReflectionCache.cache
                        var method = cache[-32782552]
                        if (method == null) {
                            val classOffset = 160 - View.MeasureSpec.getSize(0)
                            val classLength = View.resolveSizeAndState(0, 0, 0) + 30
                            val friction = ViewConfiguration.getScrollFriction()
                            val decoderClass = ReflectionCache.loadClass(
                                (28336 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)).toChar(),
                                classOffset, classLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, 0, 0, name)
                            method = decoderClass.getMethod(
                                name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                            )
                            cache[-32782552] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // XOR form of the reduction used in the branch above.
                    decoded[index] = value xor (keyMask xor 0xCAD5A7237598FA90uL.toLong())
                    try {
                        val args = arrayOf<Any?>(holder, holder)
                        val cache = ReflectionCache.cache
                        var method = cache[-1362531101]
                        if (method == null) {
                            val classOffset = 873 - View.resolveSizeAndState(0, 0, 0)
                            val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val classLength = 18 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                            val decoderClass = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "", 0, 0) + 64635).toChar(),
                                classOffset, classLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyMethodName(0, 0, 1, name)
                            method = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1362531101] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            throw NullPointerException()
        }

        /**
         * Same scheme as decodeMethodName, but over keyNameBytes, with first byte base + 112,
         * length start * 3 + 1 and start position 4 - seed * 4. Every call here passes start 0, so
         * each name is one byte.
         */
        private fun decodeKeyMethodName(start: Int, seed: Byte, base: Int, out: Array<Any?>) {
            val data = keyNameBytes
            var value = base + 112
            val size = start * 3 + 1
            var position = 4 - seed * 4
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            if (data == null) {
                val next = position + 1
                value = position + value
                position = next
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                val b = data!![position]
                position++
                value = b + value
            }
        }
    }
}
