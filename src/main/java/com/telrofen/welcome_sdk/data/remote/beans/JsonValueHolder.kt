/*
 * Reads one string field from a JSON response and wraps it, and toString prefixes a decoded label
 * and ends the text with '}'. fromResponse and toString both get their key and label text from
 * decode. decode takes a slice of encodedChars, turns each char into a long through one reflected
 * method and mixes that long with its position, cipherSeed and a key through a second. A second
 * pass then narrows the longs back to chars. Methods are resolved once into the shared
 * ReflectionCache.cache, and decodeName builds two of their names from nameBytes, so nameBytes
 * must be set, which the companion's init block does.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.TextUtils2
import com.runtime.strings.LongCipherCursor
import okhttp3.ResponseBody as e0_2
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.HashMap

/**
 * Holds the value read by fromResponse; the private constructor leaves fromResponse as the only
 * way to create one.
 */
class JsonValueHolder private constructor(val value: String) {
    /**
     * Decodes the label on every call, so the reflective work repeats each time; the builder,
     * value and '}' are then handed to TextUtils2.appendStringAndChar.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val f1 = View.MeasureSpec.getSize(0).toChar()
        // f2 is the slice length and f3 the starting offset into encodedChars that decode reads.
        val f2 = 35 - View.MeasureSpec.makeMeasureSpec(0, 0)
        val f3 = ViewConfiguration.getKeyRepeatTimeout() shr 16
        val f4 = arrayOfNulls<Any>(1)
        decode(
            f1, f2, f3, f4
        )
        return TextUtils2.appendStringAndChar(builder.append((f4[0] as String).intern()), value, '}')
    }

    companion object {
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameKey: Int = 0

        /**
         * Source text shared by every decode call; a call reads offset through offset + length -
         * 1, so a slice outside the array throws ArrayIndexOutOfBoundsException.
         */
        private val encodedChars: CharArray = charArrayOf()
        /**
         * Passed to the mixing method for every character.
         */
        private val cipherSeed: Long = 2635893957349559139L

        /**
         * Assigns nameBytes when the companion loads, before any decode call reaches decodeName.
         */
        init {
            initStatics()
        }

        @JvmStatic
        fun initStatics() {
            nameBytes = byteArrayOf()
            nameKey = 201
        }

        @JvmStatic
        fun fromResponse(responseBody: e0_2): JsonValueHolder {
            // string() loads the whole body; nothing in this method catches its failures.
            val json = responseBody.string()

            // Unlike ConfigurationParser.parse, no JSONException is caught here, so malformed text
            // throws to the caller.
            val jsonObject = JSONObject(json)
            val f1 =
                (TextUtils.indexOf("", '0', 0, 0) + 1).toChar()
            val f2 = 3 - TextUtils.indexOf("", "")
            val f3 = Drawable.resolveOpacity(0, 0) + 35
            val f4 = arrayOfNulls<Any>(1)
            decode(
                f1, f2, f3, f4
            )
            // optString gives a default instead of throwing when the key is absent, so a missing
            // field still yields a holder.
            val value = jsonObject.optString((f4[0] as String).intern())
            return JsonValueHolder(
                value
            )
        }

        // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers.
        private fun decode(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Works in two passes over the same cursor: the first fills values with mixed longs,
            // and the second converts them to chars.
            val cursor = LongCipherCursor()
            val values = LongArray(length)
            @Suppress("UNCHECKED_CAST")
            val cache = ReflectionCache.cache as HashMap<Any, Any>
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encodedChar = encodedChars[offset + position]
                val charValue = try {
                    // The first helper takes the char's code as an Int and returns a Long.
                    val args = arrayOf<Any?>(encodedChar.code)
                    var method = cache[-133930281]
                    if (method == null) {
                        val nameOffset = 984 - KeyEvent.keyCodeFromString("")
                        val nameLength = TextUtils.indexOf("", '0') + 46
                        val owner = ReflectionCache.loadClass(
                            (13182 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(), nameOffset, nameLength
                        ) as Class<*>
                        // The name arguments are derived from nameBytes[3], so nameBytes needs at
                        // least four entries; the non-null assertion throws if it was never
                        // assigned.
                        val seed = (nameBytes!![3] + 1).toByte()
                        val start = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start, (start + 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[-133930281] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixed = try {
                    // Mixing inputs are the char's long, its position within the slice, cipherSeed
                    // and the key char's code.
                    val args = arrayOf<Any?>(charValue, position.toLong(), cipherSeed, key.code)
                    var method = cache[-606456589]
                    if (method == null) {
                        val nameOffset = 1342 - Color.argb(0, 0, 0, 0)
                        val nameLength = TextUtils.indexOf("", "") + 38
                        val owner = ReflectionCache.loadClass(
                            (AndroidCharacter.getMirror('0').code + 37105).toChar(), nameOffset, nameLength
                        ) as Class<*>
                        method = owner.getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-606456589] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // The cause is rethrown so the helper's own exception reaches the caller, not
                    // the reflection wrapper.
                    throw e.cause ?: e
                }
                values[position] = mixed
                // This call advances cursor.index; the loop has no increment of its own.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = cache[-1614599003]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameOffset = packedPosition.compareTo(0L) + 1049
                        val nameLength = (ViewConfiguration.getFadingEdgeLength() shr 16) + 19
                        val owner = ReflectionCache.loadClass(
                            (android.os.Process.getGidForName("") + 1).toChar(), nameOffset, nameLength
                        ) as Class<*>
                        // The name arguments differ from the first helper's only in the last one
                        // (start rather than start + 1), so a different name is built.
                        val seed = (nameBytes!![3] + 1).toByte()
                        val start = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start, start.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1614599003] = method
                    }
                    // Advances the cursor
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass narrows each long to Int and then Char, keeping only the low 16
            // bits; for example, 0x10041 becomes 'A'.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                chars[position] = values[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    // Uses the same cache key as the first pass, so whichever loop resolves the
                    // advancing method first stores it and the other reuses it.
                    var method = cache[-1614599003]
                    if (method == null) {
                        val nameOffset = 1048 - (android.os.Process.myPid() shr 22)
                        val nameLength = 19 - View.getDefaultSize(0, 0)
                        val owner = ReflectionCache.loadClass(
                            (-1 - MotionEvent.axisFromString("")).toChar(), nameOffset, nameLength
                        ) as Class<*>
                        val seed = (nameBytes!![3] + 1).toByte()
                        val start = (seed + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), start, start.toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[-1614599003] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The chars become the decoded string returned through out[0].
            out[0] = String(chars)
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(start: Int, length: Byte, seed: Short, out: Array<Any?>) {
            // A length of 0 gives size 1, so the name is a single byte.
            val size = 1 - length * 4
            var value = 104 - seed * 6
            // Unlike ConfigurationParser.decodeName, index is advanced before each read, so the
            // first table entry used is nameBytes[start + 5].
            var index = start + 4
            val bytes = nameBytes
            val result = ByteArray(size)
            // With no table present, the starting value is shifted by index.
            if (bytes == null) {
                value = index + value
            }
            var i = 0
            while (true) {
                result[i] = value.toByte()
                i++
                index++
                if (i == size) {
                    // With hibyte 0, each byte becomes one char in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value = bytes!![index] + value
            }
        }
    }
}
