/*
 * Reformats a phone number field as the user types by feeding every non-separator character into
 * an AsYouTypeFormatter for one region and writing the result back into the Editable, keeping the
 * cursor next to the same digit. The three text callbacks share two flags. formatterActive is
 * raised around the watcher's own replace so the callbacks it triggers are ignored. enabled
 * latches once a separator is typed or deleted. Construction needs a non-null country code; null
 * makes the constructor throw an IllegalArgumentException whose message is built by the
 * companion's decodeString.
 */
package com.telrofen.welcome_sdk.ui.phone_number

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.SystemClock
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import phoneformat.AsYouTypeFormatter
import phoneformat.PhoneMetadataProvider
import com.strings.decoder.DecodeState
import java.lang.reflect.Method
import java.util.Locale
import reflection.ReflectionCache

/**
 * countryCode defaults to the default locale's country and is handed unchanged to the formatter as
 * its region.
 */
class MyPhoneNumberFormattingTextWatcher(
    context: Context,
    countryCode: String? = Locale.getDefault().country
) : TextWatcher {

    private val formatter: AsYouTypeFormatter
    private val phoneUtil: PhoneMetadataProvider
    // Set once the user types or deletes a separator; formatting then stays off
    // until the text is down to a single character.
    private var enabled: Boolean = false
    private var formatterActive: Boolean = false
    private var inputCleared: Boolean = false

    /**
     * phoneUtil and formatter are assigned only on the non-null branch, because the other branch
     * always ends in a throw.
     */
    init {
        if (countryCode != null) {
            phoneUtil = PhoneMetadataProvider.getInstance(context)
            formatter = AsYouTypeFormatter(phoneUtil, countryCode)
        } else {
            // These values come from platform calls with fixed arguments and are passed as keys to
            // decodeString; the resulting string becomes the exception message.
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val seed = (packedPosition.compareTo(0L) + 117).toShort()
            val lengthKey = View.resolveSize(0, 0) - 68
            val pointLength = PointF.length(0.0f, 0.0f)
            val offsetKey = 1981385454 + (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
            val stateKey = -369746818 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            val mask = Color.green(0).toByte()
            val arrayOfObject = arrayOfNulls<Any?>(1)
            decodeString(seed, lengthKey, offsetKey, stateKey, mask, arrayOfObject)
            throw IllegalArgumentException((arrayOfObject[0] as String).intern().toString())
        }
    }

    companion object {
        private var commonConfig: Int = 585726930
        private var maskThreshold: Int = -1425076605
        private var recognitionThreshold: Int = -1123619564
        @JvmField val keySeed: Int = 204
        @JvmField val encodedBytes: ByteArray? = ByteArray(0)
        private var idGlareThreshold: ShortArray? = null
        private var spoofThreshold: ByteArray? = ByteArray(0)

        /**
         * Builds a string and returns it through decoded[0], since the function itself returns
         * nothing. It first obtains a length from a reflectively found static method. A length of
         * -1 switches to reading that length from the byte or short tables. It then emits length
         * characters. Each character after the first is the previous character's code plus a table
         * value combined with seed and mask, and the table index moves downward. When length is 0
         * or negative, the result is an empty string.
         */
        private fun decodeString(seed: Short, lengthKey: Int, offsetKey: Int, stateKey: Int, mask: Byte, decoded: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            var length: Int = try {
                // Each reflective Method is cached in ReflectionCache under a fixed integer key,
                // so class resolution and name lookup run only on the first call.
                var method: Any? = ReflectionCache.cache.get(-1340065474)
                if (method == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val classOffset = 826 - elapsedRealtime.compareTo(0L)
                    val classLength = 47 - ImageFormat.getBitsPerPixel(0)
                    val type = ReflectionCache.resolveClass(
                        (35585 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(), classOffset, classLength
                    ) as Class<*>
                    val methodName = arrayOfNulls<Any?>(1)
                    decodeName(0, 0, 1, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.cache.put(-1340065474, method)
                }
                (method as Method).invoke(null, lengthKey, maskThreshold) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so rethrowing the cause surfaces the target's own
                // exception.
                throw e.cause ?: e
            }
            val isByteSource = length == -1
            if (isByteSource) {
                // The byte table is mapped element by element through a second reflective
                // one-argument method. The mapped copy only decides which branch runs; the length
                // itself is read from spoofThreshold.
                var bytes = spoofThreshold
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val byteValue: Byte = try {
                            var method: Any? = ReflectionCache.cache.get(931066196)
                            if (method == null) {
                                val classOffset = 228 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val classLength = 37 - View.MeasureSpec.makeMeasureSpec(0, 0)
                                val type = ReflectionCache.resolveClass(
                                    (30920 - View.combineMeasuredStates(0, 0)).toChar(), classOffset, classLength
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any?>(1)
                                decodeName(0, 0, 0, methodName)
                                method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.cache.put(931066196, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        transformed[index] = byteValue
                    }
                    bytes = transformed
                }
                if (bytes != null) {
                    val position: Int = try {
                        var method: Any? = ReflectionCache.cache.get(-1340065474)
                        if (method == null) {
                            val classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 826
                            val classLength = KeyEvent.getModifierMetaStateMask().toByte() + 49
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val type = ReflectionCache.resolveClass(
                                (currentThreadTimeMillis.compareTo(-1L) + 35584).toChar(), classOffset, classLength
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any?>(1)
                            decodeName(0, 0, 1, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1340065474, method)
                        }
                        (method as Method).invoke(null, offsetKey, commonConfig) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    length = ((spoofThreshold!![position].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                            (maskThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toByte().toInt()
                } else {
                    length = ((idGlareThreshold!![offsetKey + (commonConfig.toLong() xor 0x25b44a50ab0f0ec0L).toInt()].toLong()
                            xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (maskThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }
            // The first character comes from a reflective call that receives state and builder and
            // returns the StringBuilder; state.previous then seeds the per-character loop.
            if (length > 0) {
                val start = offsetKey + length - 2 + (commonConfig.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                state.index = start + (if (isByteSource) 1 else 0)
                val result: Any? = try {
                    var method: Any? = ReflectionCache.cache.get(54129100)
                    if (method == null) {
                        val classOffset = 1576 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        val classLength = TextUtils.getCapsMode("", 0, 0) + 43
                        val type = ReflectionCache.resolveClass(
                            View.MeasureSpec.getMode(0).toChar(), classOffset, classLength
                        ) as Class<*>
                        method = type.getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                        )
                        ReflectionCache.cache.put(54129100, method)
                    }
                    (method as Method).invoke(null, state, stateKey, recognitionThreshold, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                state.previous = state.current
                var bytes = spoofThreshold
                if (bytes != null) {
                    val transformed = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        transformed[index] = (bytes[index].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    bytes = transformed
                }
                // The loop picks its table from whether spoofThreshold is non-null. That mirrors
                // the earlier choice of 1 versus 0 in the start index.
                val useBytes = bytes != null
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (spoofThreshold!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.current = (state.previous.code + ((value + seed).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (idGlareThreshold!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.current = (state.previous.code + ((value + seed).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            decoded[0] = builder.toString()
        }

        /**
         * Writes destLength bytes, starting from primary and adding successive encodedBytes
         * entries as a running sum, then returns them as an ISO-8859-1 string in decodedName[0].
         */
        private fun decodeName(decodedNameLength: Short, encodedNameOffset: Int, checksum: Int, decodedName: Array<Any?>) {
            var secondary = 4 - decodedNameLength * 2
            val name = encodedBytes
            val destLength = 1 - encodedNameOffset * 3
            var primary = 106 - checksum
            val dest = ByteArray(destLength)
            val end2 = destLength - 1
            var i = 0
            if (name == null) {
                primary = end2 + secondary
                secondary++
            }
            while (true) {
                dest[i] = primary.toByte()
                if (i == end2) {
                    decodedName[0] = String(dest, Charsets.ISO_8859_1)
                    return
                }
                i++
                primary += name!![secondary]
                secondary++
            }
        }
    }

    @Synchronized
    override fun afterTextChanged(phoneNumber: Editable) {
        // While latched, the text is left alone. The latch releases only when the field holds
        // exactly one character, so clearing back to a single digit turns formatting on again.
        if (this.enabled) {
            this.enabled = phoneNumber.length != 1
            return
        }
        // The replace below calls this watcher again; this guard stops that nested call from
        // formatting a second time.
        if (this.formatterActive) {
            return
        }
        val formatted = formatInput(phoneNumber, Selection.getSelectionEnd(phoneNumber))
        if (formatted != null) {
            // Cursor position inside the formatted output that matches the remembered input position
            val rememberedPosition: Int
            // When the formatter could not format, its originalPosition is used directly.
            // Otherwise the code walks the output and advances through accruedInput only on
            // matching characters until positionToRemember inputs are consumed. For example, with
            // input "6502", positionToRemember 3 and output "650-2", the walk matches '6', '5',
            // '0' and stops at position 3, just after "650".
            if (!formatter.ableToFormat) {
                rememberedPosition = formatter.originalPosition
            } else {
                var position = 0
                var inputIndex = 0
                while (inputIndex < formatter.positionToRemember && position < formatter.currentOutput.length) {
                    if (formatter.accruedInput[inputIndex] == formatter.currentOutput[position]) {
                        inputIndex++
                    }
                    position++
                }
                rememberedPosition = position
            }
            this.formatterActive = true
            phoneNumber.replace(0, phoneNumber.length, formatted, 0, formatted.length)
            // The cursor is moved only if the Editable really holds the formatted text; filters on
            // the field may have changed what replace inserted.
            if (formatted == phoneNumber.toString()) {
                Selection.setSelection(phoneNumber, rememberedPosition)
            }
            this.formatterActive = false
        }
    }

    /**
     * If the characters about to be removed include a separator, the user is editing the
     * punctuation themselves, so formatting latches off and the formatter is reset.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (this.formatterActive) {
            return
        }

        if (!this.enabled) {
            if (count > 0) {
                if (isValidAt(s, start, count)) {
                    clearState()
                }
            }
        }
    }

    /**
     * Applies the same separator check to the newly inserted characters, so typing a separator
     * also latches formatting off.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (this.formatterActive) {
            return
        }

        if (!this.enabled) {
            if ((count > 0 && isValidAt(s, start, count))) {
                clearState()
                return
            }
            return
        }
    }

    private fun clearState() {
        this.enabled = true
        this.formatter.clear()
    }

    /**
     * Returns true when any character in [start, start + count) is a separator. It returns false
     * for an empty range.
     */
    private fun isValidAt(s: CharSequence, start: Int, count: Int): Boolean {
        val max = start + count
        for (i in start until max) {
            if (!PhoneNumberUtils.isNonSeparator(s[i])) {
                return true
            }
        }
        return false
    }

    /**
     * Formats the provided phone number using the AsYouType formatter.
     */
    private fun formatInput(phoneNumber: CharSequence, phoneNumberLength: Int): String? {
        // identifier is the index just before the cursor. A missing selection (-1) gives -2, which
        // never matches, so no position is remembered.
        var identifier = phoneNumberLength - 1
        // The formatter is rebuilt from scratch on every call, because each pass re-feeds the
        // whole text.
        this.formatter.clear()
        val length = phoneNumber.length
        var characterAddedBefore: Char = '\u0000'
        var data: String? = null
        var hasCursor = false
        var i = 0
        // Each non-separator is fed one step late. This lets hasCursor, set when i reaches the
        // index before the cursor, mark the pending character, or the last one before it if a
        // separator sits there. For "6502" with the cursor at 2, '5' is fed with its position
        // remembered.
        while (i < length) {
            val token = phoneNumber[i]
            if (PhoneNumberUtils.isNonSeparator(token)) {
                if (characterAddedBefore != '\u0000') {
                    data = formatChar(characterAddedBefore, hasCursor)
                    hasCursor = false
                }
                characterAddedBefore = token
            }
            if (i == identifier) {
                hasCursor = true
            }
            i++
        }
        // With no non-separator characters at all, nothing is fed and null is returned, so
        // afterTextChanged leaves the text untouched.
        if (characterAddedBefore == '\u0000') return data
        return formatChar(characterAddedBefore, hasCursor)
    }

    /**
     * Inputs the provided character to the formatter and retrieves the formatted phone number.
     */
    private fun formatChar(nextChar: Char, addedAtEnd: Boolean): String {
        // A true flag makes the formatter remember this digit's position, which afterTextChanged
        // later reads as positionToRemember.
        if (addedAtEnd) { return formatter.inputDigitAndRememberPosition(nextChar) }

        // The returned string is also stored as currentOutput, because afterTextChanged reads
        // currentOutput to place the cursor.
        val formatterString = formatter.inputDigit(nextChar, 0 != 0)
        formatter.currentOutput = formatterString
        return formatterString
    }
}
