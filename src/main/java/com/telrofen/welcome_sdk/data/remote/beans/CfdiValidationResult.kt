/*
 * Holds thirteen nullable strings from an invoice validation response and converts them to and
 * from text. fromBody reads a ResponseBody as text, parses it with JSONObject and fetches each
 * field with optString, using keys produced at run time by decodeBlocks or decodeStepped. toString
 * joins the field values with labels produced by decodeChars or decodePairs and ends with ')'.
 * Every decoder returns its string in slot 0 of a one-element array and reads the companion's
 * tables and keys; most per-step arithmetic runs through static methods found by reflection and
 * held in ReflectionCache through invokeCached. Decoder arguments combine constants with Android
 * framework calls on zero or empty inputs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.state.BlockDecodeState
import com.decoder.state.CharDecodeState
import com.decoder.state.DecodeCursor
import com.decoder.state.DecodeState
import com.telrofen.welcome_sdk.data.TextUtils2
import okhttp3.ResponseBody
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Fields follow the constructor order that fromBody and toString both use. fromBody fills them
 * with optString, which returns an empty string for a missing key, so a null value can only come
 * from a direct constructor call.
 */
data class CfdiValidationResult(
    val rfcIssuer: String?,
    val issuerName: String?,
    val rfcReceiver: String?,
    val receiverName: String?,
    val fiscalInvoice: String?,
    val issueDate: String?,
    val certificationDate: String?,
    val rfcPac: String?,
    val totalCfdi: String?,
    val voucherEffect: String?,
    val cancellationStatus: String?,
    val validationCode: String?,
    val status: String?
) {
    /**
     * Decodes each label again on every call, interns it and appends it before the matching field,
     * in constructor order. StringBuilder.append writes a null field as "null". The result is
     * whatever TextUtils2.appendStringAndChar returns for the builder, status and ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        // Each decoder writes its String into slot 0 of a one-element array. The cast after each
        // call fails if that slot is still null, for example when a decoder throws before it sets
        // the slot.
        val os = arrayOfNulls<Any>(1)
        // The second argument is how many chars are produced and the third is where reading starts
        // in charBlur. Together they set the label's length and its place in the table.
        decodeChars(
            TextUtils.indexOf("", "").toChar(),
            35 - ExpandableListView.getPackedPositionGroup(0L),
            ViewConfiguration.getFadingEdgeLength() shr 16,
            os
        )
        val builder1 = builder.append((os[0] as String).intern()).append(rfcIssuer)
        val os1 = arrayOfNulls<Any>(1)
        // The second argument is how many chars of the decoded text are kept as the label.
        decodePairs("", 14 - SystemClock.elapsedRealtime().compareTo(0L), os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(issuerName)
        val os2 = arrayOfNulls<Any>(1)
        decodePairs("", KeyEvent.getModifierMetaStateMask().toByte() + 15, os2)
        val builder3 = builder2.append((os2[0] as String).intern()).append(rfcReceiver)
        val os3 = arrayOfNulls<Any>(1)
        decodePairs("", signOf(AudioTrack.getMaxVolume()) + 14, os3)
        val builder4 = builder3.append((os3[0] as String).intern()).append(receiverName)
        val os4 = arrayOfNulls<Any>(1)
        decodePairs("", 15 - MotionEvent.axisFromString(""), os4)
        val builder5 = builder4.append((os4[0] as String).intern()).append(fiscalInvoice)
        val os5 = arrayOfNulls<Any>(1)
        decodePairs("", TextUtils.indexOf("", "", 0, 0) + 12, os5)
        val builder6 = builder5.append((os5[0] as String).intern()).append(issueDate)
        val os6 = arrayOfNulls<Any>(1)
        decodePairs("", TextUtils.getOffsetBefore("", 0) + 20, os6)
        val builder7 = builder6.append((os6[0] as String).intern()).append(certificationDate)
        val os7 = arrayOfNulls<Any>(1)
        decodePairs("", 8 - ExpandableListView.getPackedPositionChild(0L), os7)
        val builder8 = builder7.append((os7[0] as String).intern()).append(rfcPac)
        val os8 = arrayOfNulls<Any>(1)
        // This call passes a non-zero char seed. Its code goes into every char's transform as the
        // last argument, while the calls with a zero char pass 0 there.
        decodeChars(
            (ExpandableListView.getPackedPositionGroup(0L) + 4599).toChar(),
            12 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            TextUtils.indexOf("", "") + 35,
            os8
        )
        val builder9 = builder8.append((os8[0] as String).intern()).append(totalCfdi)
        val os9 = arrayOfNulls<Any>(1)
        decodeChars(
            (52172 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            signOf(AudioTrack.getMinVolume()) + 16,
            KeyEvent.getModifierMetaStateMask().toByte() + 48,
            os9
        )
        val builder10 = builder9.append((os9[0] as String).intern()).append(voucherEffect)
        val os10 = arrayOfNulls<Any>(1)
        decodePairs("", 21 - TextUtils.indexOf("", "", 0, 0), os10)
        val builder11 = builder10.append((os10[0] as String).intern()).append(cancellationStatus)
        val os11 = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getOffsetBefore("", 0).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17,
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 62,
            os11
        )
        val builder12 = builder11.append((os11[0] as String).intern()).append(validationCode)
        val os12 = arrayOfNulls<Any>(1)
        decodeChars(
            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
            Color.blue(0) + 9,
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 79,
            os12
        )
        // status is not followed by a label of its own. The closing ')' is passed to
        // TextUtils2.appendStringAndChar instead of being appended here.
        return TextUtils2.appendStringAndChar(builder12.append((os12[0] as String).intern()), status, ')')
    }

    /**
     * Shared mutable state used by all instances and threads. No method shown here reassigns these
     * vars, so each decode depends only on its arguments, these values and the reflective helpers.
     */
    companion object {
        // Tables and keys used by the string decoders below
        private var decodeTable: ByteArray? = byteArrayOf()
        /**
         * decodeChars reads i consecutive entries starting at index i1. Every call's range must
         * lie inside this array, or the read throws ArrayIndexOutOfBoundsException.
         */
        private var charBlur: CharArray = charArrayOf()
        /**
         * Passed unchanged as the third argument of the per-char transform in decodeChars, along
         * with the char's intermediate value and its index.
         */
        private var longKey: Long = -5346915562783159200L
        /**
         * decodePairs uses all four chars. recognitionChar and maskChar are XORed with a long
         * constant and narrowed to a Char to form the additive term of each half-round. themeChar
         * and localizationChar are the fourth argument of the round function for the right and
         * left half.
         */
        private var localizationChar: Char = '\u6adb'
        private var themeChar: Char = '\u0f78'
        private var maskChar: Char = '\u8333'
        private var recognitionChar: Char = '\ub5ee'

        /**
         * Read by decodeKeyBytes. decodeBlocks also narrows its size to a byte to build the
         * arguments for one method name.
         */
        private var keyDecodeTable: ByteArray? = byteArrayOf()
        /**
         * Used by decodeStepped only when byteKey is null, both to work out the length and to give
         * the per-char values.
         */
        private var shortKey: ShortArray? = null
        /**
         * decodeBlocks converts each entry through a reflective helper and copies the converted
         * values into its round keys. The rounds read keys[0] to keys[17], so the converted copy
         * must have at least 18 entries.
         */
        private var intArr: IntArray? = intArrayOf()
        /**
         * After XOR with a long constant, intKey moves decodeStepped's start index. intKey is also
         * the key for the position lookup, intKey2 for the length lookup and the length offset,
         * and intKey3 is passed to the first-char step.
         */
        private var intKey: Int = -1401105761
        private var intKey2: Int = -1425076535
        private var intKey3: Int = -1304805606
        private var byteKey: ByteArray? = byteArrayOf()

        /**
         * ResponseBody.string() reads the whole body and closes it, so the body cannot be read
         * again afterwards. JSONObject throws JSONException if the text is not a JSON object.
         * Every key is decoded again on each call.
         */
        @JvmStatic
        fun fromBody(body: ResponseBody): CfdiValidationResult {
            val response: String = body.string()
            val `object` = JSONObject(response)
            val os = arrayOfNulls<Any>(1)
            // The second argument sets how many decoded chars make up the JSON key.
            decodeBlocks(intArrayOf(), ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 9, os)
            val rfcIssuer = `object`.optString((os[0] as String).intern())
            val os1 = arrayOfNulls<Any>(1)
            // The arguments are, in order, the XOR key and seed for each char, the added key, the
            // length seed and the key offset. The helpers decode the key from these values and the
            // companion's int and byte keys.
            decodeStepped(
                (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toByte(),
                -422916465 - Gravity.getAbsoluteGravity(0, 0),
                (-67 - (ViewConfiguration.getTapTimeout() shr 16)).toShort(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 10,
                -125033567 - KeyEvent.keyCodeFromString(""),
                os1
            )
            val issuerName = `object`.optString((os1[0] as String).intern())
            val os2 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 11 - (ViewConfiguration.getTouchSlop() shr 8), os2)
            val rfcReceiver = `object`.optString((os2[0] as String).intern())
            val os3 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), TextUtils.indexOf("", "", 0) + 12, os3)
            val receiverName = `object`.optString((os3[0] as String).intern())
            val os4 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 13 - View.MeasureSpec.getSize(0), os4)
            val fiscalInvoice = `object`.optString((os4[0] as String).intern())
            val os5 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 9, os5)
            val issueDate = `object`.optString((os5[0] as String).intern())
            val os6 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 17 - View.resolveSize(0, 0), os6)
            val certificationDate = `object`.optString((os6[0] as String).intern())
            val os7 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 6 - (ViewConfiguration.getKeyRepeatDelay() shr 16), os7)
            val rfcPac = `object`.optString((os7[0] as String).intern())
            val os8 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 10 - signOf(ViewConfiguration.getScrollFriction()), os8)
            val totalCfdi = `object`.optString((os8[0] as String).intern())
            val os9 = arrayOfNulls<Any>(1)
            // This call uses the same helpers as the issuerName key with different values, so it
            // yields a different key.
            decodeStepped(
                (android.os.Process.myTid() shr 22).toByte(),
                View.MeasureSpec.getMode(0) - 422916452,
                (View.MeasureSpec.getMode(0) + 14).toShort(),
                android.os.Process.getGidForName("") - 9,
                -125033557 - KeyEvent.normalizeMetaState(0),
                os9
            )
            val voucherEffect = `object`.optString((os9[0] as String).intern())
            val os10 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 18, os10)
            val cancellationStatus = `object`.optString((os10[0] as String).intern())
            val os11 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 14 - TextUtils.getTrimmedLength(""), os11)
            val validationCode = `object`.optString((os11[0] as String).intern())
            val os12 = arrayOfNulls<Any>(1)
            decodeBlocks(intArrayOf(), 6 - View.MeasureSpec.makeMeasureSpec(0, 0), os12)
            val status = `object`.optString((os12[0] as String).intern())
            return CfdiValidationResult(
                rfcIssuer, issuerName, rfcReceiver, receiverName, fiscalInvoice, issueDate,
                certificationDate, rfcPac, totalCfdi, voucherEffect, cancellationStatus,
                validationCode, status
            )
        }

        // Looks a helper method up once, caches it and calls it statically; an invocation error is rethrown as its cause
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // The catch covers both the lookup and the call. Any throwable that has a cause is
            // replaced by that cause, so a failure inside the helper surfaces as its own exception
            // instead of InvocationTargetException. A throwable without a cause is rethrown as it
            // is.
            try {
                val cache = ReflectionCache.cache
                // The key is the cache slot. After the first lookup for a key, later calls reuse
                // the stored Method and skip lookup, so two lookups that share a key must resolve
                // to the same method.
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // The null receiver means the target must be static. Primitive arguments reach it
                // boxed, and callers cast the boxed result back (Long, Int, Char, Byte) outside
                // this try, so a cast failure is not unwrapped.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Returns 1, 0 or -1 like a sign function. NaN fails both tests, so it maps to -1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        // Decodes i chars of the char table starting at i1
        private fun decodeChars(c: Char, i: Int, i1: Int, os: Array<Any?>) {
            // Works in two passes. The first pass turns every table char into a Long through two
            // chained helpers. The second narrows each Long to a Char. Nothing else in the loops
            // changes state.index, so the helper stored under -1614599003 must move it forward or
            // the loop never ends.
            val state = CharDecodeState()
            val ls = LongArray(i)
            state.index = 0
            while (state.index < i) {
                val index = state.index
                // The table index is i1 plus the position, so label chars come from a contiguous
                // stretch of charBlur.
                val ch = charBlur[i1 + index]
                // The first helper takes only the char code. Its Long result goes into the second
                // helper together with the index, longKey and the seed char, so the same table
                // char can give different output at different positions.
                val first = invokeCached(-133930281, arrayOf<Any?>(ch.code)) {
                    val cls = ReflectionCache.loadClass(
                        (13182 - Color.red(0)).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 984,
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 45
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The method name comes from decodeBytes with decodeTable's size narrowed to a
                    // byte. A size of 300, for example, becomes 44.
                    decodeBytes(0, 0, decodeTable!!.size.toByte().toInt(), name)
                    cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                } as Long
                ls[index] = invokeCached(-606456589, arrayOf<Any?>(first, state.index.toLong(), longKey, c.code)) {
                    val cls = ReflectionCache.loadClass(
                        (Gravity.getAbsoluteGravity(0, 0) + 37153).toChar(),
                        View.resolveSize(0, 0) + 1342,
                        37 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    cls.getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Long
                // Uses the same cache key and argument pattern as the advance step in the second
                // loop, so whichever lookup runs first supplies the method for both loops.
                invokeCached(-1614599003, arrayOf<Any?>(state, state)) {
                    val cls = ReflectionCache.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        Color.argb(0, 0, 0, 0) + 1048,
                        -16777197 - Color.rgb(0, 0, 0)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 3, name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Second pass: toInt keeps the low 32 bits and toChar the low 16. For example,
            // 0x10041L becomes 0x10041 and then the char with code 0x41.
            val cs = CharArray(i)
            state.index = 0
            while (state.index < i) {
                val index = state.index
                cs[index] = ls[index].toInt().toChar()
                invokeCached(-1614599003, arrayOf<Any?>(state, state)) {
                    val cls = ReflectionCache.loadClass(
                        Color.red(0).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1048,
                        19 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 3, name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // The result has exactly i chars, one for each table entry read.
            os[0] = String(cs)
        }

        // Decodes s two chars at a time in 16 rounds and keeps the first i chars
        private fun decodePairs(s: String, i: Int, os: Array<Any?>) {
            // Each pass reads data[index] and data[index + 1]. An odd-length input therefore
            // throws on its last char, and i must not exceed data's length.
            val data = s.toCharArray()
            val cursor = DecodeCursor()
            val out = CharArray(data.size)
            cursor.index = 0
            val buf = CharArray(2)
            while (cursor.index < data.size) {
                var index = cursor.index
                buf[0] = data[index]
                index++
                buf[1] = data[index]
                // Starts at 58224 and drops by 40503 after each of the 16 rounds: 17721, then
                // -22782 and so on. It is never wrapped back into char range, so later rounds add
                // negative keys.
                var key = 58224
                for (r in 0 until 16) {
                    val right = buf[1]
                    val left = buf[0]
                    // Mixes the left half: left plus the round key, XORed with left shifted 4 bits
                    // plus a char derived from recognitionChar. The derived char keeps only the
                    // low 16 bits of the XOR.
                    val mixed = (left.code + key) xor
                        ((left.code shl 4) + (recognitionChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shifted = left.code ushr 5
                    // The round function takes the right half, the two mixed values and themeChar,
                    // and returns the new right half as a Char.
                    val newRight = invokeCached(
                        -1039995665,
                        arrayOf<Any?>(right.code, mixed, shifted, themeChar.code)
                    ) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            signOf(PointF.length(0.0f, 0.0f)) + 1506,
                            37 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        cls.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The right half is replaced before the left is processed. mixed2 and shifted2
                    // are built from newRight, so swapping these two steps would change every
                    // following round.
                    buf[1] = newRight
                    val current = buf[0]
                    val mixed2 = (newRight.code + key) xor
                        ((newRight.code shl 4) + (maskChar.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shifted2 = newRight.code ushr 5
                    // Shares cache key -1039995665 with the right-half call, so after the first
                    // lookup both halves use the same method and differ only in their arguments.
                    val newLeft = invokeCached(
                        -1039995665,
                        arrayOf<Any?>(current.code, mixed2, shifted2, localizationChar.code)
                    ) {
                        val cls = ReflectionCache.loadClass(
                            signOf(AudioTrack.getMinVolume()).toChar(),
                            View.combineMeasuredStates(0, 0) + 1506,
                            37 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>
                        cls.getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    buf[0] = newLeft
                    key -= 40503
                }
                // Each pair is written back at the cursor position it was read from. The helper
                // under 1505494523 is the only thing that moves cursor.index, so the loop ends
                // only if it moves forward.
                val at = cursor.index
                out[at] = buf[0]
                out[at + 1] = buf[1]
                invokeCached(1505494523, arrayOf<Any?>(cursor, cursor)) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        592 - View.MeasureSpec.getMode(0),
                        KeyEvent.getDeadChar(0, 0) + 18
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // Keeps the first i decoded chars. An i larger than the input length throws
            // StringIndexOutOfBoundsException.
            os[0] = String(out, 0, i)
        }

        /**
         * Builds a byte string of 1 - b * 4 bytes. The first byte is 122 - i * 6, shifted by last
         * when the table is null. Each later byte adds the next decodeTable entry, read from index
         * 4 - s * 4 onward. With b = 0, as in every call here, the size is 1 and the loop stores
         * one byte and returns before touching the table.
         */
        private fun decodeBytes(b: Byte, s: Short, i: Int, os: Array<Any?>) {
            var position = 3 - s * 4
            val table = decodeTable
            val size = 1 - b * 4
            var value = 122 - i * 6
            val decoded = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                value = last + value
            }
            while (true) {
                index++
                position++
                decoded[index] = value.toByte()
                if (index == last) {
                    // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps
                    // each byte to the char of its unsigned value, 0 to 255, without using a
                    // charset.
                    os[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value += table!![position]
            }
        }

        // Decodes data as pairs of 32-bit blocks with the block key and keeps the first length chars
        private fun decodeBlocks(data: IntArray, length: Int, os: Array<Any?>) {
            // Both converted copies come from intArr through the same helper. The first gives only
            // the key count and the second supplies the values copied into keys. If intArr is
            // null, source!! throws.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)
            var source = intArr
            if (source != null) {
                val size = source.size
                val converted = IntArray(size)
                for (index in 0 until size) {
                    converted[index] = invokeCached(1847172405, arrayOf<Any?>(source[index])) {
                        val cls = ReflectionCache.loadClass(
                            (android.os.Process.myPid() shr 22).toChar(),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 522,
                            18 - Color.blue(0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(5, 0, 0, name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Int
                }
                source = converted
            }
            // keys must hold at least 18 entries, because the rounds index keys[0] to keys[17].
            val keyCount = source!!.size
            val keys = IntArray(keyCount)
            var table = intArr
            if (table != null) {
                val size = table.size
                val converted = IntArray(size)
                for (index in 0 until size) {
                    converted[index] = invokeCached(1847172405, arrayOf<Any?>(table[index])) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            Color.green(0) + 522,
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 18
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(5, 0, 0, name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    } as Int
                }
                table = converted
            }
            System.arraycopy(table, 0, keys, 0, keyCount)
            state.index = 0
            // Every pass consumes two ints and writes four chars. out is sized data.size * 2, so a
            // data array of even length fills it exactly.
            while (state.index < data.size) {
                var index = state.index
                val first = data[index]
                // shr 16 followed by toChar keeps bits 16 to 31, and toChar alone keeps bits 0 to
                // 15. For 0x00410042 this gives the chars 0x0041 and 0x0042, and the next lines
                // rebuild exactly 0x00410042.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                index++
                val second = data[index]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // shuffleKeys runs on the shared keys before the rounds and again after each
                // block's output. Its effect carries over to the next block, so blocks must be
                // processed in order.
                BlockDecodeState.shuffleKeys(keys)
                // Each of the 16 rounds XORs the left half with keys[round], mixes it and passes
                // it to the helper with the state. Then the halves swap: the old right becomes
                // left and the helper's result becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val result = invokeCached(-908287010, arrayOf<Any?>(state, mixed, state, state)) {
                        val cls = ReflectionCache.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 1234,
                            17 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                        ) as Class<*>
                        // The method name's arguments come from keyDecodeTable's size narrowed to
                        // a byte, with 4 subtracted to get both the start and the length seed.
                        val tableSize = keyDecodeTable!!.size.toByte()
                        val start = (tableSize - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(tableSize.toShort(), start.toShort(), start.toInt(), name)
                        cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    } as Int
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // Reverses the last swap: the left half gets keys[16] and becomes the right word,
                // and the right half gets keys[17] and becomes the left word.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                // ushr and shr give the same char here, because toChar keeps only the 16 bits
                // taken from bits 16 to 31.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecodeState.shuffleKeys(keys)
                // Output position is twice the input index, so input ints at index n and n + 1
                // fill out[2n] to out[2n + 3]. The helper under -1004191036 is the only thing that
                // moves state.index forward.
                val at = state.index * 2
                out[at] = block[0]
                out[at + 1] = block[1]
                out[at + 2] = block[2]
                out[at + 3] = block[3]
                invokeCached(-1004191036, arrayOf<Any?>(state, state)) {
                    val cls = ReflectionCache.loadClass(
                        ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 35585).toChar(),
                        824 - TextUtils.indexOf("", '0', 0, 0),
                        ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 47
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyBytes(6, 0, 0, name)
                    cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                }
            }
            // length must not exceed data.size * 2, or the String constructor throws.
            os[0] = String(out, 0, length)
        }

        // Builds a string char by char, each step derived from the previous char and the key bytes
        private fun decodeStepped(xorKey: Byte, seed: Int, addKey: Short, lengthSeed: Int, offset: Int, os: Array<Any?>) {
            // The length comes from a reflective helper on lengthSeed and intKey2. A result of -1
            // switches to the fallback below, which reads the length from byteKey, or from
            // shortKey when byteKey is null.
            val state = DecodeState()
            val builder = StringBuilder()
            val lengthKey = intKey2
            var count = invokeCached(-1340065474, arrayOf<Any?>(lengthSeed, lengthKey)) {
                val cls = ReflectionCache.loadClass(
                    (35585 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    SystemClock.uptimeMillis().compareTo(0L) + 824,
                    48 - (KeyEvent.getMaxKeyCode() shr 16)
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeKeyBytes(0, 0, 0, name)
                cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Int
            // marker records that the fallback length was used. It is also added to the start
            // index, which moves the key walk by one.
            val marker = if (count == -1) 1 else 0
            if (marker != 0) {
                // bytes is only used to decide the branch below. The branch runs when the
                // converted copy exists, which is whenever byteKey is not null.
                var bytes = byteKey
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = invokeCached(931066196, arrayOf<Any?>(bytes[index].toInt())) {
                            val cls = ReflectionCache.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 30921).toChar(),
                                MotionEvent.axisFromString("") + 229,
                                signOf(PointF.length(0.0f, 0.0f)) + 37
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyBytes(1, 0, 0, name)
                            cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        } as Byte
                    }
                    bytes = converted
                }
                if (bytes != null) {
                    val offsetKey = intKey
                    val position = invokeCached(-1340065474, arrayOf<Any?>(offset, offsetKey)) {
                        val cls = ReflectionCache.loadClass(
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 35585).toChar(),
                            TextUtils.indexOf("", "", 0) + 825,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 48
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyBytes(0, 0, 0, name)
                        cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    } as Int
                    // Narrowing to a byte limits this length to -128 to 127. The shortKey branch
                    // below narrows to a short instead, giving -32768 to 32767.
                    count = ((byteKey!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                        (intKey2.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    count = ((shortKey!![offset + (intKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                        xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                        (intKey2.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (count > 0) {
                // Start index into the key array. The loop below reads it with state.index--, so
                // the key is walked backwards from here, one entry per char.
                state.index = offset + count - 2 + (intKey.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + marker
                val stepKey = intKey3
                // The helper gets the state, seed, intKey3 and the builder and returns the
                // builder. state.current is then appended as the first char and becomes the
                // previous char for the steps that follow.
                val appended = invokeCached(54129100, arrayOf<Any?>(state, seed, stepKey, builder)) {
                    val cls = ReflectionCache.loadClass(
                        (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(),
                        1576 - ExpandableListView.getPackedPositionType(0L),
                        43 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                    ) as Class<*>
                    cls.getMethod(
                        "",
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Any::class.java
                    )
                }
                (appended as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = byteKey
                if (bytes != null) {
                    val size = bytes.size
                    val converted = ByteArray(size)
                    for (index in 0 until size) {
                        converted[index] = (bytes[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    bytes = converted
                }
                val hasBytes = bytes != null
                // Counting from 1 adds count - 1 chars after the first one, so the result has
                // exactly count chars.
                state.count = 1
                while (state.count < count) {
                    val next: Int
                    if (hasBytes) {
                        val value = (byteKey!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        // Each char is the previous char's code plus (key value + addKey),
                        // narrowed, XORed with xorKey. For example, a previous code of 100, a
                        // value of 3, an addKey of 2 and an xorKey of 0 give 105.
                        next = state.previous.code + ((value + addKey).toByte().toInt() xor xorKey.toInt())
                    } else {
                        // Same step on shortKey. Narrowing to a short instead of a byte keeps 16
                        // bits of the sum before the XOR.
                        val value = (shortKey!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        next = state.previous.code + ((value + addKey).toShort().toInt() xor xorKey.toInt())
                    }
                    state.current = next.toChar()
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            os[0] = builder.toString()
        }

        /**
         * Produces i * 4 + 1 bytes. The first byte is s + 105, and each later byte subtracts the
         * next keyDecodeTable entry from the running value, starting at index 4 - s1 * 2. With i =
         * 0 the loop stores one byte and returns before reading the table.
         */
        private fun decodeKeyBytes(s: Short, s1: Short, i: Int, os: Array<Any?>) {
            val size = i * 4 + 1
            var position = 4 - s1 * 2
            val table = keyDecodeTable
            var value = s + 105
            val decoded = ByteArray(size)
            var index = -1
            val last = size - 1
            // If the table is null, the first byte becomes last minus the start value. Any further
            // byte would then dereference the null table.
            if (table == null) {
                value = -value + last
                position++
                index = -1
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                if (index == last) {
                    // Converted with the hibyte-0 String constructor, so each byte becomes the
                    // char of its unsigned value.
                    os[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                value = -table!![position] + value
                position++
            }
        }
    }
}
