/*
 * Provides shared helpers and adapts them to several app interfaces. The static half covers binary
 * searches over sorted paragraph lists, little-endian integer I/O built on one full-read loop,
 * zlib compression and inflation, null and thread checks, tree walks, bit packing and mapping
 * parsed EventBundle messages to ConfigEntry. The instance methods hold no fields of their own:
 * they forward to those helpers or read and write strings through AppContext. The companion's
 * mutable fields are plain unsynchronized statics shared by every instance, so whatever one caller
 * assigns is what getFlag and the others see.
 */
package app.core

import analytics.Tracker
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Looper
import androidx.biometric.r0_2
import bits.BitBuffer
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import callbacks.ErrorCallback
import callbacks.SuccessCallback
import codec.StringCodec
import com.facebook.R
import com.google.android.gms.internal.measurement.ed_2
import com.google.android.gms.internal.measurement.gd_2
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.EventBundle
import app.model3.ConfigEntry
import app.context2.ContextHolder
import app.controls.AppContext
import app.convert.Converter
import device.DeviceIds
import rulefilter.LogDispatcher
import events.EventTypes
import features.FeatureConfig
import geometry.FloatRect
import identity.IdentityResult
import layout.Node
import layout.NodeHolder
import logging.Logger
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.emulator.Settings
import options.FeatureOptions
import app.listeners.PropertyStore
import requests.FetchRequest
import actions.SettingsSource
import status.StatusCode
import store.StoreHandler
import text.ParagraphInfo
import tree.TreeNode
import tree.TreeUpdates
import ui.Segment
import units.Offsets
import unnamed.MessageUtils
import unnamed.RandomUtils
import unnamed.StringDecoder

import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater

import kotlin.NoWhenBranchMatchedException

/**
 * Both companion instances behave the same, since every instance method reads only companion state
 * or outside singletons.
 */
class CommonUtils : StoreHandler ,Converter<Any?, x_2>, SettingsSource, Tracker,PropertyStore ,Supplier<Any?>{

    companion object {
        /**
         * Null until something assigns it; getFlag returns it as is, so callers must handle null.
         */
        @JvmField
        var flag: Boolean? = null

        @JvmField
        var defaultLocale: String? = null

        @JvmField
        var appVersion: String? = null

        @JvmField
        var deviceId: String? = null

        @JvmField
        var scaleFactor = -1.0f

        @JvmField
        var baseUrl: String? = null

        /**
         * Styled-attribute results are indexed by position in this array, so inserting or
         * reordering entries shifts every index that readers use.
         */
        @JvmField
        val cardViewAttrs = intArrayOf(
            android.R.attr.minWidth,
            android.R.attr.minHeight,
            R.attr.cardBackgroundColor,
            R.attr.cardCornerRadius,
            R.attr.cardElevation,
            R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap,
            R.attr.cardUseCompatPadding,
            R.attr.contentPadding,
            R.attr.contentPaddingBottom,
            R.attr.contentPaddingLeft,
            R.attr.contentPaddingRight,
            R.attr.contentPaddingTop
        )

        @JvmField
        val instance = CommonUtils()

        @JvmField
        val otherInstance = CommonUtils()

        /**
         * Binary search for the paragraph whose line range contains [lineIndex].
         * Returns -(insertion point + 1) when none does.
         */
        @JvmStatic
        fun findParagraphByLineIndex(lineIndex: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                val comparison = if (paragraphInfo.startLineIndex > lineIndex) {
                    1
                } else if (paragraphInfo.endLineIndex <= lineIndex) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                // Negative results have already continued, so reaching here with a non-positive
                // value means an exact hit.
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /**
         * Binary search for the paragraph whose vertical range contains [y].
         * Returns -(insertion point + 1) when none does.
         */
        @JvmStatic
        fun findParagraphByY(paragraphInfoList: ArrayList<ParagraphInfo>, y: Float): Int {
            // Top is inclusive and bottom exclusive, so a y in a gap between paragraphs returns a
            // negative insertion point. A NaN y fails both comparisons and is treated as a hit on
            // the first midpoint probed.
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                val comparison = if (paragraphInfo.top > y) {
                    1
                } else if (paragraphInfo.bottom <= y) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        @JvmStatic
        fun getDeviceId(): String? = deviceId

        @JvmStatic
        fun getSeedValue(): Int {
            return RandomUtils.randomInRange(75, 1)
        }

        @JvmStatic
        fun transformChars(b: Int, n: Int, in_: String): String {
            // Each char is XORed with the key's low bits masked by 0x5F, and the key then grows by
            // n. With b 3 and n 5 the masks run 18, 23, 28. Running the result through again with
            // the same b and n restores the input. toCharArray gives a copy, so the input string
            // is untouched.
            var key = b + 15
            val chars = in_.toCharArray()
            val str = chars
            val length = str.size

            var i = 0
            while (i != length) {
                val c = str[i]
                str[i] = (c.code xor (key and 0x5F)).toChar()
                key += n
                i++
            }
            return java.lang.String(chars, 0, length) as String
        }

        /**
         * Forces class initialization of [Settings].
         */
        @JvmStatic
        fun initConfig() {
            // Reading the property is the whole effect; the value is dropped, and once the class
            // is loaded later calls do nothing more.
            val current = Settings.current
        }

        @JvmStatic
        fun toFeatureConfig(options: FeatureOptions): FeatureConfig {
            // The flags are passed by position, second, third, first, fourth, then fifth, and each
            // call builds new empty lists, so no two results share a list.
            return FeatureConfig(
                options.secondFlag,
                options.thirdFlag,
                options.firstFlag,
                options.fourthFlag,
                ArrayList(),
                options.fifthFlag,
                ArrayList(),
                ArrayList(),
                ArrayList()
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(intValue: Int, stream: InputStream): ByteArray {
            // A single read may return fewer bytes than asked, so this loops until intValue bytes
            // arrive. End of stream first fails the check with IllegalStateException. A count of 0
            // reads nothing.
            val data = ByteArray(intValue)
            var pos = 0
            while (pos < intValue) {
                val read = stream.read(data, pos, intValue - pos)
                check(read >= 0) {
                    MessageBuilder.concat("", intValue)
                }
                pos += read
            }
            return data
        }

        /**
         * Inflates exactly [size] compressed bytes from [expected] into a buffer of [outputSize] bytes.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun inflateStream(
            expected: FileInputStream,
            size: Int,
            outputSize: Int
        ): ByteArray {
            // Feeds at most size bytes in chunks of up to 2048 and stops early once the zlib
            // stream ends or asks for a dictionary. The result always has outputSize bytes; any
            // tail not filled by inflation stays zero. end() in the finally block frees the
            // inflater's native memory even when a check throws.
            val inflater = Inflater()
            return try {
                val result = ByteArray(outputSize)
                val buffer = ByteArray(2048)
                var totalBytesInflated = 0
                var totalBytesUsed = 0
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesUsed < size) {
                    val read = expected.read(buffer, 0, minOf(buffer.size, size - totalBytesUsed))
                    check(read >= 0) { "" +size+ "" }
                    inflater.setInput(buffer, 0, read)
                    try {
                        val inflatedCount =
                            inflater.inflate(result, totalBytesInflated, outputSize - totalBytesInflated)
                        totalBytesInflated += inflatedCount
                        totalBytesUsed += read
                    } catch (e: DataFormatException) {
                        // Rethrown as an unchecked IllegalStateException that carries only the
                        // message.
                        throw java.lang.IllegalStateException(e.message)
                    }
                }
                // Requires every one of the size input bytes to be fed, and then the compressed
                // stream to have reached its end.
                check(totalBytesUsed == size) {
                    "" + size + "" + totalBytesUsed
                }
                check(inflater.finished()) {
                    ""
                }
                result
            } finally {
                inflater.end()
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readLongLE(intValue: Int, stream: InputStream): Long {
            // Bytes are combined low byte first: [0x34, 0x12] gives 0x1234, which is 4660. The
            // 0xFF mask stops a byte such as 0x80 from sign-extending to -128. Long shifts use
            // only the low six bits, so counts above 8 wrap around.
            val data = readFully(intValue, stream)
            var value: Long = 0L
            for (shift in 0 until intValue) {
                value += (data[shift].toInt() and 0xFF).toLong() shl (shift * 8)
            }
            return value
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readShortLE(stream: InputStream): Int {
            // The result is unsigned, from 0 to 65535.
            return readLongLE(2, stream).toInt()
        }

        @JvmStatic
        fun requireNode(holder: NodeHolder): Node {
            val node = holder.node
            if (node == null) {
                throw IllegalStateException("")
            }
            return node
        }

        /**
         * Rethrows errors that must never be swallowed.
         */
        @JvmStatic
        fun throwIfFatal(e: Throwable) {
            // Anything that is not one of these three kinds returns normally for the caller to
            // handle. VirtualMachineError covers OutOfMemoryError and StackOverflowError.
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        @JvmStatic
        fun toAndroidRect(rect: FloatRect): Rect {
            // toInt truncates toward zero, so 1.9 becomes 1 and -1.9 becomes -1, while NaN becomes
            // 0.
            return Rect(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
        }

        /**
         * Rounds half up to one decimal place and formats the result.
         */
        @JvmStatic
        fun formatToOneDecimal(value: Float): String {
            // max is 1, so the factor is 10. For 2.46, scaled is 24.6 and truncated is 24; the 0.6
            // remainder rounds up to 25, giving "2.5". Because max is positive, the float's own
            // toString is used, so 3 prints as "3.0".
            val max = Math.max(1, 0)
            val factor = Math.pow(10.0, max.toDouble()).toFloat()
            val scaled = value * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (max > 0) rounded.toString() else rounded.toInt().toString()
        }

        /**
         * Refreshes [node] and then, recursively, all of its children.
         */
        @JvmStatic
        fun refreshTree(node: TreeNode) {
            // Preorder: a parent refreshes before its children. The size check is needed because
            // do-while runs its body at least once, and recursion depth equals tree depth.
            TreeUpdates.refresh(node)
            val children = node.children
            val size = children.size
            if (size > 0) {
                val content = children.content
                var index = 0
                do {
                    refreshTree(content[index] as TreeNode)
                } while (++index < size)
            }
        }

        @JvmStatic
        fun assertMainThread() {
            // On a thread with no looper, myLooper returns null, which also fails the identity
            // check and throws.
            if (Looper.getMainLooper() !== Looper.myLooper()) {
                val seed = StringDecoder.seed()
                // The message is decoded at runtime.
                throw IllegalStateException(
                    StringDecoder.decode(
                        4,
                        if (seed * 3 % seed != 0) StringCodec.decode(83, "") else ""
                    )
                )
            }
        }

        /**
         * Forces class initialization of [Settings].
         */
        @JvmStatic
        fun loadConfig() {
            val current = Settings.current
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeLongLE(stream: ByteArrayOutputStream, value: Long, byteCount: Int) {
            // Inverse of readLongLE. A value of 0x1234 with byteCount 2 writes [0x34, 0x12]; bytes
            // above byteCount are dropped.
            val data = ByteArray(byteCount)
            for (i in 0 until byteCount) {
                data[i] = ((value shr (i * 8)) and 0xFFL).toByte()
            }
            stream.write(data)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun writeShortLE(value: Int, stream: ByteArrayOutputStream) {
            // Only the low 16 bits are kept, so -1 writes FF FF.
            writeLongLE(stream, value.toLong(), 2)
        }

        /**
         * Packs [x] into the high and [y] into the low 32 bits of a Long.
         */
        @JvmStatic
        fun packOffset(x: Float, y: Float): Long {
            // Example: x 1f has bits 0x3F800000 and y 2f has 0x40000000, which pack to
            // 0x3F80000040000000. The mask matters because a negative y, such as -1f with bits
            // 0xBF800000, would sign-extend over the high half.
            val high = x.toBits().toLong()
            val packed = (y.toBits().toLong() and 0xFFFFFFFFL) or (high shl 32)
            val zero = Offsets.zero
            return packed
        }

        @JvmStatic
        fun getSeedCode(): Int {
            return RandomUtils.randomInRange(75, 1)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(stream: InputStream): ByteArrayOutputStream {
            // Returns the stream itself rather than its bytes and does not close the input; a read
            // of 0 bytes simply loops again.
            val buffer = ByteArray(1024)
            val output = ByteArrayOutputStream()
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    return output
                }
                output.write(buffer, 0, read)
            }
        }

        @JvmStatic
        fun transformCharsAlt(c: Int, a: Int, b: String): String {
            // Same scheme as transformChars, with the key starting at a+4 and stepping by c.
            // Kotlin infix calls are left-associative, so this is (key and 0x5F) xor the char
            // code.
            var key = a + 4
            val d = b.toCharArray()
            val str = d
            val length = str.size

            var index = 0
            while (index != length) {
                val chars = str[index]
                str[index] = (key and 0x5F xor chars.code).toChar()
                key += c
                index++
            }
            return java.lang.String(d, 0, length) as String
        }

        /**
         * Returns true unless a connectivity manager is available and reports no active connection.
         */
        @JvmStatic
        fun isNetworkAvailable(): Boolean {
            // A null context or null service leaves the result true, and so does a connected or
            // connecting network. A cast failure or any other exception thrown before the
            // assignment to false is logged, and true is returned.
            var available = true
            try {
                val connectivityManager =
                    ContextHolder.getInstance().appContext?.getSystemService("") as ConnectivityManager?
                if (connectivityManager != null) {
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
                        return available
                    }
                    available = false
                }
            } catch (e: Exception) {
                Logger.error(e.message)
            }
            return available
        }

        /**
         * Writes the 12-bit values of all segments, most significant bit first, into a bit buffer.
         */
        @JvmStatic
        fun buildBitBuffer(segments: List<Segment>): BitBuffer {
            // Segment 0 contributes only its right value; later segments contribute left then
            // right. n segments give 2n-1 values, or one fewer when the last right is null.
            // Example: 3 segments with the last right null gives 4 values, or 48 bits. Each value
            // writes its low 12 bits high bit first, so 5 becomes 000000000101. An empty list or a
            // null first right throws.
            val charCount = segments.size * 2 - 1
            val size = if (segments[segments.size - 1].right == null) charCount - 1 else charCount
            val buffer = BitBuffer(size * 12)
            var bitIndex = 0
            val firstValue = segments[0].right!!.value
            for (bit in 11 downTo 0) {
                if (((1 shl bit) and firstValue) != 0) {
                    buffer.set(bitIndex)
                }
                bitIndex++
            }
            for (i in 1 until segments.size) {
                val segment = segments[i]
                val leftValue = segment.left.value
                for (bit in 11 downTo 0) {
                    if (((1 shl bit) and leftValue) != 0) {
                        buffer.set(bitIndex)
                    }
                    bitIndex++
                }
                val right = segment.right
                if (right != null) {
                    val rightValue = right.value
                    for (bit in 11 downTo 0) {
                        if (((1 shl bit) and rightValue) != 0) {
                            buffer.set(bitIndex)
                        }
                        bitIndex++
                    }
                }
            }
            return buffer
        }

        /**
         * Appends the short class name and identity hash of [obj] to [builder].
         */
        @JvmStatic
        fun appendObjectIdentity(builder: StringBuilder, obj: Any?) {
            // Null appends only an empty string. For anonymous classes simpleName is empty, so the
            // name after the last dot is used: "com.x.Foo$1" becomes "Foo$1", followed by a brace
            // and the hex identity hash.
            val s: String
            if (obj == null) {
                s = ""
            } else {
                var simpleName = obj.javaClass.simpleName
                if (simpleName.length <= 0) {
                    simpleName = obj.javaClass.name
                    val lastIndexOf = simpleName.lastIndexOf('.')
                    if (lastIndexOf > 0) {
                        simpleName = simpleName.substring(lastIndexOf + 1)
                    }
                }
                builder.append(simpleName)
                builder.append('{')
                s = Integer.toHexString(System.identityHashCode(obj))
            }
            builder.append(s)
        }

        @JvmStatic
        fun checkNotNullWithName(message: Any?, name: Class<*>) {
            // canonicalName is null for anonymous and local classes, and StringBuilder then
            // appends "null".
            if (message == null) {
                val builder = StringBuilder().append(name.canonicalName)
                val seed = r0_2.z()
                // The message is decoded at runtime.
                val s = MessageBuilder.decodeInto(
                    106,
                    1,
                    if (seed * 5 % seed != 0) `ButterKnife$1`.b(33, "") else "",
                    builder
                )
                throw IllegalStateException(s)
            }
        }

        @JvmStatic
        fun checkNotNull(message: Any?) {
            if (message == null) {
                // The modulo needs a non-zero seed; a zero seed would throw ArithmeticException
                // before any NullPointerException.
                val seed = getSeedValue()
                throw NullPointerException(
                    transformChars(
                        3, 5, if (seed * 3 % seed == 0) "" else `ViewCollections$1`.b(112, 56, "")
                    )
                )
            }
        }

        /** The engine's expression evaluator is not in the copy: the text is taken unevaluated (values.ValueResolver). */
        @JvmStatic
        fun resolveAttribute(session: Any?, text: String?, cursor: Any?): String =
            values.ValueResolver.resolve(session, text, null)

        @JvmStatic
        fun checkNotNullOrThrow(message: Any?) {
            if (message == null) {
                // As in checkNotNull, a zero seed would make the modulo throw ArithmeticException
                // first.
                val seed = `ButterKnife$1`.a()
                throw NullPointerException(
                    `ButterKnife$1`.b(
                        5,
                        if (seed * 3 % seed == 0) "" else MessageUtils.decode(95, "")
                    )
                )
            }
        }

        /**
         * Compresses a byte array with DEFLATE at the fastest level.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun compress(string: ByteArray): ByteArray {
            // use closes the DeflaterOutputStream, which finishes the stream before toByteArray
            // reads it. Closing does not end a supplied Deflater, so end() is still needed. The
            // default zlib wrapper matches the one inflateStream expects.
            val deflater = Deflater(Deflater.BEST_SPEED)
            return try {
                val stream = ByteArrayOutputStream()
                DeflaterOutputStream(stream, deflater).use { it.write(string) }
                stream.toByteArray()
            } finally {
                deflater.end()
            }
        }

        @JvmStatic
        fun mapToModel(msg: EventBundle): ConfigEntry {
            // Maps id to key, name to value, isDefault to extra and attributesMap to payload.
            // Generated protobuf getters return defaults rather than null for unset fields.
            val key: String = msg.id
            val value: String = msg.name
            val extra = msg.isDefault
            val payload: Map<String, String> = msg.attributesMap
            val pb = ConfigEntry(
                key,
                value,
                extra,
                payload,
            )

            return pb
        }

        @JvmStatic
        fun parseModel(array: ByteArray): ConfigEntry {
            // parseFrom throws InvalidProtocolBufferException on malformed input.
            val pb: EventBundle = EventBundle.parseFrom(array)
            return mapToModel(pb)
        }

        /**
         * Forces class initialization of [Settings].
         */
        @JvmStatic
        fun prepareConfig() {
            val current = Settings.current
        }

        /**
         * Follows the active children from [node] down to the node that currently holds the state,
         * or returns null when there is none.
         */
        @JvmStatic
        fun findActiveNode(node: TreeNode): TreeNode? {
            // Dispatches on enum position, so reordering the state constants changes behavior.
            // States 1 and 4 descend through activeChild and throw when there is no child or the
            // descent ends at a null-returning state.
            return when (node.state.ordinal) {
                0 -> node
                1, 4 -> {
                    val child = node.activeChild
                    if (child != null) {
                        val found = findActiveNode(child)
                        if (found != null) {
                            return found
                        }
                    }
                    throw IllegalStateException("")
                }
                2 -> node
                3 -> null
                5 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }

        /**
         * Binary search for the paragraph whose character range contains [index].
         * Returns -(insertion point + 1) when none does.
         */
        @JvmStatic
        fun findParagraphByIndex(index: Int, paragraphInfoList: ArrayList<ParagraphInfo>): Int {
            // Same half-open search as findParagraphByLineIndex, over [startIndex, endIndex).
            var high = paragraphInfoList.size - 1
            var low = 0
            while (low <= high) {
                val mid = (low + high) ushr 1
                val paragraphInfo = paragraphInfoList[mid]
                val comparison = if (paragraphInfo.startIndex > index) {
                    1
                } else if (paragraphInfo.endIndex <= index) {
                    -1
                } else {
                    0
                }
                if (comparison < 0) {
                    low = mid + 1
                    continue
                }
                if (comparison <= 0) {
                    return mid
                }
                high = mid - 1
            }
            return -(low + 1)
        }

        /** Logging calls whose messages are hidden in this copy: there is nothing to log. */
        @JvmStatic
        fun logError() {
        }

        /**
         * Has no body, so calling it has no effect.
         */
        @JvmStatic
        fun logDebug() {
        }

        // String decoders that callers across the tree call on this class and that the first commit
        // doesn't hold: no working decoder, a decode returns its text as it is and a seed a fixed
        // non-zero int (callers divide by it).
        private const val SEED = 1

        @JvmStatic
        fun decode(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun decode(arg0: Int, text: String): String = text

        @JvmStatic
        fun decodeText(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun decodeChars(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun decodeSegment(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun decodeString(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun mix(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun transform(arg0: Int, arg1: Int, text: String): String = text

        @JvmStatic
        fun seed(): Int = SEED

        @JvmStatic
        fun getSeed(): Int = SEED

        @JvmStatic
        fun getDefaultSeed(): Int = SEED

        @JvmStatic
        fun key(): Int = SEED

        @JvmStatic
        fun nextKey(): Int = SEED

        @JvmStatic
        fun charKey(): Int = SEED

        @JvmStatic
        fun nextSeed(): Int = SEED
    }

    /**
     * Reads the shared companion field, so every instance returns the same value.
     */
    fun getFlag(): Boolean? {
        return flag
    }

    override fun getStartId(): Int {
        return 1
    }

    override fun getEndId(): Int {
        return 604
    }

    /**
     * Passes null as the fallback to AppContext.getString.
     */
    override fun resolve(key: String): String? {
        return AppContext.getInstance().getString(key, null)
    }

    override fun get(): Any? {
        val keys = ConfigKeys.allSettings
        return (gd_2.b.e() as ed_2).zzc()
    }

    /**
     * Exceptions thrown by onSuccess also land in the catch, so a throwing success callback is
     * followed by onError.
     */
    override fun fetchInstallId(
        onSuccess: SuccessCallback,
        onError: ErrorCallback)
    {
        try {
            val installId: String = DeviceIds.getId()
            val code = StatusCode.SUCCESS.code
            onSuccess.invoke(IdentityResult(installId, code))
        } catch (e: Exception) {
            onError.invoke(StatusCode.FAILURE.code)
        }
    }

    override fun convert(msg: x_2): Any? {
        // Any x_2 that is not an EventBundle fails this cast with ClassCastException.
        val b = mapToModel(msg as EventBundle)
        return b
    }

    override fun parseFromBytes(bytes: ByteArray): Any? {
        val pb = parseModel(bytes)
        return pb
    }

    override fun store(headerKey: String, encryptedValue: String) {
        // The value is stored exactly as passed; nothing here encrypts it.
        AppContext.getInstance().putString(headerKey, encryptedValue)
    }

    override fun execute(
        trim: FetchRequest?,
        value: ArrayList<String>, list2: ArrayList<String>?,
    ): Int {
        // Only the first element is examined, and an empty list throws IndexOutOfBoundsException.
        // The logged text is the original, untrimmed string: "  hi " is logged as is and returns
        // 0, while " \t" returns 102.
        val text = value[0] as String?

        if (text != null) {
            // Characters up to a space are trimmed before checking for content
            if (text.trim { it <= ' ' }.length != 0) {
                LogDispatcher.logEvent(EventTypes.INPUT, text, null)
                return 0
            }
        }
        return 102
    }
}
