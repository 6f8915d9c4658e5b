/*
 * Gathers unrelated helpers in one open class: formatters for fixed-layout amount, date and time
 * strings, hex and escaped-byte conversion, QR-style mask and penalty scoring, Yoga alignment
 * parsing, URI action dispatch and lazily built cache singletons. The instance methods implement
 * the parser, resolver, supplier and mapper interfaces. parse turns a JSON document into an
 * AppConfig from three required string arrays and an optional entry list, and both size-spec
 * decoders go through the shared toSizeSpec conversion. Most keys, names and separators come from
 * runtime string decoder calls rather than literals. Cross-call state lives in the companion:
 * counter, the two volatile cache references and the eager INSTANCE.
 */
package unnamed

import actions.ActionRegistry
import actions.ActivityFinisher
import actions.MessageTask
import actions.NoticeTask
import actions.PluginRegistry

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2

import animation.AnimatedValue
import animation.Converters

import base.Scrambler
import base.Shuffler

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import cache.CacheManager
import cache.CacheStore

import codec.SpecDecoder

import com.facebook.yoga.YogaAlign
import com.facebook.yoga.YogaProps
import com.google.android.gms.internal.measurement.c7_2
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.SizeSpecMessage

import config.AppConfig

import core.AppCore

import diagnostics.Severity

import encoding.TextCodec

import escape.ByteView

import events.EventRegistry

import feature.CodeOverride

import flags.FlagRegistry
import flags.FlagSupplier

import format.SeparatorProvider

import hashing.Digests

import identifiers.IdentifierSource

import java.io.File

import lazylayout.LazyLayoutNode

import mapping.MappedPair
import mapping.MappedTriple
import mapping.PairMapper
import mapping.TripleMapper

import model.SizeSpec

import numeric.Powers

import obscure.Rotator

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import parsing.ConfigParser

import persistence.StoreOpener

import plugins.Action

import qrcode.ModuleGrid

import reporting.ErrorReporter

import resolution.CodeResolver

import resource.LoadResult
import resource.LoadedResource
import resource.ResourceLoader

import routing.RouteContext

import app.config7.ConfigEntry

import session.SessionContext

import settings.RuntimeSettings
import settings.ServiceLocator

import state.IntState

import style.StyleAttributes

import support.Defaults

import sync.LocalBroadcaster
import sync.SyncEvent

// The "seed * n % seed" conditions below always select the empty argument for a non-zero seed;
// they only wrap the calls to the string decoders.
open class JsonMapper : PairMapper, TripleMapper, SpecDecoder,
    ConfigParser, CodeResolver, IdentifierSource, FlagSupplier {

    companion object {

        /**
         * decrementCounter lowers this only while it is positive, so that path never takes it
         * below zero.
         */
        @JvmField
        var counter = 0

        /**
         * Volatile so the unlocked first read in getInstance sees a manager that was fully built
         * and published inside the lock.
         */
        @Volatile
        @JvmField
        var sharedInstance: CacheManager? = null

        /**
         * Backing store for the cached manager, built at most once under its own lock on the
         * CacheStore class and reused if a manager ever has to be built again.
         */
        @Volatile
        @JvmField
        var secondarySharedInstance: CacheStore? = null

        /**
         * Shared zero-length array; it has no elements, so sharing it between callers cannot leak
         * writes.
         */
        @JvmField
        val EMPTY_INTS = IntArray(0)

        /**
         * Eager instance, created when the companion is initialized, for callers that need the
         * interface implementations without constructing their own.
         */
        @JvmField
        val INSTANCE = JsonMapper()

        /**
         * Expects a digit giving the number of decimals, then a sign character, then the digits.
         * For example "2+12345" gives decimals 2 and body "12345" and returns "123", the grouping
         * separator, then "45". Null input, input shorter than three characters, or a second
         * character other than '+' or '-' is returned unchanged. A non-digit count, a non-numeric
         * body or more decimals than body digits throws inside the try and also returns the input
         * unchanged.
         */
        @JvmStatic
        fun normalizeSigned(value: String?): String? {
            try {
                if (value != null && value.length >= 3) {
                    val decimals = value.substring(0, 1).toInt()
                    val sign = value[1]
                    if (sign != '+' && sign != '-') return value

                    val purgedValue = value.substring(2, value.length)
                    // Only validates the body. A body that is not numeric, or too long for a Long,
                    // throws NumberFormatException and so returns the input unchanged.
                    purgedValue.toLong() // validate that value is a number
                    val signChar = if (sign == '-') "" else ""
                    // The separator is inserted only when decimals is above zero. With decimals 0,
                    // the first substring takes the whole body and the second takes nothing.
                    return (signChar + purgedValue.substring(
                        0,
                        purgedValue.length - decimals
                    )
                            + (if (decimals > 0) (RuntimeSettings.getInstance().symbols as SeparatorProvider).getGroupingSeparator() else "")
                            + purgedValue.substring(
                        purgedValue.length - decimals,
                        purgedValue.length
                    ))
                }
            } catch (e: java.lang.Exception) {
            }

            return value
        }

        /**
         * Reads each pair of hex digits as one byte, accepting upper- or lower-case digits. For
         * example "0aff" gives the bytes 0x0A and 0xFF, which is stored as -1.
         */
        @JvmStatic
        fun hexToBytes(str: String): ByteArray {
            // An odd length fails this check with IllegalArgumentException before any array is
            // allocated. The message comes from o_2.B.
            require(str.length % 2 == 0) {
                val k = o_2.A()
                o_2.B(4, 39, if (k * 5 % k != 0) `ViewCollections$1`.b(57, 9, "") else "")
            }

            val bytes = ByteArray(str.length / 2)
            for (i in bytes.indices) {
                val high = Character.digit(str[i * 2], 16)
                val low = Character.digit(str[i * 2 + 1], 16)
                // Character.digit returns -1 for any character that is not a hex digit, so one bad
                // character in either position aborts the whole conversion with
                // IllegalArgumentException.
                require(!(high == -1 || low == -1)) {
                    val k = o_2.A()
                    o_2.B(3, 69, if (k * 5 % k == 0) "" else Defaults.reveal(84, ""))
                }
                // Values from 128 to 255 wrap to negative bytes through toByte; bytesToHex undoes
                // this with its 0xFF mask.
                bytes[i] = (high * 16 + low).toByte()
            }
            return bytes
        }

        @JvmStatic
        fun bytesToHex(bytes: ByteArray): String {
            val k = Scrambler.seed()
            // Lookup string indexed by nibble value, so it has to hold at least sixteen characters
            // for the two indexing calls below.
            val HEX_ARRAY = Scrambler.unscramble(113, 4, if (k * 5 % k == 0) "" else Masker.unmask(93, ""))
            val hexChars = StringBuilder(bytes.size * 2)
            for (j in bytes.indices) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, so both nibble
                // indexes stay between 0 and 15: v / 16 is the high nibble and v % 16 the low one.
                val v = bytes[j].toInt() and 0xFF
                hexChars.append(HEX_ARRAY[v / 16])
                hexChars.append(HEX_ARRAY[v % 16])
            }
            return hexChars.toString()
        }

        /**
         * The loop runs once for each character str is short of desiredLength. It runs zero times
         * when str is already that long or longer, because 0 until a non-positive bound is empty.
         * The padding is then placed before str through Strings.concat.
         */
        @JvmStatic
        fun padLeft(str: String, desiredLength: Int): String {
            var padding = ""
            for (i in 0 until desiredLength - str.length) {
                padding += ""
            }
            return Strings.concat(padding, str)
        }

        /**
         * Walks the byte string by index up to its t() length, reading each byte with c(i). The
         * quote, apostrophe and backslash, and the control codes 7 to 13, are each written as
         * their own decoded replacement text. Any other byte outside printable ASCII becomes a
         * backslash and three octal digits, and printable bytes are copied as they are.
         */
        @JvmStatic
        fun toEscapedString(bytes: c7_2): String {
            val iterator = ByteView(bytes)
            // Starts with room for one character per byte; escapes only grow the builder past
            // that.
            val string = StringBuilder(bytes.t())
            var i = 0
            while (i < (iterator.bytes as c7_2).t()) {
                var c = (iterator.bytes as c7_2).c(i).toInt()

                when (c) {
                    34 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(1, 79, if (k * 5 % k == 0) "" else `ButterKnife$1`.b(48, "")))
                    }
                    39 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(5, 44, if (k * 2 % k == 0) "" else Rotator.rotate(122, 13, "")))
                    }
                    92 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(5, 19, if (k * 4 % k != 0) Defaults.reveal(87, "") else ""))
                    }
                    7 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(4, 25, if (k * 5 % k != 0) decodeAscending(52, "") else ""))
                    }
                    8 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(2, 43, if (k * 5 % k == 0) "" else r0_2.A(96, 52, "")))
                    }
                    9 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(2, 118, if (k * 5 % k != 0) r0_2.A(15, 51, "") else ""))
                    }
                    10 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(3, 12, if (k * 2 % k == 0) "" else Masker.unmask(72, "")))
                    }
                    11 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(1, 124, if (k * 3 % k == 0) "" else `ViewCollections$1`.b(40, 12, "")))
                    }
                    12 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(2, 108, if (k * 4 % k == 0) "" else Defaults.reveal(8, "")))
                    }
                    13 -> {
                        val k = Shuffler.seed()
                        string.append(Shuffler.unshuffle(4, 82, if (k * 4 % k != 0) Rotator.rotate(1, 51, "") else ""))
                    }
                    else -> {
                        // Non-printable bytes are written as a three-digit octal escape
                        if (c < 32 || c > 126) {
                            string.append('\\')
                            // The digits come from bits 6-7, 3-5 and 0-2, each offset from '0'.
                            // For example, byte 1 becomes \001 and byte 127 becomes \177.
                            string.append(((c ushr 6 and 3) + 48).toChar())
                            string.append(((c ushr 3 and 7) + 48).toChar())
                            // The last octal digit is stored back into c so that the shared append
                            // below writes it; printable bytes skip this block and are appended
                            // directly.
                            c = (c and 7) + 48
                        }
                        string.append(c.toChar())
                    }
                }
                i++
            }
            return string.toString()
        }

        @JvmStatic
        fun decrementCounter() {
            // The guard makes extra calls at zero harmless.
            if (counter > 0) {
                counter--
            }
        }

        /**
         * Chooses a formatting by comparing param against a chain of selectors, and the first
         * match wins, so reordering branches changes results. The branches cover pass-through,
         * yyyyMMdd reordering, signed amounts with separators, normalizeSigned and two variants of
         * it, time, date-time and month-year output, and a final group of decoded names. Most
         * branches hand back value unchanged when it cannot be parsed. Some return an empty string
         * or null instead.
         */
        @JvmStatic
        fun formatValue(value: String?, param: String): String? {
            if (param == "") {
                return value
            } else if (param == "") {
                // value!! throws NullPointerException for null input in this branch; any length
                // other than eight returns an empty string.
                if (value!!.length != 8) {
                    return ""
                }
                val formatDate = StringBuffer(8)
                // Rebuilds the yyyyMMdd text as day (6-8), month (4-6) and year (0-4), with
                // separator pieces in between. It does no range checks, unlike formatDate.
                formatDate.append(value.substring(6, 8))
                formatDate.append("")
                formatDate.append(value.substring(4, 6))
                formatDate.append("")
                formatDate.append(value.substring(0, 4))
                return formatDate.toString()
            } else if (param == "") {
                // Amount layout is decimal-count digit, sign, digits. Because the input has at
                // least three characters here, monto always has at least one character, so
                // monto[0] below is in range.
                if (value!!.length < 3) {
                    return ""
                }
                var decimalLength: Int
                try {
                    // A first character that is not a digit returns an empty string instead of
                    // throwing.
                    decimalLength = value.substring(0, 1).toInt()
                } catch (e: NumberFormatException) {

                    return ""
                }
                val signo = value.substring(1, 2)
                val monto = StringBuffer(value.substring(2, value.length))
                // Fewer digits than decimals cannot be split, so the whole amount is rejected with
                // an empty string.
                if (monto.length < decimalLength) {
                    return ""
                }
                if (monto.length == decimalLength) {
                    monto.insert(0, "")
                }
                if (decimalLength > 0) {
                    val simbolo = RuntimeSettings.getInstance().symbols as SeparatorProvider
                    val posicion = monto.length - decimalLength
                    // For example, "2+123456789" gives monto "123456789", and the decimal
                    // separator goes in at index 7, giving 1234567, the separator, then 89.
                    monto.insert(posicion, simbolo.getDecimalSeparator())
                }

                // Strips leading zeros, but stops at a zero that comes right before the first
                // character of the decimal separator, so an amount below one keeps its single
                // leading zero.
                while (monto[0] == '0' && monto.length > 1 && monto[1] != (RuntimeSettings.getInstance().symbols as SeparatorProvider).getDecimalSeparator()[0]) {
                    monto.deleteCharAt(0)
                }

                var groupSep = 0
                val nro = monto

                // Starts at the last integer digit. The extra step back for decimals assumes a
                // one-character decimal separator.
                var position = nro.length - decimalLength - 1
                if (decimalLength > 0) {
                    position--
                }

                // Moves left and inserts a grouping separator before every third integer digit.
                // With 1234567 and two decimals, position starts at 6, inserts at 4 and then at 1,
                // giving 1,234,567 plus decimals, using the configured separators. Inserting to
                // the left never shifts positions still to be visited.
                while (position > 0) {
                    if (groupSep >= 2) {
                        val simbolo = RuntimeSettings.getInstance().symbols as SeparatorProvider
                        nro.insert(position, simbolo.getGroupingSeparator())
                        groupSep = 0
                    } else {
                        groupSep++
                    }
                    position--
                }

                if (signo == "") {
                    nro.insert(0, "")
                }
                return nro.toString()

            } else if (param == "") {
                return normalizeSigned(value)
            } else if (param == "") {

                try {
                    // Same as normalizeSigned, then every '.' becomes the first character of the
                    // grouping separator. A null from normalizeSigned makes !! throw, which is
                    // caught and returns value.
                    return normalizeSigned(value)!!.replace('.',
                        (RuntimeSettings.getInstance().symbols as SeparatorProvider).getGroupingSeparator()[0]
                    )
                } catch (e: Exception) {
                    return value
                }
            } else if (param == "") {
                // Unsigned variant: a sign in the second position is removed before splitting. For
                // example, "2+12345" becomes "212345", decimals 2, body "12345", giving "123", the
                // grouping separator, then "45". A one-character value makes valueCopy[1] throw,
                // which is caught and returns value.
                try {
                    if (value != null && value.isNotEmpty()) {
                        var valueCopy = value
                        val sign = valueCopy[1]
                        if (sign == '+' || sign == '-') {
                            valueCopy = valueCopy.substring(0, 1) +
                                    valueCopy.substring(2)
                        }
                        val decimals = valueCopy.substring(0, 1).toInt()
                        val purgedValue = valueCopy.substring(
                            1,
                            valueCopy.length
                        )
                        purgedValue.toLong() // validate that value is a number
                        // When the decimal count covers the whole body, the sign-stripped copy is
                        // returned without a separator. For example, "5+123" returns "5123".
                        if (decimals >= purgedValue.length) {
                            return valueCopy
                        }
                        return (purgedValue.substring(
                            0,
                            purgedValue.length - decimals
                        )
                                + (if (decimals > 0) (RuntimeSettings.getInstance().symbols as SeparatorProvider).getGroupingSeparator() else "")
                                + purgedValue.substring(
                            purgedValue.length - decimals,
                            purgedValue.length
                        ))
                    }
                } catch (e: java.lang.Exception) {
                }

                return value
            } else if (param == "") {
                return formatTime(value)
            } else if (param == "") {
                // Splits the 14 characters into date and time parts. Each helper returns its input
                // unchanged on failure, so the parts are joined with a space only when both
                // results differ from their inputs; otherwise value comes back untouched.
                try {
                    // yyyyMMddHHmmss
                    if (value != null && value.length == 14) {
                        val month_day = formatDate(value.substring(0, 8))
                        if (!value.substring(0, 8).equals(month_day)) {
                            val time = formatTime(value.substring(8, 14))
                            if (!value.substring(8, 14).equals(time)) {
                                return month_day + " " + time
                            }
                        }
                    }
                } catch (ignore: Exception) {
                }
                return value
            } else if (param == "") {

                // Checks month 1 to 12 and day 1 to 31, but outputs only month and year, each
                // left-padded. A bad month returns value at once, and a bad day falls through to
                // the same result.
                try {
                    if (value != null && value.length == 8) {
                        val year = value.substring(0, 4).toInt()
                        val month = value.substring(4, 6).toInt()
                        if (month > 0 && month <= 12) {
                            val day = value.substring(6, 8).toInt()
                            if (day > 0 && day <= 31) {
                                return JsonMapper.padLeft(month.toString(), 2) + "" + JsonMapper.padLeft(year.toString(), 4)
                            }
                        } else {
                            return value
                        }
                    }
                } catch (e: Exception) {
                }
                return value
            } else {
                // Reaches formatPrimary when param equals the first decoded name. Otherwise it
                // tests two more decoded names, and when neither matches it returns value
                // unchanged.
                if (param != "") {
                    var k = Scrambler.seed()
                    if (param != Scrambler.unscramble(56, 2, if (k * 5 % k == 0) "" else Defaults.reveal(70, ""))) {
                        k = Scrambler.seed()
                        if (param == Scrambler.unscramble(74, 3, if (k * 4 % k == 0) "" else decodeAscending(49, ""))) {
                            return try {
                                RuntimeSettings.getInstance().formatAlternate(value)
                            } catch (e: Exception) {
                                null
                            }
                        }
                        k = Scrambler.seed()
                        if (param == Scrambler.unscramble(43, 3, if (k * 3 % k == 0) "" else Scrambler.unscramble(44, 75, ""))) {
                            // Digest branch: decodes value with TextCodec and returns the text
                            // form of Digests.compute over the decoded length. A null decode or
                            // any exception gives null rather than value, unlike most other
                            // branches.
                            return try {
                                (ServiceLocator.get() as AppCore).getCodec()

                                val bytes = TextCodec.decode(value)
                                if (bytes == null) {
                                    null
                                } else {
                                    val digestResult = Digests.compute(bytes, bytes.length)
                                    digestResult.toString()
                                }
                            } catch (e: Exception) {
                                null
                            }
                        }
                        return value
                    }
                }
                return try {
                    RuntimeSettings.getInstance().formatPrimary(value)
                } catch (e: Exception) {
                    null
                }
            }
        }

        /**
         * Accepts exactly six characters as hour, minute and second, with hour 0 to 23 and minute
         * and second 0 to 59. Valid input is rebuilt from the parsed numbers with two-digit
         * padding between separator pieces. Null input, wrong length, non-numeric parts or
         * out-of-range values return timen unchanged.
         */
        @JvmStatic
        fun formatTime(timen: String?): String? {

            try {
                if (timen != null && timen.length == 6) {
                    val hour = timen.substring(0, 2).toInt()
                    val minute = timen.substring(2, 4).toInt()
                    val second = timen.substring(4, 6).toInt()
                    if (hour in 0..23 && minute >= 0 && minute <= 59 && second >= 0 && second <= 59) {
                        return padLeft(
                            hour.toString(),
                            2
                        ) + "" + padLeft(minute.toString(), 2) + "" + padLeft(second.toString(), 2)
                    }
                }
            } catch (ignore: Exception) {
            }

            return timen
        }

        /**
         * Returns Int.MIN_VALUE for empty input, a lone '-', a leading '+' or any non-digit. Valid
         * input accumulates as a negative number, for example "123" goes -1, -12, -123 and returns
         * 123. An input of "-2147483648" also yields Int.MIN_VALUE, the same value as a failure.
         */
        @JvmStatic
        fun parseIntOrMin(input: String): Int {
            Powers.table
            val length = input.length

            if (length != 0) {
                var result = 0
                var digitChar = input[0]
                val negative: Boolean
                var i: Int
                if (digitChar >= '0' && digitChar <= '9') {
                    negative = false
                    i = 0
                } else {
                    // Only '-' is accepted as a leading non-digit, and it must be followed by at
                    // least one digit.
                    negative = digitChar == '-'
                    if (!negative || 1 == length) {
                        return Int.MIN_VALUE
                    }
                    digitChar = input[1]
                    if (digitChar < '0' || digitChar > '9') {
                        return Int.MIN_VALUE
                    }
                    i = 1
                }
                while (true) {
                    // Accumulating negatively avoids surprises near MAX_VALUE
                    val next = '0'.code - digitChar.code + result
                    if (++i == length) {
                        return if (negative) next else -next
                    }
                    digitChar = input[i]
                    // The limit check runs before the multiply, so result never goes below
                    // -2147483640.
                    if (digitChar < '0' || digitChar > '9' || next < -214748364) {
                        break
                    }
                    result = next * 10
                }
            }

            return Int.MIN_VALUE
        }

        /**
         * Validates yyyyMMdd with month 1 to 12 and day 1 to 31, and does not check the length of
         * each month, so day 31 passes for any month. Output is day, month and year, each
         * re-padded from the parsed numbers. Null input, wrong length or bad digits return dateven
         * unchanged.
         */
        @JvmStatic
        fun formatDate(dateven: String?): String? {
            try {
                if (dateven != null && dateven.length == 8) {
                    val year = dateven.substring(0, 4).toInt()
                    val month = dateven.substring(4, 6).toInt()
                    val day = dateven.substring(6, 8).toInt()
                    if (month > 0 && month <= 12) {
                        if (day > 0 && day <= 31) {
                            return padLeft(day.toString(), 2) + "" + padLeft(
                                month.toString(),
                                2
                            ) + "" + padLeft(year.toString(), 4)
                        }
                    }
                }
            } catch (ignore: Exception) {
            }
            return dateven
        }

        /**
         * Uses each element's toString, so nested objects and arrays become their JSON text,
         * numbers their decimal form and JSON null the text "null".
         */
        @JvmStatic
        @Throws(JSONException::class)
        fun toStringList(array: JSONArray): ArrayList<String> {
            val list = ArrayList<String>()
            val `val` = array.length()
            for (x in 0 until `val`) {
                list.add(array.get(x).toString())
            }
            return list
        }

        /**
         * Splits on a regular expression into segments and skips segment 0, which executeCommand
         * treats as the action name. Each later segment is split into key and value, and any
         * pieces after the second are joined back onto the value. Segments without a value are
         * dropped, and a repeated key keeps the last value.
         */
        @JvmStatic
        fun parseKeyValueMap(value: String): HashMap<String, String> {
            val map = HashMap<String, String>()

            val segment = value.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            for (i in 1 until segment.size) {
                val keyValue = segment[i].split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (keyValue.size > 1) {
                    var valeur = keyValue[1]
                    for (j in 2 until keyValue.size) {
                        valeur += "" + keyValue[j]
                    }
                    map.put(keyValue[0], valeur)
                }
            }
            return map
        }

        @JvmStatic
        fun LazyLayoutNode.searchBeyondBounds(direction: Int, block: (Any?) -> Any?): Any? {
            val boundsLayout = beyondBoundsLayout
            return if (boundsLayout != null) {
                // Direction has to be one of 1 to 6, or check throws IllegalStateException. When
                // no beyond-bounds layout is attached, the method returns null before this check
                // and validates nothing.
                check(direction == 5 || direction == 6 || direction == 3 || direction == 4 || direction == 1 || direction == 2) { "" }
                boundsLayout.perform()
            } else null
        }

        /**
         * Looks for a handler in the action registry (which uses the session context), then the
         * plugin registry, then the event registry, and the first non-null match wins. The matched
         * handler runs with getClassName and its result is returned, and false means no registry
         * knew the uri. The surrounding decoder calls do not affect the result.
         */
        @JvmStatic
        fun tryHandle(uri: String, getClassName: String?, context: SessionContext): Boolean {
            var k = Masker.seed()
            Masker.unmask(4, if (k * 3 % k == 0) "" else Masker.unmask(81, ""))
            k = Masker.seed()
            Masker.unmask(4, if (k * 2 % k == 0) "" else Rotator.rotate(123, 92, ""))

            var handled: Action? = ActionRegistry.shared.find(uri, context)
            if (handled == null) {
                handled = PluginRegistry.shared.find(uri)
            }
            if (handled == null) {
                handled = EventRegistry.shared.find(uri)
            }

            if (handled != null) {
                k = Masker.seed()
                Masker.unmask(1, if (k * 3 % k == 0) "" else `ViewCollections$1`.b(37, 111, ""))
                k = Masker.seed()
                Masker.unmask(3, if (k * 3 % k != 0) o_2.B(71, 40, "") else "")
                val result = handled.execute(getClassName)
                k = Masker.seed()
                Masker.unmask(4, if (k * 5 % k != 0) `ViewCollections$1`.b(63, 83, "") else "")
                k = Masker.seed()
                Masker.unmask(5, if (k * 5 % k == 0) "" else Shuffler.unshuffle(107, 18, ""))

                return result
            }

            return false
        }

        /**
         * Runs every handler named for the uri, first the names from the action registry and then
         * the names from the event registry, always resolving each name through the action
         * registry. Names that resolve to nothing are skipped. A name present in both lists runs
         * twice, and an exception from any handler stops the rest.
         */
        @JvmStatic
        fun dispatchAll(uri: String, getClassName: String?, context: SessionContext) {
            val eventHandlers = ActionRegistry.shared.namesFor(uri)
            for (name in eventHandlers) {
                val handler = ActionRegistry.shared.find(name, context)
                if (handler != null) {
                    var k = decoderSeed()
                    decodeAscending(3, if (k * 4 % k != 0) Masker.unmask(37, "") else "")
                    k = decoderSeed()
                    decodeAscending(3, if (k * 4 % k != 0) decodeAscending(41, "") else "")
                    handler.execute(getClassName)
                    k = decoderSeed()
                    decodeAscending(4, if (k * 5 % k != 0) r0_2.A(17, 75, "") else "")
                    k = decoderSeed()
                    decodeAscending(5, if (k * 2 % k != 0) decodeAscending(125, "") else "")
                }
            }

            val individualHandlers = EventRegistry.shared.namesFor(uri)
            for (name in individualHandlers) {
                val handler = ActionRegistry.shared.find(name, context)
                if (handler != null) {
                    var k = decoderSeed()
                    decodeAscending(5, if (k * 4 % k != 0) Defaults.reveal(39, "") else "")
                    k = decoderSeed()
                    decodeAscending(3, if (k * 4 % k == 0) "" else Masker.unmask(49, ""))
                    handler.execute(getClassName)
                    k = decoderSeed()
                    decodeAscending(2, if (k * 5 % k != 0) decodeAscending(94, "") else "")
                    k = decoderSeed()
                    decodeAscending(5, if (k * 4 % k != 0) o_2.B(78, 38, "") else "")
                }
            }
        }

        @JvmStatic
        fun loadConfig(application: Application, resourceKey: String): LoadedResource? {
            // Missing and Failure both return null, so callers cannot tell them apart; only
            // Failure is reported, at ERROR severity.
            return when (val result = ResourceLoader(application).load(resourceKey)) {
                LoadResult.Missing -> null
                is LoadResult.Failure -> {
                    ErrorReporter.instance.report(
                        result.error,
                        Severity.ERROR
                    )
                    null
                }
                is LoadResult.Success -> {
                    result.value
                }
            }
        }

        /**
         * Double-checked lazy singleton: the unlocked read serves the common case, and the
         * re-check under the CacheManager class lock keeps concurrent first callers from building
         * two managers. The store has its own nested check under the CacheStore class lock, so
         * locks are always taken in that order.
         */
        @JvmStatic
        fun getInstance(context: Context): CacheManager {
            sharedInstance?.let { return it }

            return synchronized(CacheManager::class.java) {
                sharedInstance?.let { return it }

                // Uses the application context so the cached store does not keep the caller's
                // activity alive.
                val appContext = context.applicationContext
                val store: CacheStore =
                    secondarySharedInstance ?: synchronized(CacheStore::class.java) {
                        secondarySharedInstance ?: run {
                            val mine = run {
                                val opener = StoreOpener(appContext)
                                CacheStore(opener)
                            }

                            secondarySharedInstance = mine
                            mine
                        }
                    }

                // The manager is written to sharedInstance only after it is fully constructed, so
                // readers of the volatile field never see a partial one.
                val instance = CacheManager(store, Defaults())
                sharedInstance = instance
                instance
            }
        }

        /**
         * Evaluates the eight standard QR data-mask conditions, where x is the column and y the
         * row, and returns true when the expression is zero. For example, pattern 2 at x = 3 gives
         * 0, so the bit is true. Pattern 5 is zero only when y*x is divisible by both 2 and 3, as
         * at x = 2 and y = 3. Any pattern outside 0 to 7 throws IllegalArgumentException.
         */
        @JvmStatic
        fun getDataMaskBit(maskPattern: Int, x: Int, y: Int): Boolean {
            val intermediate = when (maskPattern) {
                0 -> (y + x) and 1
                1 -> y and 1
                2 -> x % 3
                3 -> (y + x) % 3
                4 -> {
                    val half = y / 2
                    (x / 3 + half) and 1
                }
                5 -> {
                    val temp = y * x
                    (temp and 1) + temp % 3
                }
                6 -> {
                    val temp = y * x
                    (temp % 3 + (temp and 1)) and 1
                }
                7 -> (y * x % 3 + ((y + x) and 1)) and 1
                else -> {
                    val builder = StringBuilder()
                    val k = `ButterKnife$1`.a()
                    throw IllegalArgumentException(
                        Messages.format(2, if (k * 4 % k == 0) "" else Masker.unmask(48, ""), builder, maskPattern)
                    )
                }
            }
            return intermediate == 0
        }

        @JvmStatic
        fun decoderSeed(): Int {
            // Supplies the k values tested around the decoder calls in dispatchAll.
            return Modulus.compute(75, 1)
        }

        // Reverses the XOR mask of an embedded string; the key grows by 13 per character
        @JvmStatic
        fun decodeAscending(offset: Int, text: String): String {
            // For example, offset 20 gives keys 4, 17, 30, 43 and so on. Each is ANDed with 0x5f
            // before the XOR, so 43 (0x2B) masks to 11. XOR is its own inverse, so the same call
            // also produces the masked form. Bits 0x20 and 0x80 of each character are never
            // flipped.
            var key = offset - 16
            val chars = text.toCharArray()
            val length = chars.size
            var i = 0
            while (i != length) {
                val decoded = chars[i].code xor (key and 0x5f)
                key += 13
                chars[i] = decoded.toChar()
                i++
            }
            return String(chars, 0, length)
        }

        // Reverses the XOR mask of an embedded string; the key shrinks by 9 per character
        @JvmStatic
        fun decodeDescending(text: String, offset: Int): String {
            // For example, offset 5 gives keys 5 then -4, and -4 ANDed with 0x5f is 92, so once
            // the key goes negative the mask still stays between 0 and 0x5f.
            var key = offset
            val chars = text.toCharArray()
            val length = chars.size
            var i = 0
            while (i != length) {
                val decoded = chars[i].code xor (key and 0x5f)
                key -= 9
                chars[i] = decoded.toChar()
                i++
            }
            return String(chars, 0, length)
        }

        /**
         * The first split piece is the action; the key-value map comes from the remaining pieces.
         * The action is compared case-insensitively, in order, against four decoded names. The
         * first closes the navigator's current host activity, if any, and then this activity. The
         * second and third show a message or notice on the UI thread. The fourth deletes files in
         * filesDir. Any other action returns false. An empty command leaves parts empty after
         * trailing empties are dropped, so parts[0] throws.
         */
        @JvmStatic
        fun executeCommand(activity: Activity, command: String): Boolean {
            val map = parseKeyValueMap(command)
            val parts = command.split("".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val action = parts[0]

            var k = Rotator.seed()
            if (action.equals(Rotator.rotate(120, 5, if (k * 3 % k == 0) "" else Masker.unmask(91, "")), ignoreCase = true)) {
                val navigator = AppCore.getInstance().navigator
                if (navigator.current != null) {
                    ActivityFinisher.finish(navigator.host.getActivity())
                }
                ActivityFinisher.finish(activity)
                return true
            }

            k = Rotator.seed()
            if (action.equals(Rotator.rotate(78, 1, if (k * 2 % k != 0) o_2.B(32, 70, "") else ""), ignoreCase = true)) {
                val message: String?
                k = Rotator.seed()
                // The message comes from the map only when the key is present and its value is not
                // empty; otherwise the decoded default text is used.
                if (map[Rotator.rotate(110, 1, if (k * 2 % k == 0) "" else decodeAscending(69, ""))] != null) {
                    k = Rotator.seed()
                    if (!(map[Rotator.rotate(93, 4, if (k * 5 % k == 0) "" else Scrambler.unscramble(52, 26, ""))] as String).isEmpty()) {
                        k = Rotator.seed()
                        message = map[Rotator.rotate(109, 3, if (k * 4 % k == 0) "" else Scrambler.unscramble(111, 54, ""))]
                    } else {
                        k = Rotator.seed()
                        message = Rotator.rotate(53, 6, if (k * 2 % k != 0) Rotator.rotate(40, 46, "") else "")
                    }
                } else {
                    k = Rotator.seed()
                    message = Rotator.rotate(53, 6, if (k * 2 % k != 0) Rotator.rotate(40, 46, "") else "")
                }
                // Posted with runOnUiThread because the command may arrive off the main thread.
                activity.runOnUiThread(MessageTask(activity, message))
                return true
            }

            k = Rotator.seed()
            if (action.equals(Rotator.rotate(71, 5, if (k * 4 % k == 0) "" else Defaults.reveal(100, "")), ignoreCase = true)) {
                val message: String?
                k = Rotator.seed()
                if (map[Rotator.rotate(5, 1, if (k * 3 % k != 0) `ViewCollections$1`.b(102, 90, "") else "")] != null) {
                    k = Rotator.seed()
                    if (!(map[Rotator.rotate(42, 4, if (k * 5 % k == 0) "" else o_2.B(66, 40, ""))] as String).isEmpty()) {
                        k = Rotator.seed()
                        message = map[Rotator.rotate(45, 4, if (k * 4 % k == 0) "" else `ButterKnife$1`.b(46, ""))]
                    } else {
                        k = Rotator.seed()
                        message = Rotator.rotate(23, 4, if (k * 2 % k != 0) decodeAscending(78, "") else "")
                    }
                } else {
                    k = Rotator.seed()
                    message = Rotator.rotate(23, 4, if (k * 2 % k != 0) decodeAscending(78, "") else "")
                }
                activity.runOnUiThread(NoticeTask(activity, message))
                return true
            }

            k = Rotator.seed()
            if (action.equals(Rotator.rotate(46, 5, if (k * 4 % k == 0) "" else Scrambler.unscramble(78, 21, "")), ignoreCase = true)) {
                HashMap<String, String>()
                val filesDir: File = activity.filesDir
                if (filesDir.isDirectory) {
                    // Only direct children are deleted. listFiles returns null when the directory
                    // cannot be read, and File.delete fails, returning false, for any subdirectory
                    // that still has contents, so those entries survive.
                    val files = filesDir.listFiles()
                    if (files != null) {
                        for (file in files) {
                            file.delete()
                        }
                    }
                }
                return true
            }
            return false
        }

        /**
         * Matches on hashCode first and then checks for equality with the decoded name, so a
         * different string with the same hash still gets the fallback. Null input and any unknown
         * name also return fallback.
         */
        @JvmStatic
        fun parseAlign(value: String?, fallback: YogaAlign): YogaAlign {
            if (value == null) {
                return fallback
            }
            return when (value.hashCode()) {
                -1881872635 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(2, if (k * 3 % k != 0) Scrambler.unscramble(90, 124, "") else "")) YogaAlign.STRETCH else fallback
                }
                -1720785339 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(4, if (k * 2 % k == 0) "" else Rotator.rotate(118, 15, ""))) YogaAlign.BASELINE else fallback
                }
                -1364013995 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(4, if (k * 4 % k == 0) "" else Shuffler.unshuffle(50, 105, ""))) YogaAlign.CENTER else fallback
                }
                -46581362 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(4, if (k * 3 % k != 0) decodeAscending(115, "") else "")) YogaAlign.FLEX_START else fallback
                }
                3005871 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(4, if (k * 3 % k != 0) Masker.unmask(88, "") else "")) YogaAlign.AUTO else fallback
                }
                441309761 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(2, if (k * 2 % k == 0) "" else `ButterKnife$1`.b(48, ""))) YogaAlign.SPACE_BETWEEN else fallback
                }
                1742952711 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(5, if (k * 2 % k != 0) r0_2.A(112, 115, "") else "")) YogaAlign.FLEX_END else fallback
                }
                1937124468 -> {
                    val k = `ButterKnife$1`.a()
                    if (value == `ButterKnife$1`.b(5, if (k * 3 % k == 0) "" else Masker.unmask(81, ""))) YogaAlign.SPACE_AROUND else fallback
                }
                else -> fallback
            }
        }

        /**
         * Reads the align-content attribute and defaults to STRETCH when it is absent or
         * unrecognized.
         */
        @JvmStatic
        fun applyAlignContent(attributes: StyleAttributes, props: YogaProps) {
            val k = Shuffler.seed()
            props.setAlignContent(
                parseAlign(
                    attributes.get(Shuffler.unshuffle(5, 3, if (k * 5 % k == 0) "" else o_2.B(60, 27, ""))),
                    YogaAlign.STRETCH
                )
            )
        }

        /**
         * Reads the align-items attribute and falls back to STRETCH in the same way.
         */
        @JvmStatic
        fun applyAlignItems(attributes: StyleAttributes, props: YogaProps) {
            val k = Shuffler.seed()
            props.setAlignItems(
                parseAlign(
                    attributes.get(Shuffler.unshuffle(2, 63, if (k * 3 % k == 0) "" else Scrambler.unscramble(52, 79, ""))),
                    YogaAlign.STRETCH
                )
            )
        }

        /**
         * Reads the align-self attribute but falls back to AUTO, so an element with no setting
         * defers to its parent's alignment.
         */
        @JvmStatic
        fun applyAlignSelf(attributes: StyleAttributes, props: YogaProps) {
            val k = `ButterKnife$1`.a()
            props.setAlignSelf(
                parseAlign(
                    attributes.get(`ButterKnife$1`.b(2, if (k * 2 % k != 0) `ViewCollections$1`.b(42, 10, "") else "")),
                    YogaAlign.AUTO
                )
            )
        }

        @JvmStatic
        fun animatedValueOf(value: Float) = AnimatedValue(value, Converters.floatConverter, 0.01f)

        // Packs the first value into the high 32 bits and the second into the low 32 bits
        @JvmStatic
        fun packInts(high: Int, low: Int): Long {
            // Masking low stops sign extension from overwriting the high half. For example, high 1
            // and low -1 give 0x1FFFFFFFF.
            return (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)
        }

        @JvmStatic
        fun initialState(): IntState {
            // Returns a fresh holder starting at zero on each call, so callers never share state.
            return IntState(0)
        }

        @JvmStatic
        fun builderOf(text: String): StringBuilder {
            return Builders.newBuilder(text)
        }

        @JvmStatic
        fun broadcast(event: SyncEvent) {
            // The event travels as an intent extra, so it has to be a type putExtra accepts. It is
            // sent through the local broadcaster tied to the current AppConfig's context.
            val intent = Intent("")
            intent.putExtra("", event)
            LocalBroadcaster.getInstance(AppConfig.current().getContext()).send(intent)
        }

        // Penalty for runs of five or more same-colored modules in a row or column
        @JvmStatic
        fun sameColorRunPenalty(grid: ModuleGrid, isHorizontal: Boolean): Int {
            // Swaps the loop bounds by orientation. Horizontal scans each row across its width,
            // and vertical scans each column down its height, reading cells[j][i].
            var jLimit = grid.height
            val width = grid.width
            val iLimit = if (isHorizontal) jLimit else width
            if (isHorizontal) {
                jLimit = width
            }
            var penalty = 0
            for (i in 0 until iLimit) {
                // -1 matches no cell holding 0 or 1, so the first cell of each line always starts
                // a new run.
                var prevBit: Byte = -1
                var numSameBitCells = 0
                for (j in 0 until jLimit) {
                    val cells = grid.cells
                    val bit = if (isHorizontal) cells[i][j] else cells[j][i]
                    if (bit == prevBit) {
                        numSameBitCells++
                    } else {
                        if (numSameBitCells >= 5) {
                            // Each run of five or more passes its length, with -5 and 3, to
                            // Arithmetic.scaleAdd, which folds that run's contribution into the
                            // running penalty.
                            penalty = Arithmetic.scaleAdd(numSameBitCells, -5, 3, penalty)
                        }
                        numSameBitCells = 1
                        prevBit = bit
                    }
                }
                // Adds the run still open at the end of the line, which the loop above only adds
                // when the colour changes.
                if (numSameBitCells >= 5) {
                    penalty = Arithmetic.scaleAdd(numSameBitCells, -5, 3, penalty)
                }
            }
            return penalty
        }

        // Penalty for 1:1:3:1:1 finder-like patterns bordered by four light modules
        @JvmStatic
        fun finderPatternPenalty(grid: ModuleGrid): Int {
            var y = 0
            var numPenalties = 0
            while (true) {
                val height = grid.height
                if (y >= height) {
                    return numPenalties * 40
                }
                var x = 0
                while (true) {
                    val width = grid.width
                    if (x >= width) {
                        break
                    }
                    val cells = grid.cells
                    val row = cells[y]
                    if (x + 6 < width && row[x].toInt() == 1 && row[x + 1].toInt() == 0 && row[x + 2].toInt() == 1
                        && row[x + 3].toInt() == 1 && row[x + 4].toInt() == 1 && row[x + 5].toInt() == 0
                        && row[x + 6].toInt() == 1
                    ) {
                        var whiteBefore = false
                        // The four cells before the pattern start at x - 4. With fewer than four
                        // cells to the left, whiteBefore stays false and only the cells after the
                        // pattern can qualify.
                        var from = x - 4
                        if (from >= 0 && row.size >= x) {
                            whiteBefore = true
                            while (from < x) {
                                if (row[from].toInt() == 1) {
                                    whiteBefore = false
                                    break
                                }
                                from++
                            }
                        }
                        if (!whiteBefore) {
                            // The after-window is x + 7 to x + 10 and has to end within the row;
                            // otherwise whiteAfter stays false and no penalty is added.
                            var start = x + 7
                            val end = x + 11
                            var whiteAfter = false
                            if (start >= 0 && row.size >= end) {
                                whiteAfter = true
                                while (start < end) {
                                    if (row[start].toInt() == 1) {
                                        whiteAfter = false
                                        break
                                    }
                                    start++
                                }
                            }
                            if (whiteAfter) {
                                numPenalties++
                            }
                        } else {
                            numPenalties++
                        }
                    }
                    if (y + 6 < height && cells[y][x].toInt() == 1 && cells[y + 1][x].toInt() == 0
                        && cells[y + 2][x].toInt() == 1 && cells[y + 3][x].toInt() == 1 && cells[y + 4][x].toInt() == 1
                        && cells[y + 5][x].toInt() == 0 && cells[y + 6][x].toInt() == 1
                    ) {
                        var whiteBefore = false
                        // Vertical twin of the row check, using cells.size as the number of rows
                        // and indexing cells[row][x].
                        var from = y - 4
                        if (from >= 0 && cells.size >= y) {
                            whiteBefore = true
                            while (from < y) {
                                if (cells[from][x].toInt() == 1) {
                                    whiteBefore = false
                                    break
                                }
                                from++
                            }
                        }
                        if (!whiteBefore) {
                            var start = y + 7
                            val end = y + 11
                            var whiteAfter = false
                            if (start >= 0 && cells.size >= end) {
                                whiteAfter = true
                                while (start < end) {
                                    if (cells[start][x].toInt() == 1) {
                                        whiteAfter = false
                                        break
                                    }
                                    start++
                                }
                            }
                            if (whiteAfter) {
                                numPenalties++
                            }
                        } else {
                            numPenalties++
                        }
                    }
                    x++
                }
                y++
            }
        }

        @JvmStatic
        fun toSizeSpec(message: SizeSpecMessage): SizeSpec {
            // Copies the three fields one by one, so the model does not depend on the message once
            // it is built.
            val name = message.getName()
            val size = message.getSize()
            val base = message.getBase()
            return SizeSpec(name, size, base)
        }

        @JvmStatic
        fun parseSizeSpec(bytes: ByteArray): SizeSpec {
            // Generated protobuf parseFrom throws InvalidProtocolBufferException for malformed
            // bytes, and this method passes that on to the caller.
            val message = SizeSpecMessage.parseFrom(bytes)
            return toSizeSpec(message)
        }
    }

    /**
     * Builds three map entries the same way: a decoded key, an object looked up on the root by
     * decoded name, and a decoded array inside that object turned into strings. Any missing
     * section makes getJSONObject or getJSONArray throw JSONException, so all three are required.
     * The entries list is optional and stays null, not empty, when absent. Each entry contributes
     * its name plus two string arrays keyed by decoded names.
     */
    override fun parse(json: String): AppConfig {
        val root = JSONObject(json)
        val map = HashMap<String, ArrayList<String>>()

        var k = Masker.seed()
        val firstKey = Masker.unmask(5, if (k * 5 % k != 0) r0_2.A(46, 57, "") else "")
        k = Masker.seed()
        val firstObject = root.getJSONObject(Masker.unmask(2, if (k * 5 % k == 0) "" else Shuffler.unshuffle(104, 84, "")))
        k = Masker.seed()
        val firstArray = firstObject.getJSONArray(Masker.unmask(4, if (k * 4 % k != 0) Defaults.reveal(32, "") else ""))
        map[firstKey] = toStringList(firstArray)

        k = Masker.seed()
        val secondKey = Masker.unmask(5, if (k * 5 % k != 0) Rotator.rotate(90, 64, "") else "")
        k = Masker.seed()
        val secondObject = root.getJSONObject(Masker.unmask(4, if (k * 4 % k != 0) decodeAscending(114, "") else ""))
        k = Masker.seed()
        val secondArray = secondObject.getJSONArray(Masker.unmask(3, if (k * 3 % k != 0) decodeAscending(44, "") else ""))
        map[secondKey] = toStringList(secondArray)

        k = Masker.seed()
        val thirdKey = Masker.unmask(4, if (k * 3 % k == 0) "" else r0_2.A(36, 55, ""))
        k = Masker.seed()
        val thirdObject = root.getJSONObject(Masker.unmask(3, if (k * 5 % k == 0) "" else `ViewCollections$1`.b(10, 93, "")))
        k = Masker.seed()
        val thirdArray = thirdObject.getJSONArray(Masker.unmask(4, if (k * 5 % k != 0) `ButterKnife$1`.b(42, "") else ""))
        map[thirdKey] = toStringList(thirdArray)

        k = Masker.seed()
        val entriesKey = Masker.unmask(5, if (k * 3 % k != 0) `ViewCollections$1`.b(15, 94, "") else "")
        var list: ArrayList<ConfigEntry>? = null
        var array: JSONArray? = null
        // The entries section is optional
        try {
            // Any failure, including a missing key or a value that is not an array, is swallowed,
            // and list stays null.
            array = root.getJSONArray(entriesKey)
        } catch (e: Exception) {
        }
        if (array != null) {
            list = ArrayList()
            val length = array.length()
            for (i in 0 until length) {
                val entry = array.getJSONObject(i)
                k = Masker.seed()
                val name = entry.getString(Masker.unmask(2, if (k * 3 % k != 0) Masker.unmask(55, "") else ""))
                k = Masker.seed()
                val firstEntryKey = Masker.unmask(5, if (k * 3 % k == 0) "" else `ViewCollections$1`.b(18, 4, ""))
                // Fetches the same element again, so both arrays are read from the entry object
                // that supplied the name.
                val firstEntryObject = array.getJSONObject(i)
                k = Masker.seed()
                val firstEntryArray = firstEntryObject.getJSONArray(Masker.unmask(4, if (k * 2 % k == 0) "" else Rotator.rotate(89, 42, "")))
                val firstPair = firstEntryKey to toStringList(firstEntryArray)
                k = Masker.seed()
                val secondEntryKey = Masker.unmask(2, if (k * 4 % k == 0) "" else `ButterKnife$1`.b(99, ""))
                val secondEntryObject = array.getJSONObject(i)
                k = Masker.seed()
                val secondEntryArray = secondEntryObject.getJSONArray(Masker.unmask(4, if (k * 2 % k == 0) "" else Shuffler.unshuffle(94, 16, "")))
                val secondPair = secondEntryKey to toStringList(secondEntryArray)
                list.add(ConfigEntry(name, hashMapOf(firstPair, secondPair)))
            }
        }
        return AppConfig(map, list)
    }

    override fun getKind(): Int {
        return 3
    }

    override fun getIdentifier(): Int {
        return 566
    }

    override fun get(): Any? {
        FlagRegistry.all
        return (ib_2.b.e() as hb_2).j()
    }

    override fun fromProto(message: x_2): Any {
        // The cast throws ClassCastException for any message type other than SizeSpecMessage.
        return toSizeSpec(message as SizeSpecMessage)
    }

    override fun fromBytes(bytes: ByteArray): Any {
        return parseSizeSpec(bytes)
    }

    override fun resolve(context: RouteContext, items: ArrayList<*>, extras: ArrayList<*>): Int {
        // An enabled override replaces the result outright; otherwise the code is a fixed 103, and
        // the context and both lists are never read.
        if ((CodeOverride.getInstance() as CodeOverride).isEnabled()) {
            return (CodeOverride.getInstance() as CodeOverride).getCode()
        }
        return 103
    }

    override fun mapPair(map: Map<String, *>): MappedPair {
        var k = Defaults.seed()
        // A missing key gives null, and a non-string value throws ClassCastException. The second
        // value of the pair is a decoded constant, not read from the map.
        val first = map[Defaults.reveal(3, if (k * 2 % k != 0) `ButterKnife$1`.b(61, "") else "")] as String?
        k = Defaults.seed()
        return MappedPair(first, Defaults.reveal(3, if (k * 3 % k == 0) "" else decodeAscending(103, "")))
    }

    override fun mapTriple(map: Map<String, *>): MappedTriple {
        var k = Defaults.seed()
        val first = map[Defaults.reveal(4, if (k * 5 % k != 0) decodeAscending(9, "") else "")] as String?
        k = Defaults.seed()
        val second = Defaults.reveal(3, if (k * 2 % k != 0) Rotator.rotate(2, 47, "") else "")
        k = Defaults.seed()
        // getValue throws NoSuchElementException when the key is absent, unlike the nullable
        // lookup used for the first value; the middle value is a decoded constant.
        val third = map.getValue(Defaults.reveal(4, if (k * 5 % k != 0) `ViewCollections$1`.b(28, 30, "") else "")) as String?
        return MappedTriple(first, second, third)
    }
}
