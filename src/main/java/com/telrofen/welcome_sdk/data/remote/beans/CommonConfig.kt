/*
 * Reads a camera-facing setting from a JSON HTTP response body into a Builder, and gets the JSON
 * key from decodeString rather than from a literal. decodeString turns a char table into text by
 * passing chars through reflected static methods, then optionally reverses and shifts them. Each
 * Method is looked up once and cached in ReflectionCache.methodCache. decodeName builds those
 * methods' names from keyBytes and a seed masked from keyBase, so the companion's init must run
 * initTables before any decoding. The counter fields are shared by every method that steps them.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.TextUtils2
import com.text.decode.DecodeCursor
import app.core2.ArrayCipher
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Immutable holder for the camera facing string; the data class generates equals, hashCode, copy
 * and toString, all based only on cameraFacing.
 */
data class CommonConfig(
    val cameraFacing: String?
) {
    /**
     * Holds the value parsed by fromResponse; with a private constructor, code outside the class
     * can get instances only through that factory.
     */
    class Builder private constructor(
        private val cameraFacing: String?
    ) {
        /**
         * Returns the stored value as it is, possibly null; the surrounding steps only advance the
         * shared flow counters modulo 128.
         */
        fun cameraFacing(): String? {
            val step = flowCounterB + 65
            flowCounterA = step % 128
            val parity = step % 2
            val value = this.cameraFacing
            val next = flowCounterA + 29
            flowCounterB = next % 128
            val nextParity = next % 2
            return value
        }

        /**
         * Appends the decoded prefix to a fresh builder, then passes that builder, cameraFacing
         * and a closing '}' to TextUtils2.appendStringAndChar, whose result becomes the text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            val params = intArrayOf()
            val out = arrayOfNulls<Any>(1)
            // decodeString has no return value and writes into out[0], so the one-slot array must
            // exist before the call and is read only after it; intern() then returns the canonical
            // String instance.
            decodeString("", false, params, out)
            val text = TextUtils2.appendStringAndChar(builder.append((out[0] as String).intern()), cameraFacing, '}')
            val step = flowCounterA + 53
            flowCounterB = step % 128
            if (step % 2 != 0) {
                return text
            }
            throw NullPointerException()
        }

        /**
         * State here is shared by every Builder instance and every call of decodeString and
         * decodeName.
         */
        companion object {
            /**
             * Byte table read by decodeName when it builds method names; initTables replaces it
             * with a new empty array.
             */
            @JvmField
            var keyBytes: ByteArray? = null

            /**
             * Masked to make decodeName seeds; initTables sets it to 255, so a mask such as
             * keyBase and 0x36 gives 0x36 unchanged, and keyBase and 1 gives 1.
             */
            @JvmField
            var keyBase = 0

            /**
             * Counters stepped by fixed amounts modulo 128: the string pair inside decodeString,
             * the flow pair in the Builder methods, each step reading one counter of a pair and
             * writing the other.
             */
            private var stringCounterA = 0
            private var stringCounterB = 0
            private var flowCounterA = 0
            private var flowCounterB = 0
            /**
             * Source table for decodeString; each char is mapped through a reflected method before
             * params pick a slice of it.
             */
            private var encodedChars: CharArray? = null

            /**
             * Runs once, when the companion is first used; keyBase = 0 is overwritten with 255 by
             * initTables, which must come before any decodeString call because decodeName reads
             * keyBytes and the seeds read keyBase.
             */
            init {
                keyBase = 0
                initTables()
                stringCounterA = 0
                stringCounterB = 1
                flowCounterA = 0
                flowCounterB = 1
                encodedChars = charArrayOf()
            }

            /**
             * Reads the whole body with ResponseBody.string(), which consumes it, so the body must
             * not be read before or after this call; malformed JSON makes JSONObject throw
             * JSONException.
             */
            @JvmStatic
            @Throws(JSONException::class)
            fun fromResponse(body: ResponseBody): Builder {
                val raw = body.string()
                val json = JSONObject(raw)
                val params = intArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString("", true, params, out)
                // getString throws JSONException when the decoded key is absent, so a response
                // without it yields no Builder at all.
                val cameraFacing = json.getString((out[0] as String).intern())

                val builder = Builder(cameraFacing)
                val step = flowCounterA + 47
                flowCounterB = step % 128
                val parity = step % 2
                return builder
            }

            @JvmStatic
            fun initTables() {
                keyBytes = byteArrayOf()
                keyBase = 255
            }

            // Decodes an encrypted string constant; the result is stored in out[0].
            private fun decodeString(source: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
                // When source is non-null, its bytes act as one flag per output position: a byte
                // equal to 1 selects one reflected two-argument method, and any other value
                // selects the other.
                val bytes: ByteArray? = if (source != null) (source as java.lang.String).getBytes("") else null
                val cursor = DecodeCursor()
                var index = 0
                // params must hold at least four ints: offset and length select the slice of the
                // mapped table, shift is subtracted from every char, and a positive rotation
                // triggers ArrayCipher.rotate.
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                var chars = encodedChars
                // Maps each table char through a reflected one-argument static method; the Method
                // is stored under a fixed key in ReflectionCache.methodCache, so the loadClass and
                // getMethod lookup happens only on the first call.
                if (chars != null) {
                    val size = chars.size
                    val mapped = CharArray(size)
                    while (index < size) {
                        val encoded = chars[index]
                        val decodedChar = try {
                            val args = arrayOf<Any?>(encoded.code)
                            val cache = ReflectionCache.methodCache
                            var method: Any? = cache[1810493880]
                            if (method == null) {
                                val nameStart = (ViewConfiguration.getTouchSlop() shr 8) + 928
                                val nameLength = 37 - (android.os.Process.myTid() shr 22)
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    nameStart,
                                    nameLength
                                ) as Class<*>
                                val seed = (keyBase and 0x36).toByte()
                                val step: Byte = -1
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, step.toShort(), (step + 1).toByte(), name)
                                // getMethod finds only public methods, and the null receiver
                                // passed to invoke below requires the method to be static.
                                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache[1810493880] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the target throws in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception, while reflection failures without a cause are
                            // rethrown as they are.
                            throw e.cause ?: e
                        }
                        mapped[index] = decodedChar
                        index++
                    }
                    chars = mapped
                }
                // Copies length chars starting at offset; if offset + length goes past the table,
                // System.arraycopy throws IndexOutOfBoundsException.
                var result = CharArray(length)
                System.arraycopy(chars, offset, result, 0, length)
                // Each output char depends on its own flag, the char at that position and the char
                // decoded just before it (zero for the first), so positions must be handled in
                // order from 0.
                if (bytes != null) {
                    val entry = stringCounterA + 51
                    stringCounterB = entry % 128
                    val entryParity = entry % 2
                    val decoded = CharArray(length)
                    cursor.index = 0
                    var previous = '\u0000'
                    while (true) {
                        val position = cursor.index
                        if (position >= length) {
                            result = decoded
                            break
                        }
                        // For flags [1, 0], position 0 uses the method cached under 1060317447
                        // with previous 0, and position 1 uses the one under -1587784126 with
                        // previous set to decoded[0].
                        if (bytes[position] == 1.toByte()) {
                            val current = result[position]
                            val decodedChar = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                // args[0] holds the current char and args[1] the previous decoded
                                // char, matching the (int, int) signature requested from
                                // getMethod.
                                args[0] = current.code
                                val cache = ReflectionCache.methodCache
                                var method: Any? = cache[1060317447]
                                if (method == null) {
                                    val friction = ViewConfiguration.getScrollFriction()
                                    // The sign of getScrollFriction is reduced to 1, 0 or -1
                                    // before it is added, so nameStart depends only on that sign
                                    // and not on the friction's size.
                                    val nameStart = (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) + 189
                                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 38
                                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = ReflectionCache.loadClass(
                                        (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                        nameStart,
                                        nameLength
                                    ) as Class<*>
                                    val seed = (keyBase and 0x34).toByte()
                                    val step: Byte = -1
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, step.toShort(), (step + 1).toByte(), name)
                                    val methodName = name[0] as String
                                    method = owner.getMethod(
                                        methodName,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[1060317447] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = decodedChar
                        } else {
                            val current = result[position]
                            val decodedChar = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                val cache = ReflectionCache.methodCache
                                var method: Any? = cache[-1587784126]
                                if (method == null) {
                                    val nameStart = 316 - TextUtils.indexOf("", '0')
                                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                    val nameLength = 45 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1)
                                    val owner = ReflectionCache.loadClass(
                                        (Gravity.getAbsoluteGravity(0, 0) + 24826).toChar(),
                                        nameStart,
                                        nameLength
                                    ) as Class<*>
                                    val seed: Byte = 0
                                    val step = (seed - 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(seed, step.toShort(), (step + 1).toByte(), name)
                                    val methodName = name[0] as String
                                    method = owner.getMethod(
                                        methodName,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType
                                    )
                                    cache[-1587784126] = method
                                }
                                (method as Method).invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = decodedChar
                        }
                        // previous is read before the cursor moves, so it holds the char that was
                        // just written.
                        previous = decoded[cursor.index]
                        // Advances the cursor to the next position.
                        try {
                            // The same cursor object is passed as both arguments to a reflected
                            // static (Object, Object) method, and the loop depends on that call
                            // moving cursor.index forward, since nothing else in this loop changes
                            // it.
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            val cache = ReflectionCache.methodCache
                            var method: Any? = cache[-2059926071]
                            if (method == null) {
                                val friction = ViewConfiguration.getScrollFriction()
                                val nameStart = 143 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                                val nameLength = 18 - View.MeasureSpec.getSize(0)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val owner = ReflectionCache.loadClass(
                                    (8228 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    nameStart,
                                    nameLength
                                ) as Class<*>
                                val seed = (keyBase and 1).toByte()
                                val step = (-seed).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(seed, step.toShort(), (step + 1).toByte(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-2059926071] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val loopStep = stringCounterB + 47
                        stringCounterA = loopStep % 128
                        val loopParity = loopStep % 2
                    }
                }
                if (rotation > 0) {
                    val rotated = CharArray(length)
                    ArrayCipher.rotate(
                        result, 0, rotated, 0, length, length, rotation, rotated, 0,
                        result, rotation, rotated, rotation, result, 0
                    )
                }
                // Reverses the current chars, position i taking result[length - i - 1]; for length
                // 3, "abc" becomes "cba".
                if (reverse) {
                    val entry = stringCounterA + 105
                    stringCounterB = entry % 128
                    val entryParity = entry % 2
                    val reversed = CharArray(length)
                    cursor.index = 0
                    val next = stringCounterB + 103
                    stringCounterA = next % 128
                    val nextParity = next % 2
                    while (true) {
                        // cursor.index serves as the loop variable here and is written back after
                        // each step.
                        var position = cursor.index
                        if (position >= length) {
                            break
                        }
                        val loopStep = stringCounterA + 55
                        stringCounterB = loopStep % 128
                        val loopParity = loopStep % 2
                        reversed[position] = result[length - position - 1]
                        position++
                        cursor.index = position
                    }
                    result = reversed
                }
                // Subtracting an Int from a Char gives a Char, so with shift 3 the char 'd'
                // becomes 'a'; a shift of 0 or less leaves the chars as they are.
                if (shift > 0) {
                    var position = 0
                    while (true) {
                        cursor.index = position
                        if (position >= length) {
                            break
                        }
                        result[position] = result[position] - params[2]
                        position++
                    }
                }
                // The caller reads this new String from out[0].
                out[0] = String(result)
            }

            // Builds a method name from the key table; the result is stored in out[0].
            private fun decodeName(seed: Byte, start: Short, lengthKey: Byte, out: Array<Any?>) {
                // The output size is 1 - lengthKey * 4; with keyBase 255, every caller here passes
                // step + 1 with step -1, so lengthKey is 0 and the name is a single byte.
                val size = 1 - lengthKey * 4
                // position starts four past start and is incremented before each use, so the first
                // table byte read is table[start + 5].
                var position = start + 4
                // The first output byte is seed + 67 cut down to a byte; each later byte is the
                // previous value minus the next table byte.
                var value = seed + 67
                val table = keyBytes
                val output = ByteArray(size)
                val last = size - 1
                var index: Int
                if (table == null) {
                    value = -position + last
                    index = 0
                } else {
                    index = 0
                }
                while (true) {
                    position++
                    output[index] = value.toByte()
                    if (index == last) {
                        out[0] = java.lang.String(output, 0).toString()
                        return
                    }
                    index++
                    value = -table!![position] + value
                }
            }
        }
    }
}
