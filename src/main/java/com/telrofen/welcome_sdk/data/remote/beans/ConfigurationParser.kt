/*
 * Turns a response body into a list of Configuration objects. parse reads the whole body as text,
 * looks up a top-level JSON array and fills one Configuration per element with its id, active
 * flag, apiKey, description, liveness, modules, name, numberOfSessions and platforms. Each JSON
 * key is produced at run time by decode, which passes every character through methods found by
 * reflection and cached in ReflectionCache.cache. decodeName builds one of those method names from
 * nameBytes. A JSONException ends the loop and is logged, so the caller gets the configurations
 * finished before the failure.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.commons.extensions.JsonExtensions
import com.runtime.strings.CharCipher
import okhttp3.ResponseBody as e0_2
import timber.log.Timber
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.util.HashMap

/**
 * Holds the parsed configurations; the private constructor leaves parse as the only way to create
 * an instance.
 */
class ConfigurationParser private constructor(val configurations: List<Configuration>) {
    companion object {
        /**
         * Table that decodeName walks as successive increments; it is filled by initStatics, which
         * the companion's init block runs.
         */
        @JvmField
        var nameBytes: ByteArray? = null

        @JvmField
        var nameKey: Int = 0

        /**
         * Seed given to CharCipher.prepare after an XOR with a second constant, and passed
         * unchanged to the per-character reflective method.
         */
        private val cipherSeed: Long = -1792567542695780304L

        /**
         * Runs when the companion is first loaded, so nameBytes is assigned before any decode call
         * can reach decodeName.
         */
        init {
            initStatics()
        }

        /**
         * Public and static, so it can be called again, which replaces nameBytes with a new array
         * and resets nameKey.
         */
        @JvmStatic
        fun initStatics() {
            nameBytes = byteArrayOf()
            nameKey = 246
        }

        @JvmStatic
        fun parse(responseBody: e0_2): ConfigurationParser {
            // string() reads the whole body into memory and sits outside the try, so an I/O
            // failure propagates to the caller instead of producing an empty result.
            val json = responseBody.string()
            val configurations = mutableListOf<Configuration>()
            try {

                // Malformed text makes this constructor throw JSONException; the catch below logs
                // it and parse returns an empty list.
                val configurationsJson = JSONObject(json)
                // Each key follows the same steps: compute an integer from a platform call, decode
                // with it into a one-element array, then intern the resulting String.
                val f1 = 1 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                val f2 = arrayOfNulls<Any>(1)
                decode(
                    "", f1, f2
                )
                // getJSONArray throws if the key is missing or its value is not an array, which
                // also lands in the catch with no configurations.
                val companyArray: JSONArray = configurationsJson.getJSONArray(
                    (f2[0] as String).intern()
                )
                var i = 0
                while (i < companyArray.length()) {
                    val item = companyArray.get(i) as JSONObject
                    val config = Configuration()

                    val f1 = -16777215 - Color.rgb(0, 0, 0)
                    val f2 = arrayOfNulls<Any>(1)
                    decode(
                        "", f1, f2
                    )
                    // optString, optBoolean and optInt return a default (empty, false, 0) for an
                    // absent key, so a missing scalar field leaves that default instead of
                    // aborting the parse.
                    config.id = item.optString((f2[0] as String).intern())

                    val f3 = (android.os.Process.getThreadPriority(0) + 20 shr 6) + 1
                    val f4 = arrayOfNulls<Any>(1)
                    decode(
                        "", f3, f4
                    )
                    config.active = item.optBoolean(
                        (f4[0] as String).intern()
                    )

                    val f5 = ViewConfiguration.getScrollFriction().compareTo(0.0f)
                    val f6 = arrayOfNulls<Any>(1)
                    decode(
                        "", f5, f6
                    )
                    config.apiKey = item.optString(
                        (f6[0] as String).intern()
                    )

                    val f7 = TextUtils.indexOf(
                        "", ""
                    ) + 1
                    val f8 = arrayOfNulls<Any>(1)
                    decode(
                        "", f7, f8
                    )
                    config.description = item.optString(
                        (f8[0] as String).intern()
                    )

                    val f9 = -ImageFormat.getBitsPerPixel(0)
                    val f10 = arrayOfNulls<Any>(1)
                    decode(
                        "", f9, f10
                    )
                    config.liveness = item.optString((f10[0] as String).intern())

                    val f11 = 1 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    val f12 = arrayOfNulls<Any>(1)
                    decode(
                        "", f11, f12
                    )
                    val moduleArray: JSONArray = JsonExtensions.getJsonArray(
                        item, (f12[0] as String).intern()
                    )
                    // Only String elements are kept, so ["a", 3, "b"] yields modules ["a", "b"],
                    // and numbers or nested values are dropped silently.
                    val modules = mutableListOf<String>()
                    var m = 0
                    while (m < moduleArray.length()) {
                        val module = moduleArray[m]
                        if (module is String) {
                            modules.add(module)
                        }
                        ++m
                    }
                    config.modules = modules

                    val f13 = 1 + AudioTrack.getMinVolume().compareTo(0.0f)
                    val f14 = arrayOfNulls<Any>(1)
                    decode(
                        "", f13, f14
                    )
                    config.name = item.optString(
                        (f14[0] as String).intern()
                    )

                    val f15 =
                        SystemClock.elapsedRealtime().compareTo(0L)
                    val f16 = arrayOfNulls<Any>(1)
                    decode(
                        "", f15, f16
                    )
                    config.numberOfSessions = item.optInt(
                        (f16[0] as String).intern()
                    )

                    val f17 = 1 + Drawable.resolveOpacity(0, 0)
                    val f18 = arrayOfNulls<Any>(1)
                    decode(
                        "", f17, f18
                    )
                    val platformsArray: JSONArray = JsonExtensions.getJsonArray(
                        item, (f18[0] as String).intern()
                    )
                    // Same filter as modules: non-String entries in the array are skipped.
                    val platforms = mutableListOf<String>()
                    var p = 0
                    while (p < platformsArray.length()) {
                        val platform = platformsArray[p]
                        if (platform is String) {
                            platforms.add(platform)
                        }
                        ++p
                    }
                    config.platforms = platforms

                    // The entry is added only after every field is read, so an exception partway
                    // through an element leaves no half-filled configuration in the list.
                    configurations.add(config)

                    ++i
                }
            } catch (err: JSONException) {
                // Logged and swallowed; parse then returns whatever was collected before the
                // error, possibly nothing.
                Timber.e(err)
            }
            return ConfigurationParser(
                configurations
            )
        }

        // Decodes an encoded key; each character past the 4-char header is transformed through reflectively loaded helpers.
        private fun decode(encoded: String?, key: Int, out: Array<Any?>) {
            // A null encoded value reaches CharCipher.prepare as a null array.
            val chars = encoded?.toCharArray()
            val cursor = CharCipher()
            // prepare turns the text and key into a char array whose first four entries act as a
            // header; only entries from index 4 onward are rewritten and returned.
            val decoded = CharCipher.prepare(cipherSeed xor -0x762d236ab8b6b2fbL, chars, key)
            @Suppress("UNCHECKED_CAST")
            val cache = ReflectionCache.cache as HashMap<Any, Any>
            cursor.index = 4
            while (cursor.index < decoded.size) {
                val position = cursor.index
                cursor.offset = position - 4
                // Each body character is XORed with the header character at position % 4; for
                // example, position 9 is mixed with header index 1.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val decodedChar = try {
                    // The helper receives the mixed value, the zero-based body index and
                    // cipherSeed, and returns the final char.
                    val args = arrayOf<Any?>(mixed, (position - 4).toLong(), cipherSeed)
                    // The method is looked up once and stored in the shared cache under a fixed
                    // integer key, so later characters and later calls skip class loading.
                    var method = cache[-2025521385]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val nameOffset = 1124 - fraction.compareTo(0.0f)
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val nameLength = 20 - threadTime.compareTo(-1L)
                        val owner = ReflectionCache.loadClass(
                            (27357 - TextUtils.indexOf("", "")).toChar(), nameOffset, nameLength
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero.toInt(), zero, nameOut)
                        method = owner.getMethod(
                            nameOut[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        cache[-2025521385] = method
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's failure in an InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                // The second helper gets the cursor twice and advances cursor.index; the while
                // loop has no increment of its own, so it moves forward only through this call.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = cache[436163777]
                    if (method == null) {
                        val nameOffset = 1440 - TextUtils.indexOf("", "", 0)
                        val nameLength = 31 - ImageFormat.getBitsPerPixel(0)
                        method = (ReflectionCache.loadClass(
                            (Drawable.resolveOpacity(0, 0) + 4586).toChar(), nameOffset, nameLength
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        cache[436163777] = method
                    }
                    // Advances the cursor
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four header entries are dropped; the result is the array from index 4 to the
            // end.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(seed: Short, start: Int, length: Byte, out: Array<Any?>) {
            // Produces size bytes: the first is the starting value, and each later byte adds the
            // next nameBytes entry to the running total.
            var value = 117 - seed * 2
            val bytes = nameBytes
            // size is 1 - length * 4, so a length of 0 gives a single-byte name.
            val size = 1 - length * 4
            var index = 4 - start * 3
            val result = ByteArray(size)
            val last = size - 1
            // With no table present, the starting value is shifted by index and the read position
            // moves forward one step.
            if (bytes == null) {
                value += index
                index++
            }
            var i = 0
            while (true) {
                result[i] = value.toByte()
                val next = i + 1
                if (i == last) {
                    // java.lang.String(bytes, hibyte) with hibyte 0 maps each byte to one char in
                    // the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += bytes!![index]
                index++
                i = next
            }
        }
    }
}
