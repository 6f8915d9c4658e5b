/*
 * Adds HTTP headers to each request that passes through this OkHttp interceptor. intercept takes
 * the chain's request and asks IncodeWelcome whether an external token is in use. If it is not,
 * intercept sets a token header, with its name produced by decodeString and its value from
 * HeaderValues. proceedWith then adds a second header the same way, rebuilds the request with its
 * original method and body, and hands it to chain.proceed. decodeString finds its helper methods
 * by reflection and caches them in ReflectionCache, and decodeName builds the helper method names
 * from keyBytes.
 */
package com.telrofen.welcome_sdk.commons.interceptors

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import app.core2.ArrayCipher
import com.decoder.support.DecoderState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.HeaderValues
import okhttp3.Response as d0_2
import okhttp3.Interceptor as t_2
import okhttp3.Request as y_2
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * One instance may serve many calls, but all its counters and tables live in the companion, so
 * every instance shares them.
 */
class HeaderInterceptor : t_2 {

    companion object {
        /**
         * decodeName reads per-step byte deltas from this array; initialize replaces it with an
         * empty array.
         */
        @JvmField
        var keyBytes: ByteArray? = null

        @JvmField
        var keyOffset = 0

        /**
         * Kotlin runs companion initializers in textual order, so this block runs before the
         * counters and charTable below are assigned; initialize touches only keyBytes and
         * keyOffset, so that order is harmless.
         */
        init {
            initialize()
        }

        /**
         * Each counter is updated as another counter plus a constant, modulo 128, so it stays in
         * 0..127. The parity of the sum picks a branch. decodeString reads sequenceA and writes
         * sequenceB at entry, and reads sequenceB and writes sequenceA later.
         */
        private var sequenceA = 0
        private var sequenceB = 1
        /**
         * slotA and slotB serve intercept and proceedWith the same way; slotB is only read in this
         * class, so it keeps its starting value of 1.
         */
        private var slotA = 0
        private var slotB = 1
        /**
         * Source characters for decodeString; each call maps a copy of it and leaves this array
         * itself unchanged.
         */
        private var charTable: CharArray? = CharArray(0)

        @JvmStatic
        fun initialize() {
            keyBytes = byteArrayOf()
            keyOffset = 73
        }

        // Decodes an obfuscated string and stores it in results[0].
        private fun decodeString(value: String?, flip: Boolean, params: IntArray, results: Array<Any?>) {
            // With sequenceA at its starting 0 the sum is 59, which is odd, so the decoding branch
            // below runs and sequenceB becomes 59.
            val entryCounter = sequenceA + 59
            sequenceB = entryCounter % 128
            var index = 0
            if (entryCounter % 2 != 0) {
                // Byte i of value later chooses which of two reflected transforms decodes char i;
                // a null value skips that pass entirely.
                val flags = if (value != null) (value as java.lang.String).getBytes("") else null
                val state = DecoderState()
                // params layout: start offset into the table, output length, an amount subtracted
                // from each char code, and a rotation count.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var table = charTable
                if (table != null) {
                    val tableCounter = sequenceA + 57
                    sequenceB = tableCounter % 128
                    val size = table.size
                    val mappedTable = CharArray(size)
                    // Each table char is passed as an int through a reflected static method, and
                    // its Char result goes into a fresh array.
                    while (index < size) {
                        val stepCounter = sequenceA + 71
                        sequenceB = stepCounter % 128
                        val original = table[index]
                        mappedTable[index] = try {
                            val args = arrayOf<Any?>(original.code)
                            val cache = ReflectionCache.cache
                            // On a cache miss the class comes from ReflectionCache.loadClass and
                            // the method name from decodeName. The Method is then stored under
                            // this key, so the lookup runs once and later calls reuse it.
                            var method = cache[1810493880]
                            if (method == null) {
                                val classIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 928
                                val classLength = 37 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                                val target = ReflectionCache.loadClass(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    classIndex,
                                    classLength
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0x36, names)
                                method = target.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                cache[1810493880] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the reflection wrapper, so the caller sees the exception the
                            // invoked method threw rather than InvocationTargetException.
                            throw e.cause ?: e
                        }
                        index++
                    }
                    table = mappedTable
                }

                var chars = CharArray(length)
                // Throws IndexOutOfBoundsException if offset plus length runs past the end of the
                // mapped table.
                System.arraycopy(table, offset, chars, 0, length)

                if (flags != null) {
                    val decoded = CharArray(length)
                    state.index = 0
                    // Each char is decoded together with the already decoded char before it,
                    // starting from the zero char, so positions must be processed strictly in
                    // order.
                    var previous = '\u0000'
                    while (state.index < length) {
                        val position = state.index
                        val current = chars[position]
                        // Both branches pass the same (current, previous) pair; they differ only
                        // in which cached method is invoked.
                        if (flags[position].toInt() == 1) {
                            decoded[position] = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionCache.cache
                                var method = cache[1060317447]
                                if (method == null) {
                                    val classIndex = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 190
                                    val classLength = AndroidCharacter.getMirror('0').code - 10
                                    val target = ReflectionCache.loadClass(
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        classIndex,
                                        classLength
                                    ) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0x34, names)
                                    method = target.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[1060317447] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        } else {
                            decoded[position] = try {
                                val args = arrayOf<Any?>(current.code, previous.code)
                                val cache = ReflectionCache.cache
                                var method = cache[-1587784126]
                                if (method == null) {
                                    val classIndex = TextUtils.indexOf("", "") + 317
                                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val classLength = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 43
                                    val target = ReflectionCache.loadClass(
                                        (TextUtils.lastIndexOf("", '0', 0, 0) + 24827).toChar(),
                                        classIndex,
                                        classLength
                                    ) as Class<*>
                                    val names = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, names)
                                    method = target.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[-1587784126] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Taken from the decoded array, not the source, so the next position
                        // chains on decoded output.
                        previous = decoded[state.index]
                        // Advances the state's index
                        try {
                            // The while loop has no increment of its own; it ends only when this
                            // call moves state.index past length.
                            val args = arrayOf<Any?>(state, state)
                            val cache = ReflectionCache.cache
                            var method = cache[-2059926071]
                            if (method == null) {
                                val classIndex = 142 - View.resolveSize(0, 0)
                                val classLength = TextUtils.indexOf("", '0', 0) + 19
                                val target = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getTouchSlop() shr 8) + 8228).toChar(),
                                    classIndex,
                                    classLength
                                ) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 1, names)
                                method = target.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                cache[-2059926071] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    chars = decoded
                }

                if (rotation > 0) {
                    val rotated = CharArray(length)
                    ArrayCipher.block(
                        chars, 0, rotated, 0, length, length, rotation,
                        rotated, 0, chars, rotation, rotated, rotation, chars, 0
                    )
                }

                if (flip) {
                    val reversed = CharArray(length)
                    var position = 0
                    while (true) {
                        state.index = position
                        if (position >= length) {
                            break
                        }
                        val flipCounter = sequenceB + 11
                        sequenceA = flipCounter % 128
                        if (flipCounter % 2 != 0) {
                            reversed[position] = chars[length shl position shl 1]
                            position += 0
                            continue
                        }
                        // Mirrors the array: with length 3, slot 0 takes chars[2], slot 1 takes
                        // chars[1] and slot 2 takes chars[0].
                        reversed[position] = chars[length - position - 1]
                        position++
                    }
                    chars = reversed
                }

                if (shift > 0) {
                    var position = 0
                    while (true) {
                        state.index = position
                        if (position >= length) {
                            break
                        }
                        val shiftCounter = sequenceB + 89
                        sequenceA = shiftCounter % 128
                        // Subtracts the same amount from every char code; for example, code 101
                        // with an amount of 4 becomes 97.
                        chars[position] = (chars[position].code - params[2]).toChar()
                        position++
                    }
                }

                val decodedString = String(chars)
                val exitCounter = sequenceB + 117
                sequenceA = exitCounter % 128
                // The result is published through results[0] only on this branch, and callers read
                // results[0] right after the call.
                if (exitCounter % 2 == 0) {
                    results[0] = decodedString
                    return
                }
                throw NullPointerException()
            }
            throw NullPointerException()
        }

        // Builds a reflective member name from keyBytes and stores it in results[0].
        private fun decodeName(count: Short, start: Short, seed: Int, results: Array<Any?>) {
            // The output holds count*3+1 bytes. With count 0, as in every call shown, only seed+67
            // is written and keyBytes is never indexed.
            val size = count * 3 + 1
            var current = seed + 67
            val bytes = keyBytes
            // For count 1 and start 0, position goes to 4, 5 and 6 before each read, so key
            // indices 4..6 supply three deltas.
            var position = 3 - start * 3
            val out = ByteArray(size)
            var index = 0
            // Only a null key shifts the starting value, by position; for example, seed 1 and
            // start 0 give 68 - 3 = 65.
            if (bytes == null) {
                current = -position + current
            }
            while (true) {
                position++
                val next = index + 1
                out[index] = current.toByte()
                if (next == size) {
                    // Each byte becomes one char with a zero high byte
                    results[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val step = bytes!![position]
                index = next
                // Each following byte is the previous one minus the next key delta; toByte keeps
                // only the low 8 bits.
                current = -step + current
            }
        }
    }

    override fun intercept(chain: t_2.Chain): d0_2 {
        // slotB stays 1, so the sum here is 34, which is even, and the second branch runs.
        val entryCounter = slotB + 33
        slotA = entryCounter % 128

        val request: y_2
        val builder: y_2.Builder
        val externalTokenUsed: Boolean
        if (entryCounter % 2 != 0) {
            request = chain.request()
            builder = request.newBuilder()
            externalTokenUsed = IncodeWelcome.getInstance().isExternalTokenUsed
            // Always throws ArithmeticException
            val trap = 52 / 0
        } else {
            request = chain.request()
            builder = request.newBuilder()
            externalTokenUsed = IncodeWelcome.getInstance().isExternalTokenUsed
        }

        // The token header is set only when the SDK is not using an external token. builder.header
        // replaces any existing values with that name.
        if (!externalTokenUsed) {
            val results = arrayOfNulls<Any>(1)
            decodeString("", true, intArrayOf(), results)
            // intern returns the canonical pooled instance of the decoded name.
            val tokenHeader = (results[0] as String).intern()
            val tokenValue: String = HeaderValues.tokenHeaderValue
            builder.header(tokenHeader, tokenValue)
        }

        return proceedWith(chain, builder, request)
    }

    private fun proceedWith(chain: t_2.Chain, builder: y_2.Builder, request: y_2): d0_2 {
        val results = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), results)
        val commonHeader = (results[0] as String).intern()
        val commonValue: String = HeaderValues.commonHeaderValue
        // addHeader appends rather than replaces, so any value the request already had under this
        // name is kept alongside the new one.
        builder.addHeader(commonHeader, commonValue)

        val body = request.body
        // Puts the original method and body back on the rebuilt request. Request.Builder.method
        // rejects disallowed pairs, such as a body on GET, but here both come from the same
        // request.
        builder.method(request.method, body)
        // Hands the rebuilt request to the next interceptor or the network and returns its
        // response unchanged.
        val response = chain.proceed(builder.build())

        // With slotB at 1 the sum is 26, which is even, so the response is returned here.
        val exitCounter = slotB + 25
        slotA = exitCounter % 128
        if (exitCounter % 2 == 0) {
            return response
        }
        // Always throws ArithmeticException
        val trap = 88 / 0
        return response
    }
}
