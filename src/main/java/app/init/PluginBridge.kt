/*
 * Collects helpers behind one singleton that implements many small app interfaces: turning string
 * maps and protobuf configuration entries into app models, trimming repeated stack-trace blocks,
 * picking typefaces, posting guarded work to the main thread, storing a session configuration read
 * from JSON, saving a rendered image request as a JPEG, and building a layered square symbol from
 * bytes. The symbol path runs from encodeBarcode through stuffBits and generateCheckWords, for
 * both the data and the mode message, then places bits through an alignment map before
 * drawModeMessage and drawBullsEye finish the centre. The object holds no mutable state of its
 * own; shared state lives in the singletons it calls, such as SessionConfigStore, FileStore and
 * ListenerRegistry.
 */
package app.init

import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.util.Size

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2

import app.correction.CheckWordEncoder

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import app.barcode.CodeFormat
import app.barcode.EncodingException

import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigurationEntry

import app.entries.AuthEntry
import app.entries.AuthEntryParser
import app.entries.Summary
import app.entries.SummaryParser

import app.config.ui.SettingsBridge
import app.config.ui.ListenerRegistry

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.Locale

import app.model3.LabeledMap

import app.net2.ErrorReporter

import org.json.JSONObject

import ui.font.FontWeight
import ui.font.NamedFontFamily
import ui.font.TypefaceProvider

import unnamed.WorkInitializer
import unnamed.MessageUtils

import app.net5.ReportedException
import app.net5.SessionConfig
import app.net5.SessionConfigStore

import app.bits.BitGrid
import app.bits.BitList
import app.callbacks4.ActionCallback
import app.cipher.TextCipher
import app.controls.AppContext
import app.convert.Converter
import app.core.FileStore
import app.display.ViewTagReferences
import app.errors.ErrorCode
import app.galois.GaloisField
import app.images.ImageRequest
import app.input.InputSlot
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.radio.RadioOptionPresenter
import app.radio.RadioOptionView
import app.render.ImageRenderer
import app.result2.ValueHolder
import app.services.ServiceLocator
import status.StatusCode
import app.strings.StringMixer
import app.strings.StringScrambler
import app.symbol.SymbolCode
import app.symbol.SymbolTextEncoder
import app.tasks4.GuardedTask
import unnamed.StringDecoder
import app.threading.ResultHandler
import app.trace.StackTraceFilter
import app.wire.BytesParser

object PluginBridge : SummaryParser, AuthEntryParser, StackTraceFilter, Converter<Any, x_2>, ActionCallback, TypefaceProvider, BytesParser, ErrorReporter.Callback, Supplier<Any>, ResultHandler {

    /**
     * The first AuthEntry argument is a map lookup and is null when the key is absent; the second
     * is a fixed string computed here and is not read from the map.
     */
    override fun toAuthEntry(map: Map<String, String>) = AuthEntry(
        map[r0_2.z().let { key -> r0_2.A(68, 4, if (key * 3 % key == 0) "" else `ViewCollections$1`.b(71, 37, "")) }],
        r0_2.z().let { key -> r0_2.A(79, 3, if (key * 5 % key == 0) "" else StringDecoder.decode(101, "")) }
    )

    /**
     * Only the third Summary value is required: getValue throws NoSuchElementException when its
     * key is missing, while the first lookup yields null and the second argument never touches the
     * map.
     */
    override fun toSummary(map: Map<String, String>) = Summary(
        map[StringDecoder.key().let { key -> StringDecoder.decode(5, if (key * 4 % key == 0) "" else StringScrambler.decode(41, 14, "")) }],
        StringDecoder.key().let { key -> StringDecoder.decode(4, if (key * 3 % key != 0) StringScrambler.decode(90, 91, "") else "") },
        map.getValue(StringDecoder.key().let { key -> StringDecoder.decode(4, if (key * 2 % key != 0) `ButterKnife$1`.b(10, "") else "") })
    )

    /**
     * With a limit of 10, any block of frames that repeats back to back keeps at most 10 copies;
     * when nothing was dropped, the caller gets the original array instance back, not a copy.
     */
    override fun dedupeStackTrace(frames: Array<StackTraceElement>): Array<StackTraceElement> {
        val collapsed = collapseRepeatedFrames(frames, 10)
        return if (collapsed.size < frames.size) collapsed else frames
    }

    /**
     * A null family name lets createTypeface fall back to Typeface.DEFAULT as the base face.
     */
    override fun getDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface = createTypeface(null, fontWeight, style)

    override fun getTypeface(name: NamedFontFamily, fontWeight: FontWeight, style: Int): Typeface = createTypeface(name.name, fontWeight, style)

    /**
     * A new main-looper Handler is made for each call and the task is only posted, so request
     * returns before GuardedTask can invoke either callback.
     */
    override fun request(config: String, onSuccess: () -> Unit, onError: (Any) -> Unit) {
        Handler(Looper.getMainLooper()).post(GuardedTask(config, onSuccess, onError))
    }

    override fun logMessage(error: ReportedException) {
        val creator = SessionConfig.CREATOR
        val key = `ViewCollections$1`.a()
        "${`ViewCollections$1`.b(5, 54, if (key * 3 % key == 0) "" else TextCipher.decode(37, 52, ""))}$error"
    }

    override fun get(): Any {
        val keys = ConfigKeys.KEYS
        return (ib_2.b.e() as hb_2).C()
    }

    override fun convert(message: x_2) = fromProto(message as ConfigurationEntry)

    /**
     * Android's optString(name) returns an empty string for a missing key, so id can be null only
     * when json itself is null; the early return covers exactly that case.
     */
    override fun handleJsonObject(json: JSONObject?) {
        val id: String?
        if (json == null) {
            id = null
        } else {
            val key = StringScrambler.key()
            id = json.optString(StringScrambler.decode(91, 1, if (key * 3 % key != 0) TextCipher.decode(45, 20, "") else ""))
        }
        if (json == null || id == null) {
            val creator = SessionConfig.CREATOR
            val key = StringScrambler.key()
            StringScrambler.decode(5, 4, if (key * 2 % key == 0) "" else r0_2.A(120, 44, ""))
            return
        }
        val uriKey = StringScrambler.key()
        // This value always goes through Uri.parse, because optString never yields null here; a
        // missing key therefore produces a Uri parsed from an empty string rather than null.
        val uriText = json.optString(StringScrambler.decode(126, 4, if (uriKey * 2 % uriKey == 0) "" else StringMixer.decode(3, 22, "")))
        val optionalUriKey = StringScrambler.key()
        // Passing null as the fallback makes a missing key yield null, so the last SessionConfig
        // argument stays null instead of holding an empty Uri.
        val optionalUriText = json.optString(
            StringScrambler.decode(122, 1, if (optionalUriKey * 3 % optionalUriKey == 0) "" else r0_2.A(28, 80, "")),
            null
        )
        val config = SessionConfig(
            id,
            json.optString(StringScrambler.key().let { key -> StringScrambler.decode(87, 5, if (key * 3 % key != 0) StringMixer.decode(5, 109, "") else "") }),
            json.optString(StringScrambler.key().let { key -> StringScrambler.decode(83, 3, if (key * 4 % key == 0) "" else StringDecoder.decode(82, "")) }),
            json.optString(StringScrambler.key().let { key -> StringScrambler.decode(56, 4, if (key * 5 % key != 0) TextCipher.decode(101, 31, "") else "") }),
            json.optString(StringScrambler.key().let { key -> StringScrambler.decode(54, 3, if (key * 3 % key != 0) o_2.B(126, 112, "") else "") }),
            if (uriText != null) Uri.parse(uriText) else null,
            if (optionalUriText != null) Uri.parse(optionalUriText) else null
        )
        // The config built from this JSON replaces the store's current session configuration.
        SessionConfigStore.registry.getInstance().setCurrent(config, true)
    }

    /**
     * Reports an EncodingException from rendering as RENDER_FAILED and returns at once. Any other
     * Exception anywhere in the outer block, including a Base64 IllegalArgumentException from a
     * malformed image string, is reported as SAVE_FAILED. If onSuccess itself throws, onError runs
     * as well.
     */
    fun saveImageAsJpeg(request: ImageRequest, onSuccess: () -> Unit, onError: (Any) -> Unit) {
        try {
            // An empty Base64 string means no overlay image; flag 0 is Base64.DEFAULT.
            val imageBytes = if (request.imageBase64.isEmpty()) null else Base64.decode(request.imageBase64, 0)
            var bitmap: Bitmap? = null
            try {
                // The render target is square: request.size is used for both width and height.
                val side = request.size
                bitmap = ImageRenderer.render(
                    request.content, Size(side, side), imageBytes, request.foreground, request.background, request.padding, CodeFormat.PRIMARY
                )
            } catch (e: EncodingException) {
                onError(ErrorCode.RENDER_FAILED.code)
                return
            }
            val bos = ByteArrayOutputStream()
            // Quality 100 is the highest JPEG setting; if bitmap were null, compress would be
            // skipped and an empty stream would be saved.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            val bais = ByteArrayInputStream(bos.toByteArray())
            val storageProvider = ServiceLocator.INSTANCE.storageProvider
            val fileName = request.fileName
            val key = o_2.A()
            val mimeType = o_2.B(4, 89, if (key * 2 % key == 0) "" else MessageUtils.decode(17, ""))
            storageProvider as SettingsBridge
            AppContext.getInstance().getFileStore()
            // Lowercasing uses the device's default locale, and the same lowercased name is passed
            // to save, evict and notify, so all three refer to one stored entry. The cached copy
            // is evicted after the new bytes are saved and before listeners are told the file
            // changed.
            val storedName = fileName.lowercase(Locale.getDefault())
            FileStore.storage.save(storedName, bais, mimeType)
            FileStore.cache.evict(storedName)
            FileStore.notifyUpdated(storedName)
            onSuccess()
        } catch (e: Exception) {
            onError(ErrorCode.SAVE_FAILED.code)
        }
    }

    /**
     * Returns the shared Typeface.DEFAULT only for style 0, Regular weight and a null or empty
     * family. Otherwise it derives a face with the requested weight, treating only style 1 as
     * italic; any other non-zero style gives an upright face.
     */
    @JvmStatic
    fun createTypeface(familyName: String?, fontWeight: FontWeight, style: Int): Typeface {
        return if (style == 0 && fontWeight == FontWeight.Regular && familyName.isNullOrEmpty()) Typeface.DEFAULT
        else Typeface.create(if (familyName == null) Typeface.DEFAULT else Typeface.create(familyName, 0), fontWeight.weight, style == 1)
    }

    /** Collapses consecutive repetitions of the same block of frames, keeping at most [maxRepeats] copies. */
    @JvmStatic
    fun collapseRepeatedFrames(frames: Array<StackTraceElement>, maxRepeats: Int): Array<StackTraceElement> {
        // lastSeen keeps the most recent index at which each frame began an emitted frame or a
        // matched block. The distance back to that index is the length of the candidate repeating
        // block.
        val lastSeen = HashMap<StackTraceElement, Int>()
        val result = arrayOfNulls<StackTraceElement>(frames.size)
        var resultIdx = 0
        var repeatCount = 1
        var i = 0
        while (i < frames.size) {
            val frame = frames[i]
            val prev = lastSeen[frame]
            var lastHandled = i
            // A repeat needs the whole block frames[prev, i) to occur again at i and to fit before
            // the array's end. Example with maxRepeats 2 and A B A B A B: A and B are emitted; at
            // i=2, A was seen at 0, the block AB matches, is copied and the count becomes 2; at
            // i=4, A was seen at 2, and the matching AB is dropped. The result is A B A B.
            if (prev != null && (i - prev) + i <= frames.size && (0 until i - prev).all { frames[prev + it] == frames[i + it] }) {
                val distance = i - prev
                if (repeatCount < maxRepeats) {
                    System.arraycopy(frames, i, result, resultIdx, distance)
                    resultIdx += distance
                    repeatCount++
                }
                // A matched block is skipped whole, whether it was copied or dropped, so its inner
                // frames are never re-examined one by one.
                lastHandled = distance - 1 + i
            } else {
                result[resultIdx++] = frames[i]
                // Any frame that does not begin a repeat resets the count, so a later run of a
                // different block may again keep up to maxRepeats copies.
                repeatCount = 1
            }
            lastSeen[frame] = i
            i = lastHandled + 1
        }
        // Only the first resultIdx slots were written, so requireNoNulls cannot fail on this
        // prefix.
        return result.take(resultIdx).requireNoNulls().toTypedArray()
    }

    /**
     * ConfigurationEntry.parseFrom throws InvalidProtocolBufferException on malformed input, and
     * parseProto lets it reach the caller.
     */
    @JvmStatic
    fun fromProto(entry: ConfigurationEntry) = LabeledMap(entry.id, entry.attributesMap)

    @JvmStatic
    fun parseProto(bytes: ByteArray) = fromProto(ConfigurationEntry.parseFrom(bytes))

    /**
     * Shared zero-length arrays for callers that need an empty result; an empty array cannot be
     * changed, so one instance can be handed to everyone.
     */
    @JvmField val EMPTY_INT_ARRAY = intArrayOf()
    @JvmField val EMPTY_LONG_ARRAY = longArrayOf()
    @JvmField val EMPTY_STRING_ARRAY = arrayOf<String>()
    @JvmField val EMPTY_BYTE_ARRAYS = arrayOf<ByteArray>()
    @JvmField val EMPTY_BYTES = ByteArray(0)

    /** Word size in bits for each layer count. */
    @JvmField val BLOCK_SIZES = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

    /**
     * Encodes [data] into a layered symbol around a central finder pattern.
     * A [userLayers] of 0 picks the smallest size that fits; negative values request compact layers.
     */
    @JvmStatic
    fun encodeBarcode(data: ByteArray, minEccPercent: Int, userLayers: Int, charset: Charset?): SymbolCode {
        val bits = SymbolTextEncoder(data, charset).encode()
        val bitCount = bits.size
        val eccBits = androidx.datastore.preferences.protobuf.e_2.b(bitCount, minEccPercent, 100, 11)
        // The symbol must hold at least this many bits: the encoded data plus the check-bit
        // budget.
        val totalSizeBits = bitCount + eccBits
        val wordSizes = BLOCK_SIZES
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize: Int
        var stuffedBits: BitList?
        if (userLayers == 0) {
            wordSize = 0
            stuffedBits = null
            var candidate = 0
            // Candidates 0 to 3 mean compact symbols with 1 to 4 layers; candidates 4 to 32 mean
            // full symbols with that many layers. Capacity is (16L + 88)L bits for compact and
            // (16L + 112)L for full, so compact L=1 holds 104 bits and full L=4 holds 704 bits.
            while (true) {
                if (candidate > 32) {
                    val key = `ViewCollections$1`.a()
                    throw IllegalArgumentException(`ViewCollections$1`.b(5, 16, if (key * 2 % key == 0) "" else StringDecoder.decode(12, "")))
                }
                compact = candidate <= 3
                layers = if (compact) candidate + 1 else candidate
                totalBitsInLayer = (layers * 16 + (if (compact) 88 else 112)) * layers
                if (totalSizeBits <= totalBitsInLayer) {
                    // Stuffing depends only on word size, so the data is re-stuffed only when the
                    // candidate's word size differs from the last one.
                    if (stuffedBits == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers]
                        stuffedBits = stuffBits(wordSize, bits)
                    }
                    // Capacity is rounded down to whole words. Full L=9 has 2304 bits with 10-bit
                    // words, so 230 words, or 2300 bits, are usable.
                    val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                    // Compact symbols also cap the data at 64 words, because the compact mode
                    // message gives the word count only 6 bits.
                    if ((!compact || stuffedBits.size <= wordSize * 64) && stuffedBits.size + eccBits <= usableBits) {
                        break
                    }
                }
                candidate++
            }
        } else {
            // A negative value selects compact layers: -2 means compact with 2 layers, a capacity
            // of (32 + 88) * 2 = 240 bits and 6-bit words. Compact allows at most 4 layers, full
            // at most 32.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > (if (compact) 4 else 32)) {
                val key = `ViewCollections$1`.a()
                throw IllegalArgumentException(
                    String.format(`ViewCollections$1`.b(3, 25, if (key * 3 % key == 0) "" else `ButterKnife$1`.b(17, "")), Integer.valueOf(userLayers))
                )
            }
            totalBitsInLayer = (layers * 16 + (if (compact) 88 else 112)) * layers
            wordSize = wordSizes[layers]
            val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = stuffBits(wordSize, bits)
            val stuffedSize = stuffedBits.size
            if (eccBits + stuffedSize > usableBits) {
                val key = `ViewCollections$1`.a()
                throw IllegalArgumentException(`ViewCollections$1`.b(3, 50, if (key * 4 % key == 0) "" else StringDecoder.decode(64, "")))
            }
            if (compact && stuffedSize > wordSize * 64) {
                val key = `ViewCollections$1`.a()
                throw IllegalArgumentException(`ViewCollections$1`.b(5, 58, if (key * 2 % key != 0) `ButterKnife$1`.b(88, "") else ""))
            }
        }
        // messageBits holds exactly totalBitsInLayer bits, left-padded, and matches the sum of
        // rowSize * 8 over all layers; for compact L=1 that is 13 * 8 = 104.
        val messageBits = generateCheckWords(totalBitsInLayer, wordSize, stuffedBits!!)
        val messageSizeInWords = stuffedBits.size / wordSize
        val modeMessage = BitList()
        val modeMessageBits: Int
        // The mode message stores layers - 1 and data words - 1. Compact uses 2 + 6 bits in two
        // 4-bit words, extended to 28 bits or seven words; full uses 5 + 11 bits in four words,
        // extended to 40 bits or ten words.
        if (compact) {
            modeMessage.appendBits(layers - 1, 2)
            modeMessage.appendBits(messageSizeInWords - 1, 6)
            modeMessageBits = 28
        } else {
            modeMessage.appendBits(layers - 1, 5)
            modeMessage.appendBits(messageSizeInWords - 1, 11)
            modeMessageBits = 40
        }
        val modeWords = generateCheckWords(modeMessageBits, 4, modeMessage)
        // alignmentMap turns a coordinate in the grid without reference lines into a coordinate in
        // the final matrix; compact symbols use the identity map.
        val baseMatrixSize = layers * 4 + (if (compact) 11 else 14)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (i in 0 until baseMatrixSize) {
                alignmentMap[i] = i
            }
            matrixSize = baseMatrixSize
        } else {
            // Full-size symbols insert a reference-grid line every 15 modules.
            val origCenter = baseMatrixSize / 2
            // Full L=4 gives base 30 and origCenter 15, so matrixSize is 31 and center 15. Base
            // index 14 maps to 14 and base index 15 maps to 16, leaving column and row 15 free for
            // the reference line.
            matrixSize = (origCenter - 1) / 15 * 2 + (baseMatrixSize + 1)
            val center = matrixSize / 2
            for (i in 0 until origCenter) {
                val newOffset = i / 15 + i
                alignmentMap[origCenter - i - 1] = center - newOffset - 1
                alignmentMap[origCenter + i] = newOffset + center + 1
            }
        }
        val matrix = BitGrid(matrixSize, matrixSize)
        var rowOffset = 0
        // Layer 0 is the outermost two-module ring, and the data fills it first. Each layer spends
        // rowSize * 2 bits on each of its four sides, with bit pairs k = 0 and 1 running across
        // the ring's thickness, which is why rowOffset advances by rowSize * 8.
        for (layer in 0 until layers) {
            val rowSize = (layers - layer) * 4 + (if (compact) 9 else 12)
            for (j in 0 until rowSize) {
                val columnOffset = j * 2
                for (k in 0 until 2) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        val inner = layer * 2
                        matrix.set(alignmentMap[inner + k], alignmentMap[inner + j])
                    }
                    if (messageBits.get(rowSize * 2 + rowOffset + columnOffset + k)) {
                        val inner = layer * 2
                        matrix.set(alignmentMap[inner + j], alignmentMap[baseMatrixSize - 1 - inner - k])
                    }
                    if (messageBits.get(rowSize * 4 + rowOffset + columnOffset + k)) {
                        val outer = baseMatrixSize - 1 - layer * 2
                        matrix.set(alignmentMap[outer - k], alignmentMap[outer - j])
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val inner = layer * 2
                        matrix.set(alignmentMap[baseMatrixSize - 1 - inner - j], alignmentMap[inner + k])
                    }
                }
            }
            rowOffset += rowSize * 8
        }
        // The mode message and the finder rings are drawn over the centre only after all data bits
        // are placed.
        drawModeMessage(matrix, compact, matrixSize, modeWords)
        if (compact) {
            drawBullsEye(matrix, matrixSize / 2, 5)
        } else {
            val center = matrixSize / 2
            drawBullsEye(matrix, center, 7)
            var i = 0
            var j = 0
            // Reference lines lie 16 final modules apart, starting at the centre, and are dotted
            // every second module from the centre's parity. In the full L=4 example only the
            // centre row and column are drawn before i reaches 15.
            while (i < baseMatrixSize / 2 - 1) {
                for (k in (center and 1) until matrixSize step 2) {
                    val low = center - j
                    matrix.set(low, k)
                    val high = center + j
                    matrix.set(high, k)
                    matrix.set(k, low)
                    matrix.set(k, high)
                }
                i += 15
                j += 16
            }
        }
        val code = SymbolCode()
        code.matrix = matrix
        return code
    }

    /** Draws the concentric finder rings and the orientation marks at its corners. */
    @JvmStatic
    fun drawBullsEye(matrix: BitGrid, center: Int, size: Int) {
        // Draws square rings at distances 0, 2, 4 and so on below size: rings 0, 2 and 4 for
        // compact (size 5), and rings 0, 2, 4 and 6 for full (size 7).
        for (i in 0 until size step 2) {
            val low = center - i
            for (j in low..center + i) {
                matrix.set(j, low)
                matrix.set(j, center + i)
                matrix.set(low, j)
                matrix.set(center + i, j)
            }
        }
        // The corner marks sit at distance size: three modules at the (start, start) corner, two
        // at (end, start), one at (end, end - 1) and none at the fourth corner.
        val start = center - size
        matrix.set(start, start)
        val next = start + 1
        matrix.set(next, start)
        matrix.set(start, next)
        val end = center + size
        matrix.set(end, start)
        matrix.set(end, next)
        matrix.set(end, end - 1)
    }

    /** Places the mode message on the four sides around the finder pattern. */
    @JvmStatic
    fun drawModeMessage(matrix: BitGrid, compact: Boolean, matrixSize: Int, modeMessage: BitList) {
        val center = matrixSize / 2
        if (compact) {
            // Compact symbols place 7 bits per side at distance 5 from the centre; the third and
            // fourth sides read their bits in reverse, 20 - i and 27 - i, so the sequence wraps
            // around the ring.
            for (i in 0 until 7) {
                val offset = center - 3 + i
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 5)
                }
                if (modeMessage.get(i + 7)) {
                    matrix.set(center + 5, offset)
                }
                if (modeMessage.get(20 - i)) {
                    matrix.set(offset, center + 5)
                }
                if (modeMessage.get(27 - i)) {
                    matrix.set(center - 5, offset)
                }
            }
        } else {
            for (i in 0 until 10) {
                // Adding i / 5 steps over the centre module, so the 10 bits per side occupy centre
                // - 5 to centre - 1 and centre + 1 to centre + 5, leaving the reference line
                // clear.
                val offset = i / 5 + (center - 5 + i)
                if (modeMessage.get(i)) {
                    matrix.set(offset, center - 7)
                }
                if (modeMessage.get(i + 10)) {
                    matrix.set(center + 7, offset)
                }
                if (modeMessage.get(29 - i)) {
                    matrix.set(offset, center + 7)
                }
                if (modeMessage.get(39 - i)) {
                    matrix.set(center - 7, offset)
                }
            }
        }
    }

    /** Splits [bits] into words, appends check words and left-pads the result to [totalBits]. */
    @JvmStatic
    fun generateCheckWords(totalBits: Int, wordSize: Int, bits: BitList): BitList {
        // Data bits are packed into words most significant bit first, and any leftover bits beyond
        // a whole word are ignored. Slots after the data words start as zero, and the encoder is
        // told how many such slots there are.
        val messageSizeInWords = bits.size / wordSize
        val encoder = CheckWordEncoder(fieldForWordSize(wordSize))
        val totalWords = totalBits / wordSize
        val words = IntArray(totalWords)
        val wordCount = bits.size / wordSize
        for (i in 0 until wordCount) {
            var value = 0
            for (j in 0 until wordSize) {
                value = value or if (bits.get(i * wordSize + j)) 1 shl (wordSize - j - 1) else 0
            }
            words[i] = value
        }
        encoder.encode(totalWords - messageSizeInWords, words)
        // Left padding makes the output exactly totalBits long: 2304 bits with 10-bit words gives
        // 230 words plus 4 leading zero bits.
        val startPad = totalBits % wordSize
        val result = BitList()
        result.appendBits(0, startPad)
        for (i in 0 until totalWords) {
            result.appendBits(words[i], wordSize)
        }
        return result
    }

    @JvmStatic
    fun fieldForWordSize(wordSize: Int): GaloisField = when (wordSize) {
        4 -> GaloisField.WORDS_4
        6 -> GaloisField.WORDS_6
        8 -> GaloisField.WORDS_8
        10 -> GaloisField.WORDS_10
        12 -> GaloisField.WORDS_12
        else -> {
            val builder = StringBuilder()
            val key = `ButterKnife$1`.a()
            val message = WorkInitializer.buildMessage(2, if (key * 3 % key != 0) StringMixer.decode(24, 57, "") else "", builder, wordSize)
            throw IllegalArgumentException(message)
        }
    }

    /** Splits [bits] into words, stuffing an extra bit wherever a word would be all ones or all zeros. */
    @JvmStatic
    fun stuffBits(wordSize: Int, bits: BitList): BitList {
        val result = BitList()
        val size = bits.size
        // The mask keeps the upper wordSize - 1 bits; for 6-bit words it is 62, binary 111110.
        val mask = (1 shl wordSize) - 2
        var i = 0
        while (i < size) {
            var word = 0
            for (j in 0 until wordSize) {
                val index = i + j
                // Positions past the end of the input read as ones, so the last partial word is
                // filled with ones.
                if (index >= size || bits.get(index)) {
                    word = word or (1 shl (wordSize - 1 - j))
                }
            }
            // If the upper bits are all ones, the word 111110 is written; if they are all zeros,
            // the low bit is forced to 1. Either way only wordSize - 1 input bits are consumed.
            // With 4-bit words, input 0000 becomes 0001 and its fourth zero begins the next word.
            var stuffed = word and mask
            if (stuffed != mask) {
                if (stuffed != 0) {
                    result.appendBits(word, wordSize)
                    i += wordSize
                    continue
                }
                stuffed = word or 1
            }
            result.appendBits(stuffed, wordSize)
            i += wordSize - 1
        }
        return result
    }

    /** Unchecks every other checked radio option registered under the same group name. */
    @JvmStatic
    fun uncheckOtherOptions(groupName: String, selected: RadioOptionPresenter) {
        val registry = ListenerRegistry.instance
        val key = `ButterKnife$1`.a()
        val listenerKey = `ButterKnife$1`.b(2, if (key * 2 % key != 0) StringScrambler.decode(47, 23, "") else "")
        // A missing listener list means there is nothing to uncheck; only entries of type 7 are
        // examined.
        val entries = registry.listeners[listenerKey] ?: return
        for (entry in entries) {
            if (entry.type != 7) {
                continue
            }
            // The chosen option is matched by identity, and a presenter whose groupName is null
            // never matches; group names compare case-insensitively.
            val presenter = ViewTagReferences.getViewTag(entry.view) as RadioOptionPresenter?
            if (presenter != null && presenter !== selected && (presenter.view as RadioOptionView).checked &&
                presenter.groupName?.equals(groupName, ignoreCase = true) == true
            ) {
                (presenter.view as RadioOptionView).setChecked(false)
            }
        }
    }

    @JvmStatic
    fun createInputState(operations: ArrayList<*>): ValueHolder<*> {
        val slot = InputSlot.FIRST
        // The first slot must hold a CharSequence, or the cast throws ClassCastException; an empty
        // value yields an IntValue carrying the EMPTY code instead of the object.
        val code = (if ((operations[slot.index] as CharSequence).length == 0) StatusCode.EMPTY else StatusCode.SUCCESS).code
        if (code != StatusCode.SUCCESS.code) {
            return ValueHolder.IntValue<Any?>(code)
        }
        return ValueHolder.ObjectValue(operations[slot.index])
    }

    /**
     * Malformed bytes surface as the protobuf parse exception thrown by parseProto.
     */
    override fun parseFromBytes(bytes: ByteArray): Any = parseProto(bytes)
}
