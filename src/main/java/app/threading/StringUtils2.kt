/*
 * Collects unrelated helpers in one class. The instance methods fill several interfaces: they
 * build an AccountSummary from a list, read an integer from a response body, scale a float read
 * from JSON and parse a gson map. The companion holds index and range checks, along with base64,
 * hashing, JSONPath, reflection, stream-skipping, byte-escaping and size-to-pixel helpers. Each
 * index check builds its IndexOutOfBoundsException message only after a bound fails, and the
 * message builders throw IllegalArgumentException instead when the size is negative. parseSizeToPx
 * feeds applySizeToView, and isFontSettingEnabled decides whether one of its suffix branches is
 * scaled by display density.
 */
package app.threading

import android.content.Context
import android.util.Base64
import android.util.TypedValue
import android.widget.TextView

import androidx.activity.n
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.u0_2
import androidx.biometric.v0_2

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import com.google.android.gms.internal.clearcut.u_2
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.gson.i_2
import com.google.gson.s_2
import com.google.gson.v_2
import com.jayway.jsonpath.JsonPath
import com.jayway.jsonpath.PathNotFoundException

import app.display.TextStyleUtils
import app.display.ScreenUtils

import app.controls.AppContext
import app.controls.DensityUtils
import app.config.ui.ViewSizer

import okhttp3.ResponseBody

import java.io.InputStream
import java.io.Serializable
import java.io.StringReader
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.regex.Pattern

import app.strings.ValueParser
import app.strings.JsonUtils
import com.google.gson.stream.JsonReader

import app.convert.Converter

import unnamed.MessageUtils

import app.values.LongBox

import app.permission2.Logger2
import rulefilter.LogDispatcher
import logging.LogLevel

import app.measurement.ConfigKeys
import app.measurement.Supplier

import app.core.ConfigurationProcessor
import app.core.CommonUtils
import app.template.StringTable
import app.text.Strings2
import merging.Merger
import unnamed.StringDecoder
import app.account.AccountSummary
import app.parsing.InputParser
import app.errors.InvalidInputException
import app.errors.NotFoundException
import app.reflect.MapTypeToken
import app.config.ConfigBuilder
import app.bytes.ByteStringView
import kotlin.text.Charsets

/**
 * Holds no instance fields, so a single instance can serve all five interfaces; the companion
 * keeps three separate instances of it.
 */
class StringUtils2 :
    InputParser,
    Merger,
    ValueParser,
    Converter<Any, Any>,
    Supplier<Any> {

    /**
     * Reads exactly positions 0 to 4. Positions 0 to 3 pass straight through as strings, and
     * position 4 is parsed as a double. For example "12.5" gives 12.5, while "abc" gives 0.0. A
     * list shorter than five elements throws IndexOutOfBoundsException, and a null or non-String
     * element fails its cast.
     */
    override fun merge(list: ArrayList<*>): AccountSummary {
        val number = (list[4] as String).toDoubleOrNull()
        return AccountSummary(
            list[0] as String,
            list[1] as String,
            list[2] as String,
            list[3] as String,
            number?.toDouble() ?: 0.0
        )
    }

    /**
     * Reads the whole body as text and parses it as an Int, so "42" gives 42. Text with spaces or
     * a decimal point, such as "4.0", throws NumberFormatException. The body can only be read
     * once.
     */
    override fun convert(o: Any): Any {
        return (o as ResponseBody).string().toInt()
    }

    override fun get(): Any {
        val keys = ConfigKeys.allSettings
        // Throws ClassCastException if the stored object is not an hb_2.
        return (ib_2.b.e() as hb_2).a().toInt()
    }

    /**
     * Consumes one numeric value from the reader and multiplies it by scale. For example, 12 read
     * with scale 2.0 gives 24.0.
     */
    override fun parse(reader: JsonReader, scale: Float): Any {
        val bh = JsonUtils.readFloat(reader).toFloat()
        return bh * scale
    }

    /**
     * Accepts only a String or null. Any other Serializable fails the cast and is reported as
     * InvalidInputException, as is text rejected by r0_2.f or by the gson parse.
     */
    fun parseMap(serializable: Serializable?): HashMap<*, *>? {
        var handDocument: String?
        try {
            handDocument = serializable as String?
        } catch (classCastException: ClassCastException) {
            throw InvalidInputException(MessageUtils.seed().let { k -> MessageUtils.decode(2, if (k * 3 % k != 0) CommonUtils.decode(126, 68, "") else "") })
        }
        if (r0_2.f(handDocument)) {
            throw InvalidInputException(MessageUtils.seed().let { k -> MessageUtils.decode(2, if (k * 3 % k == 0) "" else ConfigurationProcessor.decode(7, 78, "")) })
        }
        val gson = i_2()
        // The type from MapTypeToken tells gson what to build. The result is still cast to
        // HashMap, so a non-map result fails here.
        val type = MapTypeToken().b
        return try {
            gson.f(handDocument, type) as HashMap<*, *>?
        } catch (e: v_2) {
            throw InvalidInputException(MessageUtils.seed().let { k -> MessageUtils.decode(5, if (k * 3 % k == 0) "" else StringTable.decode(74, "")) })
        }
    }

    companion object {
        @JvmStatic
        var resourceStrings: r0_2? = null

        @JvmField
        val DEFAULT = StringUtils2()
        val second = StringUtils2()
        val third = StringUtils2()

        /**
         * Valid indices are 0 through i2 - 1. For example, i=3 with i2=3 throws. The label str is
         * computed on every call, even when the check passes.
         */
        fun checkElementIndex(i: Int, i2: Int) {
            val str = MessageUtils.seed().let { k -> MessageUtils.decode(4, if (k * 4 % k == 0) "" else ConfigurationProcessor.decode(88, 104, "")) }
            if (i < 0 || i >= i2) {
                throw IndexOutOfBoundsException(indexRangeMessage(i, i2, str))
            }
        }

        /**
         * Unlike checkElementIndex, this allows i == i2, which is the position just past the end.
         * With i2=3, i=3 passes and i=4 throws.
         */
        fun checkPositionIndex(i: Int, i2: Int) {
            val str = CommonUtils.seed().let { k -> CommonUtils.decode(2, 108, if (k * 3 % k != 0) r0_2.A(60, 10, "") else "") }
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException(boundsMessage(i, i2, str))
            }
        }
        /** The value cut to at most limit characters (a negative limit keeps it whole). */
        @JvmStatic
        fun formatValue(limit: Int, value: String): String =
            if (limit >= 0 && value.length > limit) value.substring(0, limit) else value

        fun warmUp() {
            LongBox.of(0L)
        }

        /**
         * Produces one of three outcomes. A negative index gives text with the label and index. A
         * negative size throws IllegalArgumentException instead of returning. Otherwise it gives
         * text with the label, index and size. It is called only after a bound has already failed.
         */
        fun boundsMessage(i: Int, i2: Int, str: String): String {
            return if (i < 0) {
                n.A(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(7, 4, if (k * 3 % k == 0) "" else StringTable.decode(115, "")) }, str, i)
            } else if (i2 < 0) {
                val builder = StringBuilder(26)
                throw IllegalArgumentException(ConfigurationProcessor.seed().let { k -> v0_2.e(63, 3, if (k * 5 % k != 0) StringDecoder.decode(1, "") else "", builder, i2) })
            } else {
                n.A(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(93, 4, if (k * 2 % k != 0) ConfigurationProcessor.decode(63, 111, "") else "") }, str, i, i2)
            }
        }
        /**
         * Passes when 0 <= i <= i2 <= i3. On failure it blames one thing, checked in order: the
         * start outside [0, i3], then the end outside [0, i3], then the end lying before the
         * start. For example, i=2, i2=1, i3=5 reaches the last case, which formats i2 before i.
         */
        fun checkPositionRange(i: Int, i2: Int, i3: Int) {
            val str: String
            if (i < 0 || i2 < i || i2 > i3) {
                if (i < 0 || i > i3) {
                    str = indexMessage(i, i3, r0_2.z().let { k -> r0_2.A(6, 3, if (k * 5 % k != 0) r0_2.A(120, 58, "") else "") })
                } else if (i2 < 0 || i2 > i3) {
                    str = indexMessage(i2, i3, r0_2.z().let { k -> r0_2.A(75, 2, if (k * 2 % k == 0) "" else CommonUtils.decode(45, 117, "")) })
                } else {
                    str = n.J(r0_2.z().let { k -> r0_2.A(87, 2, if (k * 3 % k == 0) "" else MessageUtils.decode(46, "")) }, arrayOf<Any>(Integer.valueOf(i2), Integer.valueOf(i)))
                }
                throw IndexOutOfBoundsException(str)
            }
        }


        /**
         * Same three-way choice as boundsMessage, but it formats through n.J with an argument
         * array. It is used by checkPositionRange and checkBounds.
         */
        fun indexMessage(i: Int, i2: Int, str: String): String {
            return if (i < 0) {
                n.J(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(18, 4, if (k * 5 % k != 0) ConfigurationProcessor.decode(2, 27, "") else "") }, arrayOf<Any>(str, Integer.valueOf(i)))
            } else if (i2 < 0) {
                val builder = StringBuilder()
                throw IllegalArgumentException(ConfigurationProcessor.seed().let { k -> v0_2.e(35, 1, if (k * 4 % k == 0) "" else o_2.B(111, 98, ""), builder, i2) })
            } else {
                n.J(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(85, 4, if (k * 5 % k != 0) o_2.B(18, 86, "") else "") }, arrayOf<Any>(str, Integer.valueOf(i), Integer.valueOf(i2)))
            }
        }
        /**
         * Has the same pass condition as checkPositionRange, but the message comes from
         * rangeMessage.
         */
        fun checkRangeIndices(i: Int, i2: Int, i3: Int) {
            if (i < 0 || i2 < i || i2 > i3) {
                throw IndexOutOfBoundsException(rangeMessage(i, i2, i3))
            }
        }

        /**
         * Checks the start first. So i=-1, i2=9, i3=5 blames the start, even though the end is
         * also out of range.
         */
        fun rangeMessage(i: Int, i2: Int, i3: Int): String {
            return if (i < 0 || i > i3) {
                boundsMessage(i, i3, `ButterKnife$1`.a().let { k -> `ButterKnife$1`.b(4, if (k * 4 % k == 0) "" else `ViewCollections$1`.b(16, 124, "")) })
            } else if (i2 < 0 || i2 > i3) {
                boundsMessage(i2, i3, `ButterKnife$1`.a().let { k -> `ButterKnife$1`.b(2, if (k * 4 % k != 0) StringDecoder.decode(30, "") else "") })
            } else {
                n.A(`ButterKnife$1`.a().let { k -> `ButterKnife$1`.b(5, if (k * 4 % k == 0) "" else StringDecoder.decode(50, "")) }, i2, i)
            }
        }
        /**
         * Same shape as boundsMessage; checkElementIndex uses it to build its message.
         */
        fun indexRangeMessage(i: Int, i2: Int, str: String): String {
            return if (i < 0) {
                n.A(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(113, 2, if (k * 5 % k == 0) "" else StringTable.decode(48, "")) }, str, i)
            } else if (i2 < 0) {
                val builder = StringBuilder(26)
                throw IllegalArgumentException(ConfigurationProcessor.seed().let { k -> v0_2.e(94, 4, if (k * 2 % k == 0) "" else StringDecoder.decode(41, ""), builder, i2) })
            } else {
                n.A(ConfigurationProcessor.seed().let { k -> ConfigurationProcessor.decode(64, 1, if (k * 5 % k == 0) "" else StringDecoder.decode(78, "")) }, str, i, i2)
            }
        }

        /**
         * Returns null for null input, and also when either stage fails. Both failures are logged
         * instead of thrown.
         */
        fun decodeBase64Part(str: String?): String? {
            var decodedString: String? = null
            return if (str == null) {
                null
            } else {
                try {
                    val parts = Pattern.compile("").split(str)
                    // Throws when the split yields fewer than two pieces; the outer catch turns
                    // that into a null result.
                    val base64Part = parts[1]

                    try {
                        // URL_SAFE decoding expects '-' and '_' where standard base64 uses '+' and
                        // '/'.
                        val decodedBytes = Base64.decode(base64Part, Base64.URL_SAFE)
                        decodedString = String(decodedBytes, charset(""))
                    } catch (e: Exception) {
                        Logger2.log(e.message)
                    }

                    decodedString
                } catch (e: Exception) {
                    Logger2.log(e.message)
                    null
                }
            }
        }
        /**
         * Empty input gives "" without hashing. Otherwise the hex key is cut from index i, and an
         * i past the key's length throws StringIndexOutOfBoundsException.
         */
        fun substringFrom(i: Int, str: String): String {
            return if (str.isEmpty()) "" else toHexKey(str).substring(i)
        }
        fun toHexKey(str: String): String {
            // Uses UTF-8 bytes, so the same text always hashes the same on any device.
            val bytes = str.toByteArray(Charsets.UTF_8)
            val lArr = ConfigurationProcessor.hash128(0L and 0xffffffffL, bytes, bytes.size)
            // Long.toHexString prints unsigned hex without leading zeros. A half equal to 255
            // prints as "ff", so the key can be anywhere from 2 to 32 characters long.
            return java.lang.Long.toHexString(lArr[0]) + java.lang.Long.toHexString(lArr[1])
        }
        @JvmStatic
        fun makeAccessible(ref: Field) {
            // Opens the field when it is non-public, its class is non-public, or it is final, and
            // only if it is not already accessible. A public, non-final field in a public class is
            // left as it is.
            if ((!Modifier.isPublic(ref.modifiers) || !Modifier.isPublic(ref.declaringClass.modifiers) || Modifier.isFinal(
                    ref.modifiers
                )) && !ref.isAccessible
            ) {
                ref.isAccessible = true
            }
        }

        /**
         * Returns a new ConfigBuilder on every call; nothing is cached.
         */
        fun createConfig(): ConfigBuilder {
            return ConfigBuilder()
        }
        /**
         * First checks that str parses as JSON, so malformed input fails as InvalidInputException
         * before any path is evaluated.
         */
        fun parseJsonPath(str: String, str2: String): String {
            try {
                s_2.b(StringReader(str))
            } catch (e: v_2) {
                throw InvalidInputException(
                    r0_2.z().let { k ->
                        r0_2.A(
                            41,
                            3,
                            if (k * 3 % k != 0) `ButterKnife$1`.b(
                                36,
                                ""
                            ) else ""
                        )
                    }
                )
            }
            return try {
                val readData = JsonPath.parse(str).read<Any>(str2)
                // Object results come back as LinkedHashMap and are serialized back into JSON
                // text. Any other value uses toString, so a number 5 becomes "5".
                if (readData is LinkedHashMap<*, *>) {
                    JsonPath.parse(readData).jsonString()
                } else {
                    readData.toString()
                }
            } catch (e: PathNotFoundException) {
                // A path that matches nothing surfaces as NotFoundException.
                // IllegalArgumentException from JsonPath, such as an unusable path, becomes
                // InvalidInputException.
                throw NotFoundException(e.message)
            } catch (e: IllegalArgumentException) {
                throw InvalidInputException(e.message)
            }
        }

        @JvmStatic
        fun parseSizeToPx(context: Context, str: String?, z: Boolean): Float {
            // -1.0f is the failure value throughout: it is returned for null input, for an
            // unparsable fallback and for any exception.
            if (str == null) return -1.0f
            return try {
                when {
                    // Suffixes are tested in order, and the first match wins. Each branch strips
                    // its suffix and parses the remaining number as a float.
                    str.endsWith(MessageUtils.seed().let { k -> MessageUtils.decode(4, if (k * 2 % k == 0) "" else Strings2.decode(109, 42, "")) }) -> {
                        val density = str.substring(0, str.length - MessageUtils.seed().let { k -> MessageUtils.decode(4, if (k * 5 % k != 0) Strings2.decode(119, 91, "") else "") }.length).toFloat()
                        if (z) {
                            val dm = context.resources.displayMetrics
                            val ydpi = dm.ydpi
                            // Uses ydpi unless it differs from densityDpi by more than 30%. With
                            // densityDpi 320, ydpi 400 gives a ratio gap of 0.25, so 400 is used;
                            // ydpi 480 gives 0.5, so 320 is used. For example, 10 units at 160 dpi
                            // give 10 * 160 * 0.03937 ≈ 63.0.
                            density * (if (Math.abs(1.0f - (ydpi / dm.densityDpi)) > 0.3f) dm.densityDpi.toFloat() else ydpi) * 0.03937f
                        } else {
                            density * ScreenUtils.getDpi(context) * 0.03937f
                        }
                    }

                    str.endsWith(MessageUtils.seed().let { k -> MessageUtils.decode(3, if (k * 4 % k == 0) "" else ConfigurationProcessor.decode(68, 31, "")) }) -> {
                        val raw = str.substring(0, str.length - MessageUtils.seed().let { k -> MessageUtils.decode(3, if (k * 2 % k != 0) ConfigurationProcessor.decode(19, 35, "") else "") }.length).toFloat()
                        // Converts from dip only when the font setting is on; otherwise the number
                        // is returned unscaled.
                        if (isFontSettingEnabled()) {
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, raw, context.resources.displayMetrics)
                        } else {
                            raw
                        }
                    }

                    str.endsWith(MessageUtils.seed().let { k -> MessageUtils.decode(4, if (k * 5 % k == 0) "" else r0_2.A(87, 14, "")) }) -> {
                        val otcVal = str.substring(0, str.length - MessageUtils.seed().let { k -> MessageUtils.decode(5, if (k * 5 % k != 0) r0_2.A(102, 120, "") else "") }.length).toFloat()
                        val h = CommonUtils.scaleFactor
                        // A scale factor of zero or below falls back to 10, which avoids dividing
                        // by zero. For example, 20 at 160 dpi with the fallback gives 20 * 160 /
                        // 10 = 320.
                        val fontScale = if (h <= 0.0f) 10.0f else h
                        otcVal * ScreenUtils.getDpi(context) / fontScale
                    }

                    str.endsWith(MessageUtils.seed().let { k -> MessageUtils.decode(5, if (k * 4 % k == 0) "" else MessageUtils.decode(25, "")) }) -> {
                        val vw = str.substring(0, str.length - MessageUtils.seed().let { k -> MessageUtils.decode(5, if (k * 2 % k != 0) `ViewCollections$1`.b(1, 7, "") else "") }.length).toFloat()
                        // Percentage of ViewSizer.width(). For example, 50 with a width of 1080
                        // gives 540.
                        vw * ViewSizer.width() / 100.0f
                    }

                    str.endsWith(MessageUtils.seed().let { k -> MessageUtils.decode(3, if (k * 2 % k == 0) "" else StringDecoder.decode(110, "")) }) -> {
                        val vh = str.substring(0, str.length - MessageUtils.seed().let { k -> MessageUtils.decode(4, if (k * 2 % k != 0) `ViewCollections$1`.b(57, 53, "") else "") }.length).toFloat()
                        // Percentage of DensityUtils.screenHeight. For example, 25 with a height
                        // of 2000 gives 500.
                        vh * DensityUtils.screenHeight / 100.0f
                    }

                    str.endsWith("") -> {
                        // Removes exactly one trailing character and takes the number as a
                        // percentage of the larger of screen height and view width. For example,
                        // 10 with a height of 2000 and a width of 1080 gives 200.
                        val vb = str.substring(0, str.length - 1).toFloat()
                        val viewSize = Math.max(DensityUtils.screenHeight, ViewSizer.width())
                        viewSize * vb / 100.0f
                    }
                    else -> {
                        // A null from parseTextSize becomes -1.0f.
                        TextStyleUtils.parseTextSize(str)?.toFloat() ?: -1.0f
                    }
                }
            } catch (e: Exception) {
                // Any failure, such as a NumberFormatException from a malformed number, is
                // reported at ERROR level rather than thrown.
                LogDispatcher.reportError(e, LogLevel.ERROR)
                MessageUtils.seed().let { k -> MessageUtils.decode(3, if (k * 5 % k != 0) `ViewCollections$1`.b(1, 68, "") else "") }
                -1.0f
            }
        }
        @JvmStatic
        fun applySizeToView(
            context: Context,
            textView: TextView,
            valueStr: String?
        ) {
            // Passes false, so the first suffix branch always uses ScreenUtils.getDpi rather than
            // ydpi.
            val px = parseSizeToPx(context, valueStr, false)
            // A negative result means parsing failed, and the view keeps its current size.
            if (px < 0f) return

            // The value is already in pixels, so COMPLEX_UNIT_PX stops TextView from scaling it
            // again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px)
        }
        fun isFontSettingEnabled(): Boolean {
            r0_2.z().let { k -> r0_2.A(28, 3, if (k * 5 % k != 0) `ButterKnife$1`.b(42, "") else "") }
            val settings = AppContext.getInstance()
            // The default of null means a missing setting counts as off.
            val fontSetting = settings.getString(r0_2.z().let { k -> r0_2.A(69, 4, if (k * 5 % k == 0) "" else MessageUtils.decode(112, "")) }, null)
            // True only when the stored value is non-empty and matches the fixed value, ignoring
            // case.
            return !fontSetting.isNullOrEmpty() && fontSetting.equals(r0_2.z().let { k -> r0_2.A(6, 3, if (k * 4 % k != 0) StringTable.decode(3, "") else "") }, ignoreCase = true)
        }

        fun skipFully(inputStream: InputStream, j: Long): Long {
            var j2: Long = 0
            var j3 = j
            // Keeps calling skip until the requested count is reached or a call skips nothing. A
            // short skip does not end the loop on its own.
            while (j3 > 0 && inputStream.skip(j3).also { j2 = it } != 0L) {
                j3 -= j2
            }
            // Returns how much was actually skipped. For j=100, skips of 60 and then 40 give 100,
            // while 60 followed by 0 gives 60. A j of zero or below skips nothing and returns 0.
            return j - j3
        }

        fun checkIndex(i: Int, i2: Int) {
            // Valid indices are 0 through i2 - 1. The message is built inline with the same three
            // cases as the shared builders.
            if (i >= 0 && i < i2) return

            val str = StringTable.seed().let { k -> StringTable.decode(4, if (k * 3 % k == 0) "" else r0_2.A(89, 117, "")) }
            throw IndexOutOfBoundsException(
                if (i < 0) n.J(
                    StringTable.seed().let { k ->
                        StringTable.decode(
                            5,
                            if (k * 3 % k == 0) "" else o_2.B(
                                82,
                                59,
                                ""
                            )
                        )
                    },
                    arrayOf<Any>(str, Integer.valueOf(i))
                ) else if (i2 < 0) {
                    // A negative size throws IllegalArgumentException from inside the argument
                    // expression, so IndexOutOfBoundsException is never created in that case.
                    val builder = StringBuilder()
                    throw IllegalArgumentException(
                        StringTable.seed().let { k ->
                            u0_2.e(
                                1,
                                if (k * 4 % k != 0) ConfigurationProcessor.decode(
                                    117,
                                    22,
                                    ""
                                ) else "",
                                builder,
                                i2
                            )
                        }
                    )
                } else n.J(
                    StringTable.seed().let { k ->
                        StringTable.decode(
                            1,
                            if (k * 4 % k == 0) "" else `ViewCollections$1`.b(
                                101,
                                119,
                                ""
                            )
                        )
                    },
                    arrayOf<Any>(str, Integer.valueOf(i), Integer.valueOf(i2))
                )
            )
        }
        /**
         * Allows i == i2 and fails when i < 0 or i > i2. The message comes from indexMessage.
         */
        fun checkBounds(i: Int, i2: Int) {
            if (i < 0 || i > i2) {
                throw IndexOutOfBoundsException(
                    indexMessage(
                        i,
                        i2,
                        StringDecoder.seed().let { k ->
                            StringDecoder.decode(
                                4,
                                if (k * 3 % k == 0) "" else StringDecoder.decode(1, "")
                            )
                        }
                    )
                )
            }
        }
        // Listed bytes get their fixed replacements; other bytes outside printable ASCII become octal escapes.
        fun decodeEscapes(input: u_2): String {
            // The bytes are taken back out of the view's source and cast to u_2 before reading.
            val view = ByteStringView(input)
            val bytes = view.source as u_2
            // Capacity starts at the byte count; escaped bytes add more characters, and the
            // builder grows as needed.
            val output = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // Bytes are signed, so values of 128 and above arrive negative. They fall below 32
                // and take the octal path.
                val b = bytes.t(i).toInt()
                output.append(
                when (b) {
                    // Control bytes 7 to 13, quote (34), apostrophe (39) and backslash (92) each
                    // get a fixed replacement instead of the octal path.
                    7 -> CommonUtils.seed().let { k -> CommonUtils.decode(3, 1, if (k * 5 % k != 0) Strings2.decode(46, 42, "") else "") }
                    8 -> CommonUtils.seed().let { k -> CommonUtils.decode(4, 32, if (k * 5 % k != 0) r0_2.A(35, 41, "") else "") }
                    9 -> CommonUtils.seed().let { k -> CommonUtils.decode(4, 17, if (k * 4 % k == 0) "" else CommonUtils.decode(98, 87, "")) }
                    10 -> CommonUtils.seed().let { k -> CommonUtils.decode(1, 47, if (k * 5 % k == 0) "" else o_2.B(52, 1, "")) }
                    11 -> CommonUtils.seed().let { k -> CommonUtils.decode(2, 103, if (k * 2 % k != 0) `ViewCollections$1`.b(88, 12, "") else "") }
                    12 -> CommonUtils.seed().let { k -> CommonUtils.decode(4, 32, if (k * 2 % k != 0) StringDecoder.decode(46, "") else "") }
                    13 -> CommonUtils.seed().let { k -> CommonUtils.decode(4, 30, if (k * 3 % k != 0) StringDecoder.decode(52, "") else "") }
                    34 -> CommonUtils.seed().let { k -> CommonUtils.decode(2, 11, if (k * 5 % k != 0) `ViewCollections$1`.b(13, 61, "") else "") }
                    39 -> CommonUtils.seed().let { k -> CommonUtils.decode(3, 32, if (k * 2 % k == 0) "" else ConfigurationProcessor.decode(34, 25, "")) }
                    92 -> CommonUtils.seed().let { k -> CommonUtils.decode(2, 29, if (k * 4 % k != 0) StringTable.decode(99, "") else "") }
                    else -> {
                        var c = b
                        if (c < 32 || c > 126) {
                            output.append('\\')
                            // Emits three octal digits taken from bits 6–7, 3–5 and 0–2. Byte 1
                            // becomes "\001", and byte 0xC8 (read as -56) becomes "\310", because
                            // ushr and masking keep only the low byte's bits.
                            output.append(((c ushr 6 and 3) + 48).toChar())
                            output.append(((c ushr 3 and 7) + 48).toChar())
                            c = (c and 7) + 48
                        }
                        // Printable ASCII from 32 to 126 is copied as is; otherwise this is the
                        // last octal digit.
                        c.toChar()
                    }
                })
            }
            return output.toString()
        }

    }
}
