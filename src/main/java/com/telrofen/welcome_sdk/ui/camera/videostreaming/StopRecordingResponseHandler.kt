/*
 * Logs a response's success flag behind a decoded prefix: invoke decodes a string, appends the
 * response's isSuccess value (or null) and hands the text to Logger2. decode turns each input
 * character into a long by calling helper methods that are found by reflection and cached in
 * ReflectionCache, and then narrows those longs back to chars. decodeName builds the helpers'
 * method names. init sets decodeTable, tableSize and decodeSeed once, while the counter pairs are
 * rewritten on every call and their parity picks branches or exceptions.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.strings.decoding.DecodeState
import logging.Logger2
import reflection.ReflectionCache
import java.lang.reflect.Method

/**
 * The object implements a function type, so it can be passed directly as a callback that takes a
 * nullable ResponseSuccess.
 */
internal object StopRecordingResponseHandler : (ResponseSuccess?) -> Unit {

    /**
     * decodeName subtracts these bytes from its running value, but it reads them only when asked
     * for more than one character.
     */
    private var decodeTable: ByteArray? = null
    private var tableSize = 0
    /**
     * decode mixes this seed into every decoded value, so changing it alters all decoded text.
     */
    private var decodeSeed = 0L
    /**
     * decode updates this pair, and the parity of their sums selects its branches.
     */
    private var decodeCounterA = 0
    private var decodeCounterB = 0
    /**
     * init and invoke update this pair, and its parity decides whether invoke throws at the end.
     */
    private var counterA = 0
    private var counterB = 0

    /**
     * init runs on first access to the object. With counterA at 0, i is 89, which is odd, so no
     * NullPointerException is thrown and counterB becomes 89.
     */
    init {
        initTable()
        decodeCounterA = 0
        decodeCounterB = 1
        counterA = 0
        counterB = 1
        initSeed()
        val i = counterA + 89
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun initSeed() {
        decodeSeed = 8061327740384417908L
    }

    fun initTable() {
        decodeTable = byteArrayOf()
        tableSize = 252
    }

    // Decodes an encoded string through helper methods resolved by reflection
    private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
        // On the first call decodeCounterA is 0, so i is 25 and odd. An even sum would throw
        // NullPointerException before any decoding starts.
        val i = decodeCounterA + 25
        decodeCounterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        // A null input leaves chars null, and the !! below then fails with NullPointerException.
        val chars: CharArray? = if (encoded != null) {
            val i1 = decodeCounterB + 83
            decodeCounterA = i1 % 128
            encoded.toCharArray()
        } else {
            null
        }
        // state carries the key and index into the reflected helpers. Neither loop increments
        // state.index itself, so each pass ends only when the second helper advances it.
        val state = DecodeState()
        state.key = key
        val length = chars!!.size
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val i1 = decodeCounterA + 95
            decodeCounterB = i1 % 128
            val code = chars[index]
            val cache = ReflectionCache.cache
            // Parity picks how the helper's long is combined with decodeSeed: this branch ORs it
            // with the seed minus a constant, and the other branch XORs it with the seed xor
            // another constant.
            if (i1 % 2 == 0) {
                val longValue: Long
                try {
                    // Each Method is looked up once per cache key and reused afterwards, so the
                    // class and name arguments are computed only on a cache miss.
                    var method = cache[-32782552]
                    if (method == null) {
                        val nameIndex = (ViewConfiguration.getFadingEdgeLength() shr 16) + 160
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameLength = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 30
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = ReflectionCache.resolveClass(
                            (28336 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                            nameIndex, nameLength
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                        cache[-32782552] = method
                    }
                    longValue = (method as Method).invoke(null, code.code, state, state) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException,
                    // and rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[index] = longValue or (decodeSeed - -3830972137270084976L)
                try {
                    var method = cache[-1362531101]
                    if (method == null) {
                        val nameIndex = 873 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                        val nameLength = TextUtils.indexOf("", '0', 0) + 18
                        val cls = ReflectionCache.resolveClass(
                            (64635 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
                            nameIndex, nameLength
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1362531101] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // continue skips the other branch, so each pass stores exactly one combination for
                // the current index.
                continue
            }
            val longValue: Long
            try {
                var method = cache[-32782552]
                if (method == null) {
                    val nameIndex = 160 - TextUtils.getTrimmedLength("")
                    val nameLength = 30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                    val cls = ReflectionCache.resolveClass(
                        (TextUtils.lastIndexOf("", '0', 0, 0) + 28336).toChar(),
                        nameIndex, nameLength
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                    cache[-32782552] = method
                }
                longValue = (method as Method).invoke(null, code.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[index] = longValue xor (decodeSeed xor -0x352A58DC8A670570L)
            try {
                var method = cache[-1362531101]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nameIndex = 874 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                    val nameLength = (ViewConfiguration.getScrollBarSize() shr 8) + 17
                    val cls = ReflectionCache.resolveClass(
                        (View.MeasureSpec.getMode(0) + 64635).toChar(),
                        nameIndex, nameLength
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1362531101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // This second pass narrows each long to its low 16 bits as a char and steps through state
        // the same way.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val i1 = decodeCounterB + 109
            decodeCounterA = i1 % 128
            result[index] = decoded[index].toInt().toChar()
            try {
                val cache = ReflectionCache.cache
                var method = cache[-1362531101]
                if (method == null) {
                    val nameIndex = 872 - TextUtils.indexOf("", '0', 0, 0)
                    val nameLength = 17 - TextUtils.indexOf("", "", 0, 0)
                    val cls = ReflectionCache.resolveClass(
                        (64635 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        nameIndex, nameLength
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(1, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    cache[-1362531101] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result leaves through the out array rather than a return value.
        out[0] = String(result)
    }

    // Builds a method name from the byte table
    private fun decodeName(base: Byte, count: Int, offset: Byte, out: Array<Any?>) {
        // Every call in this object passes count 0, so size is 1: the loop stores base plus 112 as
        // the single byte and returns before the table is read.
        var position = 3 - offset * 3
        val table = decodeTable
        val size = count * 2 + 1
        var current = base + 112
        val result = ByteArray(size)
        var index = -1
        val last = size - 1
        // With a null table the running value restarts from position minus last, and any further
        // step would throw at table!!.
        if (table == null) {
            current = -last + position
            index = -1
        }
        while (true) {
            position++
            index++
            result[index] = current.toByte()
            if (index == last) {
                // Masking with 0xff maps each byte to a char in 0..255 instead of a negative code.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value minus the next table entry.
            current = -table!![position] + current
        }
    }

    override fun invoke(response: ResponseSuccess?) {
        // On the first call counterA is 0, so i is 99 and odd, and no exception follows the log.
        val i = counterA + 99
        counterB = i % 128
        val odd = i % 2 != 0
        val builder = StringBuilder()
        // PointF.length of the origin is 0, so the sign term adds 0 and key is the fixed base.
        val length = PointF.length(0.0f, 0.0f)
        val key = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16871
        val out = arrayOfNulls<Any>(1)
        decode("", key, out)
        // intern returns the pooled copy of the decoded prefix.
        val prefixed = builder.append((out[0] as String).intern())
        val success: Boolean?
        if (response != null) {
            val i1 = counterA + 81
            counterB = i1 % 128
            success = response.isSuccess
        } else {
            val i1 = counterB + 81
            counterA = i1 % 128
            success = null
        }
        Logger2.log(prefixed.append(success).toString())
        // The exception comes only after logging, so an even sum still emits the log line.
        if (!odd) {
            throw ArithmeticException("/ by zero")
        }
        // On a first call with a non-null response counterB ends at 81, so counterA becomes 150 %
        // 128 = 22.
        val i2 = counterB + 69
        counterA = i2 % 128
    }
}
