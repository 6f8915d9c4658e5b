/*
 * Maps face-scan status codes and thrown errors to numeric codes and string resources, and sets
 * view visibility through Builder. A private routine decodes text one character at a time, calling
 * steps that are found by reflection. It builds those steps' names from methodNameData and keeps
 * the found methods in ReflectionCache, so each name is resolved only once. Many calls also step
 * the shared counters modulo 128. Because of that, parityCode, parityMarker and some branches
 * depend on which calls came before.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.state.CipherState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import logging.Logger2
import retrofit2.HttpException as HttpErrorException
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.net.UnknownHostException

object CommonConfig {

    /**
     * Byte table read by decodeMethodName as a running sum of deltas, and its size is the seed for
     * the first reflected name. The init block sets it, so it is non-null before any decode.
     */
    @JvmField
    var methodNameData: ByteArray? = null

    /**
     * Only its low four bits are used, as the seed for the second reflected name.
     */
    @JvmField
    var methodNameSeed: Int = 0

    // Counters that only feed parity checks.
    private var decodeCounter = 0
    private var decodeSeed = 1
    private var branchCounter = 0
    private var branchSeed = 1

    /**
     * Each of these three keys is XORed with the same 64-bit mask in the output step of
     * decodeString. Within one run they combine into a constant that is folded into every output
     * character.
     */
    private var intKey = 1091632129
    private var charKey = '\u01be'
    private var longKey = 5279885296609329598L

    /**
     * Runs once on first access to the object, so the name table and seed are set before
     * decodeString can run.
     */
    init {
        initNameData()
    }

    @JvmStatic
    fun initNameData() {
        methodNameData = byteArrayOf()
        methodNameSeed = 148
    }

    /**
     * Advances both counters and returns 37 or 102 by the parity of branchSeed + 59. For example,
     * branchSeed 1 gives sum 60, which is even, so it returns 102; branchCounter becomes 60 and
     * branchSeed becomes (60 + 69) % 128 = 1.
     */
    @JvmStatic
    fun parityCode(): Int {
        val sum = branchSeed + 59
        branchCounter = sum % 128
        branchSeed = (branchCounter + 69) % 128
        return if (sum % 2 != 0) 37 else 102
    }

    /**
     * Writes only branchCounter, so repeated calls return the same value until another method
     * changes branchSeed. For example, branchSeed 1 gives 40, which is even, so it returns 100.
     */
    @JvmStatic
    fun parityMarker(): Int {
        val sum = branchSeed + 39
        branchCounter = sum % 128
        return if (sum % 2 != 0) 59 else 100
    }

    // Decodes an encoded string into result[0]; the cipher steps are resolved reflectively and cached.
    private fun decodeString(key: Char, keyText: String?, data: String?, tableText: String?, offset: Int, result: Array<Any?>) {
        // The nullable conversions end in !! below, so a null keyText, data or tableText throws
        // NullPointerException rather than yielding an empty result.
        val table = tableText?.toCharArray()
        val input = data?.toCharArray()
        val keyChars: CharArray?
        if (keyText != null) {
            decodeCounter = (decodeSeed + 123) % 128
            keyChars = keyText.toCharArray()
        } else {
            keyChars = null
        }
        val state = CipherState()
        val keyLength = keyChars!!.size
        // Working copies that the loop rewrites at index second on every pass, so each output
        // character depends on all the ones before it.
        val keyCopy = CharArray(keyLength)
        val tableLength = table!!.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
        System.arraycopy(table, 0, tableCopy, 0, tableLength)
        // Needs keyText to have at least one character and tableText at least three, or these two
        // writes go out of bounds.
        keyCopy[0] = (keyCopy[0].code xor key.code).toChar()
        tableCopy[2] = (tableCopy[2].code + offset.toChar().code).toChar()
        val outputLength = input!!.size
        val output = CharArray(outputLength)
        state.index = 0
        // Runs once per input character. state.index is both the loop position and input to the
        // reflected steps.
        while (state.index < outputLength) {
            val cache = ReflectionCache.cache
            val first = try {
                val args = arrayOf<Any?>(state)
                // On the first pass per cache id, the owning class comes from
                // ReflectionCache.loadClass and the name from decodeMethodName; the Method is then
                // stored, so later passes and calls skip the lookup.
                var method = cache.get(1778797213)
                if (method == null) {
                    val classOffset = (KeyEvent.getMaxKeyCode() shr 16) + 1251
                    val classLength = 19 - ExpandableListView.getPackedPositionGroup(0L)
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), classOffset, classLength
                    ) as Class<*>
                    val nameSeed = methodNameData!!.size.toByte()
                    val nameStart = (nameSeed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed, nameStart.toShort(), (nameStart + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache.put(1778797213, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException.
                // Rethrowing the cause surfaces the callee's own exception, and any other failure
                // is rethrown as is.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val second = try {
                val args = arrayOf<Any?>(state)
                var method = cache.get(319711181)
                if (method == null) {
                    val classOffset = ExpandableListView.getPackedPositionGroup(0L) + 1215
                    val classLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 19
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(), classOffset, classLength
                    ) as Class<*>
                    val nameSeed = (methodNameSeed and 0xf).toByte()
                    val nameStart = (nameSeed - 5).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed, nameStart.toShort(), (nameStart + 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    cache.put(319711181, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Reads the key cyclically over its first four characters, so a key shorter than four
            // fails once index % 4 passes its end.
            val mixed = keyCopy[state.index % 4].code * 32718
            // first is an index into the table, so the first reflected step must return a value
            // below tableLength.
            val tableChar = tableCopy[first]
            // The return value of this step is not used.
            try {
                val args = arrayOf<Any?>(state, mixed, tableChar.code)
                var method = cache.get(1851941350)
                if (method == null) {
                    val classOffset = CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 448
                    val classLength = TextUtils.getCapsMode("", 0, 0) + 25
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), classOffset, classLength
                    ) as Class<*>
                    val nameSeed = 2.toByte()
                    val nameStart = (nameSeed - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed, nameStart.toShort(), (nameStart + 1).toByte().toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache.put(1851941350, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // second indexes both the key and the table copies, so it must fit both lengths.
            val keyValue = keyCopy[second].code * 32718
            val tableValue = tableCopy[first]
            val nextChar = try {
                val args = arrayOf<Any?>(keyValue, tableValue.code)
                var method = cache.get(1023029907)
                if (method == null) {
                    val classOffset = 965 - (KeyEvent.getMaxKeyCode() shr 16)
                    val classLength = 18 - KeyEvent.getModifierMetaStateMask().toByte()
                    val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(
                        (46194 - packedPosition.compareTo(0L)).toChar(), classOffset, classLength
                    ) as Class<*>
                    val nameSeed = 0.toByte()
                    val nameStart = (nameSeed - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(nameSeed, nameStart.toShort(), (nameStart + 1).toByte().toShort(), name)
                    method = owner.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache.put(1023029907, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Writing back into the table and key here changes the characters read on the next
            // pass.
            tableCopy[second] = nextChar
            val outChar = state.outputChar
            keyCopy[second] = outChar
            val position = state.index
            // Folds the input character with state.outputChar and the three masked keys, then
            // truncates to 16 bits through toInt().toChar().
            output[position] = (outChar.code xor input[position].code).toLong()
                .xor(longKey xor 0x4945ebb4073501beL)
                .xor((intKey.toLong() xor 0x4945ebb4073501beL).toInt().toLong())
                .xor((charKey.code.toLong() xor 0x4945ebb4073501beL).toInt().toChar().code.toLong())
                .toInt().toChar()
            state.index = position + 1
        }
        val text = String(output)
        // decodeSeed is advanced only after the whole string is built, from the counter set when
        // keyText was non-null.
        decodeSeed = (decodeCounter + 87) % 128
        // Returns the result through the one-element array instead of a return value.
        result[0] = text
    }

    // Builds a method name from methodNameData into result[0].
    private fun decodeMethodName(seed: Byte, start: Short, count: Short, result: Array<Any?>) {
        // Length is 1 - count * 3, so count 0 gives 1 byte and count -2 gives 7. A count of 1 or
        // more makes the size negative and the allocation throws. Callers pass count = start + 1.
        val length = 1 - count * 3
        val data = methodNameData
        // index is incremented before each read, so the first delta comes from data[start + 4].
        // Each byte is the previous byte plus the next delta, starting from 118 - seed.
        var index = start + 3
        var value = 118 - seed
        val bytes = ByteArray(length)
        var position = 0
        // With a null table the start value is shifted by length, and data!! then throws on the
        // second byte, so only one-character names survive.
        if (data == null) {
            value += length
        }
        while (true) {
            index++
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // ISO-8859-1 maps each byte to exactly one character, so the name has length
                // characters.
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += data!![index]
            position = next
        }
    }

    /**
     * Sets view visibility for callers through show.
     */
    object Builder {

        private var visibilitySeed = 0
        private var visibilityCounter = 1

        /**
         * show true makes the view VISIBLE and false makes it INVISIBLE, never GONE.
         */
        @JvmStatic
        fun show(view: View, show: Boolean) {
            visibilityCounter = (visibilitySeed + 23) % 128
            setVisibilityOf(view, show, View.INVISIBLE)
        }

        private fun setVisibilityOf(view: View, show: Boolean, hidden: Int) {
            val visibility = if (show) {
                visibilityCounter = (visibilitySeed + 77) % 128
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            // Skips the assignment when the view already has the wanted visibility.
            if (view.visibility != visibility) {
                val next = visibilitySeed + 101
                visibilityCounter = next % 128
                view.visibility = visibility
                if (next % 2 == 0) {
                    88 / 0
                }
            }
        }
    }

    /**
     * Groups status codes into categories, for example 3004 gives 4 and 3010 gives 6. Any unlisted
     * code, such as 4010 or -1, falls through to 7.
     */
    @JvmStatic
    fun errorType(statusCode: Int): Int {
        return when (statusCode) {
            100, 3007 -> {
                branchSeed = (branchCounter + 119) % 128
                2
            }
            1003, 3004, 4019 -> {
                branchCounter = (branchSeed + 61) % 128
                4
            }
            101 -> 1
            3006 -> 3
            3005 -> 5
            102 -> 10
            3010 -> 6
            else -> 7
        }
    }

    /**
     * Returns 101, which errorType maps to 1 and messageResId maps to the remove-lenses string.
     */
    @JvmStatic
    fun errorCode(): Int {
        branchSeed = (branchCounter + 123) % 128
        val errorCode = 101
        val next = branchCounter + 17
        branchSeed = next % 128
        if (next % 2 == 0) {
            8 / 0
        }
        return errorCode
    }

    /**
     * Turns a failure into a status code for messageResId. NoConnectivityException and
     * UnknownHostException give -2, the no-network message, and other non-HTTP errors give -1. For
     * HttpErrorException the code is read from a field of the JSON error body and is -1 when there
     * is no body.
     */
    @JvmStatic
    fun errorCode(throwable: Throwable): Int {
        branchCounter = (branchSeed + 81) % 128
        return when (throwable) {
            is HttpErrorException -> {
                var code = -1
                try {
                    // string() reads the whole body, which an OkHttp ResponseBody allows only
                    // once.
                    val body = throwable.response()?.errorBody()
                    if (body != null) {
                        val jsonObject = JSONObject(body.string())
                        val key = (46236 + TypedValue.complexToFloat(0).compareTo(0.0f)).toChar()
                        val result = arrayOfNulls<Any>(1)
                        decodeString(key, "", "", "\u0000\u0000\u0000\u0000", Color.red(0), result)
                        // optInt yields 0 when the field is missing or not numeric, so a body
                        // without it gives 0 rather than -1.
                        code = jsonObject.optInt((result[0] as String).intern())
                    }
                } catch (exception: Exception) {
                    // Any JSON or decoding failure is logged and returns -1, because code is
                    // assigned only after optInt succeeds.
                    val key = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                    val result = arrayOfNulls<Any>(1)
                    decodeString(key, "", "", "\u0000\u0000\u0000\u0000", View.getDefaultSize(0, 0), result)
                    Logger2.d(exception, (result[0] as String).intern())
                    return code
                }
                branchCounter = (branchSeed + 49) % 128
                code
            }
            is NoConnectivityException -> -2
            else -> {
                branchSeed = (branchCounter + 81) % 128
                if (throwable is UnknownHostException) -2 else -1
            }
        }
    }

    /** The status of a result with a warning: 100, the too-dark warning of messageResId. */
    @JvmStatic
    fun warningStatus(): Int = 100

    /** The status of a spoofed result: a code that messageResId reports as a spoof. */
    @JvmStatic
    fun spoofStatus(): Int = -1

    /** The result code of a face mask: 102, messageResId's mask feedback. */
    @JvmStatic
    fun maskResultCode(): Int = 102

    /**
     * Picks the user-facing string resource for a status code. For example, 4010 gives its own
     * error string and -2 gives the no-network text, while -1 and every other unlisted code give
     * the spoof-detected text.
     */
    @JvmStatic
    fun messageResId(statusCode: Int): Int {
        val seed = branchSeed
        branchCounter = (seed + 61) % 128
        return when (statusCode) {
            -2 -> R.string.onboard_sdk_face_scan_no_network
            1003 -> {
                val next = seed + 123
                branchCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                R.string.onboard_sdk_face_scan_error_1003
            }
            4019 -> R.string.onboard_sdk_face_scan_error_4019
            3007 -> R.string.onboard_sdk_face_scan_error_3007
            3010 -> R.string.onboard_sdk_face_scan_error_3010
            3008 -> R.string.onboard_sdk_face_scan_error_3008
            3006 -> {
                val next = branchCounter + 115
                branchSeed = next % 128
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                R.string.onboard_sdk_face_scan_error_3006
            }
            3004 -> R.string.onboard_sdk_face_scan_error_3004
            3005 -> R.string.onboard_sdk_face_scan_error_3005
            3009 -> R.string.onboard_sdk_face_scan_error_3009
            101 -> R.string.onboard_sdk_feedback_remove_lenses
            4010 -> R.string.onboard_sdk_face_scan_error_4010
            100 -> R.string.onboard_sdk_face_scan_warn_selfie_too_dark
            102 -> R.string.onboard_sdk_feedback_face_mask_detected
            else -> R.string.onboard_sdk_spoof_detected
        }
    }
}
