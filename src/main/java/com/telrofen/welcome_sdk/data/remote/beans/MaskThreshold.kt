/*
 * Holds two booleans and two optional ThresholdSettings read from one JSON response. fromResponse
 * reads the body as text, builds each JSON key at run time with buildString, and passes the nested
 * objects to ThresholdSettings.fromJson. buildString and decryptString get their per-char steps
 * from static helper methods that are looked up by reflection only when ReflectionCache.methods
 * has no entry under a fixed integer key, so later calls reuse the stored Method. The two small
 * name decoders supply those method names. toString joins four run-time labels with the field
 * values, while equals and hashCode cover all four fields.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.runtime.cipher.RotationState
import com.runtime.cipher.ShiftState
import okhttp3.ResponseBody as e0_2
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * enabled and extra come from optBoolean, so a missing key yields false; extra has no getter and
 * appears only in toString, equals and hashCode.
 */
class MaskThreshold (private val enabled: Boolean,
                     private val primary: ThresholdSettings?, private val secondary: ThresholdSettings?,
                     private val extra: Boolean) {

    companion object Values {
        // Tables and keys used by the string decoders below.
        private val toStringNameBytes = byteArrayOf()
        /**
         * toStringSeed only feeds the name-decoder arguments inside decryptString, through
         * toStringSeed and 0xb.
         */
        private val toStringSeed = 86
        private val toStringIntKey = 120914366
        private val toStringCharKey = '\u01be'
        /**
         * The long, int and char keys are each XORed with the same 64-bit constant in
         * decryptString and mixed into every output char.
         */
        private val toStringLongKey = -632929056075722809L
        /**
         * parseNameBytes is the table walked by decodeParseName; parseKey goes with every shifted
         * char to the mixer called in buildString.
         */
        private val parseNameBytes = byteArrayOf()
        private val parseKey = 2002404892

        // Parses the settings from a response body holding a JSON object.
        @JvmStatic
        fun fromResponse(body: e0_2): MaskThreshold {
            // ResponseBody.string() reads the whole body and closes it, so the body cannot be read
            // again; JSONObject throws JSONException if the text is not a JSON object.
            val json = JSONObject(body.string())
            val scrollFriction = ViewConfiguration.getScrollFriction()
            // Each sign pattern maps a platform value to -1, 0 or 1, so a positive scroll friction
            // gives a key length of 9.
            val enabledLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 8
            val enabledOffset = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 164
            val maxVolume = AudioTrack.getMaxVolume()
            val enabledRotation = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val enabledName = arrayOfNulls<Any>(1)
            // buildString writes its result into out[0]; the string is interned before it is used
            // as a key.
            buildString(enabledLength, enabledOffset, "", true, enabledRotation, enabledName)
            val enabled = json.optBoolean((enabledName[0] as String).intern())

            val primaryLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 14
            val primaryOffset = 161 - (ViewConfiguration.getScrollBarSize() shr 8)
            val primaryRotation = TextUtils.indexOf("", "", 0, 0) + 14
            val primaryName = arrayOfNulls<Any>(1)
            buildString(primaryLength, primaryOffset, "", true, primaryRotation, primaryName)
            // getJSONObject throws JSONException when this key is missing or not an object, so the
            // primary settings are required.
            val primary = ThresholdSettings.fromJson(json.getJSONObject((primaryName[0] as String).intern()))

            val secondaryLength = 13 - (ViewConfiguration.getJumpTapTimeout() shr 16)
            val uptime = SystemClock.uptimeMillis()
            val secondaryOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 156
            val secondaryRotation = 4 - Gravity.getAbsoluteGravity(0, 0)
            val secondaryName = arrayOfNulls<Any>(1)
            // Unlike the first two keys, this one and the extra key are built with reverse set to
            // false.
            buildString(secondaryLength, secondaryOffset, "", false, secondaryRotation, secondaryName)
            // optJSONObject returns null for a missing or non-object value, so fromJson receives
            // null when the secondary block is absent.
            val secondary = ThresholdSettings.fromJson(json.optJSONObject((secondaryName[0] as String).intern()))

            val extraLength = 10 - Color.green(0)
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val extraOffset = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 164
            val extraRotation = KeyEvent.keyCodeFromString("") + 2
            val extraName = arrayOfNulls<Any>(1)
            buildString(extraLength, extraOffset, "", false, extraRotation, extraName)
            val extra = json.optBoolean((extraName[0] as String).intern())
            // Parsed values go to the constructor in the order enabled, primary, secondary, extra.
            return MaskThreshold(enabled, primary, secondary, extra)
        }

        // Decodes a masked label for toString() with the reflective cipher helpers.
        private fun decryptString(key: Char, text: String, data: String, table: String, shift: Int, out: Array<Any?>) {
            val tableChars = table.toCharArray()
            val dataChars = data.toCharArray()
            val keyChars = text.toCharArray()
            val state = RotationState()
            val value = keyChars.copyOf()
            val value2 = tableChars.copyOf()
            // Only the first key char is XORed with key and only the third table char is shifted,
            // before the loop starts.
            value[0] = (value[0].code xor key.code).toChar()
            value2[2] = (value2[2].code + shift).toChar()

            val content = CharArray(dataChars.size)
            state.position = 0
            while (state.position < dataChars.size) {
                // One cache is shared by every decoder here and keyed by fixed integers, so each
                // key must always map to the same method.
                val methods = ReflectionCache.methods
                val tableIndex = try {
                    // On a miss, the class comes from ReflectionCache.loadClass with a char and
                    // two ints built from platform calls, the name comes from decodeName, and the
                    // found Method is stored under the same key.
                    var method = methods[1778797213]
                    if (method == null) {
                        val classIndex = 1251 - (KeyEvent.getMaxKeyCode() shr 16)
                        val length = PointF.length(0.0f, 0.0f)
                        val classLength = 19 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        val cls = ReflectionCache.loadClass((TextUtils.indexOf("", '0', 0, 0) + 1).toChar(), classIndex, classLength) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        methods[1778797213] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Throwing the cause unwraps InvocationTargetException, so the helper's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                // A second helper reads the same state and returns the index used to read and
                // write the key copy for this position.
                val keyIndex = try {
                    var method = methods[319711181]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classIndex = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 1215
                        val maxVolume = AudioTrack.getMaxVolume()
                        val classLength = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                        val cls = ReflectionCache.loadClass(Color.green(0).toChar(), classIndex, classLength) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        methods[319711181] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // position % 4 cycles over the first four key chars, so position 5 reads value[1].
                val rotated = value[state.position % 4].code * 32718
                val tableChar = value2[tableIndex]
                try {
                    var method = methods[1851941350]
                    if (method == null) {
                        val classIndex = (ViewConfiguration.getTouchSlop() shr 8) + 448
                        val complex = TypedValue.complexToFloat(0)
                        val classLength = 25 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1)
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(), classIndex, classLength) as Class<*>
                        val first = (toStringSeed and 0xb).toByte()
                        val second = (first - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1851941350] = method
                    }
                    (method as Method).invoke(null, state, rotated, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rotatedKey = value[keyIndex].code * 32718
                val tableChar2 = value2[tableIndex]
                // The fourth helper turns the rotated key char and the table char into one char
                // that is written back into the table copy.
                val charValue = try {
                    var method = methods[1023029907]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classIndex = 965 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val classLength = 19 - (android.os.Process.myTid() shr 22)
                        val cls = ReflectionCache.loadClass(((ViewConfiguration.getWindowTouchSlop() shr 8) + 46194).toChar(), classIndex, classLength) as Class<*>
                        val first = toStringNameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second.toInt(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1023029907] = method
                    }
                    (method as Method).invoke(null, rotatedKey, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both copies at keyIndex makes later positions depend on
                // earlier ones, so the positions must be processed in order.
                value2[keyIndex] = charValue
                value[keyIndex] = state.current
                val current = value[keyIndex]
                val index = state.position
                // The int and char keys are cut to Int after their XOR, the char key also to 16
                // bits, and the final toInt().toChar() keeps only the low 16 bits of the mixed
                // long.
                content[index] = ((current.code xor dataChars[index].code).toLong() xor
                        (toStringLongKey xor 0x4945ebb4073501beL) xor
                        (toStringIntKey.toLong() xor 0x4945ebb4073501beL).toInt().toLong() xor
                        (toStringCharKey.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The loop advances the position itself here, unlike buildString.
                state.position = index + 1
            }
            out[0] = String(content)
        }

        // Decodes a reflective method name for decryptString().
        private fun decodeName(base: Short, count: Int, start: Short, out: Array<Any?>) {
            var value = base + 114
            var position = 3 - start * 4
            val length = count * 4 + 1
            val table = toStringNameBytes
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            if (table == null) {
                value = -last + position
                index = -1
            }
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff turns each signed byte into a char from 0 to 255 instead
                    // of a sign-extended value.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value = -table[position] + value
            }
        }

        // Decodes a masked JSON key: shifts and mixes each char, then rotates and optionally reverses the result.
        private fun buildString(length: Int, offset: Int, text: String, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val chars = text.toCharArray()
            val state = ShiftState()
            var buffer = CharArray(length)
            state.position = 0
            // The loop never increments state.position itself, so it advances only through the
            // helper called with the state at the end of each step.
            while (true) {
                val position = state.position
                if (position >= length) {
                    // Left rotation: with length 8 and rotation 2 the result is copy[2..7]
                    // followed by copy[0..1]; rotation must not exceed length or arraycopy throws.
                    if (rotation > 0) {
                        state.shift = rotation
                        val copy = CharArray(length)
                        System.arraycopy(buffer, 0, copy, 0, length)
                        val shift = state.shift
                        System.arraycopy(copy, 0, buffer, length - shift, shift)
                        val shift2 = state.shift
                        System.arraycopy(copy, shift2, buffer, 0, length - shift2)
                    }
                    // Reversal runs after rotation, so swapping the two steps gives a different
                    // string.
                    if (reverse) {
                        val reversed = CharArray(length)
                        // Position is reset because the fill loop left it at length; the same
                        // stepping helper advances it here.
                        state.position = 0
                        while (state.position < length) {
                            val index = state.position
                            reversed[index] = buffer[length - index - 1]
                            try {
                                val methods = ReflectionCache.methods
                                var method = methods[463980894]
                                // This branch and the one in the fill loop build the same cache
                                // entry with the same name arguments, so whichever runs first
                                // fills it for the other.
                                if (method == null) {
                                    val classIndex = TextUtils.getTrimmedLength("") + 404
                                    val classLength = 44 - TextUtils.getTrimmedLength("")
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val cls = ReflectionCache.loadClass(((if (maxVolume > 0.0f) 1
                                            else if (maxVolume == 0.0f) 0 else -1) + 54372).toChar(), classIndex, classLength) as Class<*>
                                    val first: Byte = 0
                                    val second = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeParseName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methods[463980894] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        buffer = reversed
                    }
                    out[0] = String(buffer)
                    return
                }
                state.current = chars[position]
                // The offset is added to the raw char code before mixing, and the sum is cut to 16
                // bits by toChar().
                val shifted = (offset + state.current.code).toChar()
                buffer[position] = shifted
                val key = parseKey
                val methods = ReflectionCache.methods
                val charValue = try {
                    var method = methods[708296591]
                    if (method == null) {
                        val classIndex = 629 - (ViewConfiguration.getScrollBarSize() shr 8)
                        val classLength = 41 - Color.argb(0, 0, 0, 0)
                        val cls = ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), classIndex, classLength) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeParseName(first.toShort(), second.toShort(), second.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[708296591] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixer's result replaces the shifted char written just above.
                buffer[position] = charValue
                try {
                    var method = methods[463980894]
                    if (method == null) {
                        val classIndex = 404 - KeyEvent.getDeadChar(0, 0)
                        val classLength = 43 - ExpandableListView.getPackedPositionChild(0L)
                        val cls = ReflectionCache.loadClass((54372 - TextUtils.lastIndexOf("", '0', 0)).toChar(), classIndex, classLength) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeParseName(first.toShort(), second.toShort(), (second + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[463980894] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Decodes a reflective method name for buildString().
        private fun decodeParseName(count: Short, start: Short, seed: Short, out: Array<Any?>) {
            val length = count * 3 + 1
            var position = start * 3 + 4
            val table = parseNameBytes
            val initial = seed * 7 + 65
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var value: Int
            if (table == null) {
                index = 0
                value = -last + position++
            } else {
                index = 0
                value = initial
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The same 0xff masking as in decodeName keeps each byte in the 0 to 255
                    // range.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b = table[position]
                position++
                index = next
                value = -b + value
            }
        }

    }

    /**
     * Returns the enabled field.
     */
    fun getFlag() = enabled

    fun getPrimary(): ThresholdSettings? {
        return primary
    }

    fun getSecondary(): ThresholdSettings? {
        return secondary
    }

    /**
     * Appends four run-time labels, each followed by one field in the order enabled, primary,
     * secondary, extra, then a closing parenthesis; a null settings object is appended as the text
     * null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstKey = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 62937).toChar()
        val firstShift = TextUtils.getCapsMode("", 0, 0)
        val first = arrayOfNulls<Any>(1)
        decryptString(firstKey, "", "", "", firstShift, first)
        builder.append((first[0] as String).intern()).append(enabled)
        val secondKey = (47366 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar()
        val secondShift = View.MeasureSpec.getSize(0) + 1708508409
        val second = arrayOfNulls<Any>(1)
        decryptString(secondKey, "", "", "", secondShift, second)
        builder.append((second[0] as String).intern()).append(primary)
        val thirdKey = (19152 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
        val thirdShift = ViewConfiguration.getEdgeSlop() shr 16
        val third = arrayOfNulls<Any>(1)
        decryptString(thirdKey, "", "", "", thirdShift, third)
        builder.append((third[0] as String).intern()).append(secondary)
        val fourthKey = (View.MeasureSpec.getMode(0) + 25633).toChar()
        val fourthShift = -2104433979 - Color.green(0)
        val fourth = arrayOfNulls<Any>(1)
        decryptString(fourthKey, "", "", "", fourthShift, fourth)
        return builder.append((fourth[0] as String).intern())
            .append(extra)
            .append(')')
            .toString()
    }

    /**
     * Compares all four fields; != on the nullable settings calls equals and treats two nulls as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MaskThreshold) return false
        if (enabled != other.enabled) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * Uses the same four fields as equals; Kotlin's hashCode on a null settings value gives 0, so
     * enabled true with both settings null and extra false gives ((1*31)*31)*31 = 29791.
     */
    override fun hashCode(): Int {
        var result = if (enabled) 1 else 0
        result = 31 * result + primary.hashCode()
        result = 31 * result + secondary.hashCode()
        result = 31 * result + if (extra) 1 else 0
        return result
    }
}
