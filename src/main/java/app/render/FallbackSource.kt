/*
 * Locates a barcode region in a BitMatrix by finding a start guard pattern and then a stop guard
 * pattern, each as a vertical band of rows. collectFinders calls findCornerPoints, which runs
 * findCorners twice, and findCorners tests each row with findGuardPattern, which scores run
 * lengths with patternMismatch. The only shared state is constant arrays: the two guard patterns
 * and the slot orders for the eight result corners. Alongside sit unrelated helpers for rotation,
 * code descriptions, JSON and protobuf parsing, XOR masking, argument checks and session map
 * conversion.
 */
package app.render

import androidx.biometric.r0_2
import androidx.biometric.v0_2
import app.template.StringTable
import app.model3.Pair2
import okio.Buffer
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import color.Chromaticity
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.gson.JsonElement
import com.google.gson.JsonIOException
import com.google.gson.JsonNull
import com.google.gson.JsonSyntaxException
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ResultListener
import app.measurement.ConfigKeys
import app.measurement.Supplier
import app.convert.Converter
import geometry.GridPoint
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonReader
import com.google.gson.stream.MalformedJsonException
import keys.KeyTable
import matrix.BitMatrix
import app.routing.RouteEntry
import session.CountReading
import session.SessionBinding
import session.SessionConfig
import session.SessionProvider
import source.BindingSource
import strings.Strings2
import app.sync9.SyncRepository
import unnamed.MessageUtils
import util.StringBuilders
import unnamed.StringDecoder
import java.io.EOFException
import java.io.IOException
import java.util.Arrays

object FallbackSource : CountReading,
    SessionProvider,
    BindingSource,
    Converter<Any, x_2>,
    Supplier<Any> {

    /**
     * Reduces degrees modulo 360 and returns the same matrix for 0; other angles rotate a new
     * matrix built on cloned bits, leaving the input unchanged. For example 450 becomes 90, while
     * -90 stays -90 and, like 45, throws.
     */
    @JvmStatic
    fun rotate(matrix: BitMatrix, degrees: Int): BitMatrix {
        val angle = degrees % 360
        if (angle == 0) {
            return matrix
        }
        val width = matrix.width
        val height = matrix.height
        val rowSize = matrix.rowSize
        val bits = matrix.bits.clone()
        val rotated = BitMatrix(width, height, bits, rowSize)
        when (angle) {
            90 -> rotated.rotate90()
            180 -> rotated.rotate180()
            // 270 is done as a 90 turn followed by a 180 turn.
            270 -> {
                rotated.rotate90()
                rotated.rotate180()
            }
            else -> throw IllegalArgumentException(
                `ViewCollections$1`.b(
                    1, 100, `ViewCollections$1`.a().let {
                        if (it * 5 % it != 0) StringTable.decode(104, "") else ""
                    }
                )
            )
        }
        return rotated
    }

    /**
     * Within 1000 to 4999, only 1004 to 1006 and 1015 to 2999 give text and every other code
     * returns null; e.g. 1005 is wrapped in a decoded prefix and suffix, 1010 gives null. Codes
     * outside that range get a prefix and the code.
     */
    @JvmStatic
    fun describeCode(code: Int): String? {
        var sb: StringBuilder
        if (code >= 1000 && code < 5000) {
            if (1004 > code || 1006 < code) {
                if (1015 > code || 2999 < code) {
                    return null
                }
            }
            sb = StringBuilder()
            sb.append(StringTable.decode(4, StringTable.seed().let { if (it * 4 % it == 0) "" else r0_2.A(109, 42, "") }))
            sb.append(code)
            sb.append(StringTable.decode(2, StringTable.seed().let { if (it * 5 % it == 0) "" else `ButterKnife$1`.b(21, "") }))
        } else {
            sb = StringBuilder()
            sb.append(StringTable.decode(2, StringTable.seed().let { if (it * 5 % it == 0) "" else StringTable.decode(82, "") }))
            sb.append(code)
        }
        return sb.toString()
    }

    @JvmStatic
    fun fromProto(message: ResultListener): Pair2 {
        return Pair2(message.getName(), message.getBindRegister())
    }

    @JvmStatic
    fun parseProto(bytes: ByteArray): Pair2 {
        val message = ResultListener.parseFrom(bytes)
        return fromProto(message)
    }

    /**
     * Four fixed chromaticity pairs, each given as two coordinates.
     */
    @JvmField
    val whitePointA = Chromaticity(0.31006f, 0.31616f)
    @JvmField
    val whitePointB = Chromaticity(0.34567f, 0.35850f)
    @JvmField
    val whitePointC = Chromaticity(0.32168f, 0.33767f)
    @JvmField
    val whitePointD = Chromaticity(0.31271f, 0.32902f)

    /**
     * Three-component reference white with the middle component at 1.
     */
    @JvmField
    val referenceWhite = floatArrayOf(0.964212f, 1f, 0.825188f)

    /**
     * Result slots for the four corners from findCorners: start pattern corners go to 0, 4, 1, 5
     * and stop pattern corners to 6, 2, 7, 3.
     */
    @JvmField
    val cornerOrderA = intArrayOf(0, 4, 1, 5)
    @JvmField
    val cornerOrderB = intArrayOf(6, 2, 7, 3)

    /**
     * Makes one pass from row 0, column 0 and keeps the eight points only if slot 0 (start pattern
     * top-left) or slot 3 (stop pattern corner) was found, so the list holds zero or one entry.
     */
    @JvmStatic
    fun collectFinders(matrix: BitMatrix): ArrayList<Array<GridPoint?>> {
        val list = ArrayList<Array<GridPoint?>>()

        if (matrix.height > 0) {
            val vertices = findCornerPoints(matrix, 0, 0)
            if (vertices[0].let { it !== null } || vertices[3].let { it !== null }) {
                list.add(vertices)
            }
        }

        return list
    }

    /**
     * Guard patterns as module widths of alternating set and unset runs, starting with a set run:
     * patternA totals 17 modules in 8 runs, patternB 18 modules in 9 runs.
     */
    @JvmField
    val patternA = intArrayOf(8, 1, 1, 1, 1, 1, 1, 3)
    @JvmField
    val patternB = intArrayOf(7, 1, 1, 3, 1, 1, 1, 2, 1)
    /**
     * Holds the same four angles that rotate handles.
     */
    @JvmField
    val patternC = intArrayOf(0, 180, 270, 90)

    /**
     * Scans one row from firstX toward right, counting alternating run lengths into counters, and
     * returns the start and end x of the first window matching pattern, or null. counters must be
     * at least as long as pattern and is overwritten.
     */
    @JvmStatic
    fun findGuardPattern(
        matrix: BitMatrix,
        firstX: Int,
        row: Int,
        right: Int,
        pattern: IntArray,
        counters: IntArray
    ): IntArray? {
        Arrays.fill(counters, 0, counters.size, 0)

        var x = firstX
        var shortRunCount = 0
        // Backs up at most three set pixels, stopping at column 1, so a pattern starting slightly
        // left of firstX is still caught.
        while (matrix.get(x, row) && x > 0 && shortRunCount++ < 3) x--

        var counterPosition = 0
        val patternLength = pattern.size
        var isWhite = false
        var patternStart = x

        while (x < right) {
            if (matrix.get(x, row) != isWhite) {
                counters[counterPosition]++
            } else {
                // When every run is filled, tests the window; on a miss it drops the first set and
                // unset runs and shifts the rest down by two. E.g. with 8 runs, runs 2 to 7 move
                // to 0 to 5, patternStart grows by the two dropped widths and counting resumes at
                // run 6.
                if (counterPosition == patternLength - 1) {
                    if (patternMismatch(counters, pattern) < 0.42f) return intArrayOf(
                        patternStart, x
                    )
                    patternStart += counters[0] + counters[1]
                    val resetLength = counterPosition - 1
                    System.arraycopy(counters, 2, counters, 0, resetLength)
                    counters[resetLength] = 0
                    counters[counterPosition] = 0
                    counterPosition = resetLength
                } else {
                    counterPosition++
                }

                counters[counterPosition] = 1
                isWhite = !isWhite
            }

            x++
        }

        // Checks a window that ends at the right edge, which the loop never tests because no color
        // change follows it.
        return if (counterPosition == patternLength - 1
            && patternMismatch(counters, pattern) < 0.42f
        ) intArrayOf(patternStart, x - 1) else null
    }

    /**
     * Returns four corners (top-left, top-right, bottom-left, bottom-right) of a vertical band of
     * rows matching pattern, or all nulls if no band is found or it spans fewer than minRows rows.
     */
    @JvmStatic
    fun findCorners(
        matrix: BitMatrix,
        max: Int,
        width: Int,
        rowStart: Int,
        startColumn: Int,
        minRows: Int,
        pattern: IntArray
    ): Array<GridPoint?> {
        val corners = arrayOfNulls<GridPoint>(4)
        val counters = IntArray(pattern.size)

        // Steps down five rows at a time until the pattern appears, then walks back up to its first row.
        var rowOffset = rowStart
        var found = false
        while (rowOffset < max) {
            var result = findGuardPattern(matrix, startColumn, rowOffset, width, pattern, counters)
            if (result != null) {
                while (rowOffset > 0) {
                    val previous = findGuardPattern(matrix, startColumn, --rowOffset, width, pattern, counters)
                    if (previous == null) {
                        rowOffset++
                        break
                    }

                    result = previous
                }

                // The top corners take the x range found on the band's first row.
                corners[0] = GridPoint(result[0].toFloat(), rowOffset.toFloat())
                corners[1] = GridPoint(result[1].toFloat(), rowOffset.toFloat())
                found = true
                break
            }

            rowOffset += 5
        }

        // Follows the pattern downwards, allowing small drift and up to 25 missed rows.
        var stopRow = rowOffset + 1
        if (found) {
            var previousLocation = intArrayOf(corners[0]!!.x.toInt(), corners[1]!!.x.toInt())
            var skippedRows = 0
            while (stopRow < max) {
                val location = findGuardPattern(matrix, previousLocation[0], stopRow, width, pattern, counters)
                if (location != null
                    && Math.abs(previousLocation[0] - location[0]) < 5
                    && Math.abs(previousLocation[1] - location[1]) < 5
                ) {
                    previousLocation = location
                    skippedRows = 0
                } else {
                    if (skippedRows > 25) {
                        break
                    }
                    skippedRows++
                }
                stopRow++
            }
            // The loop stops one row past the last match plus the missed rows after it. E.g. last
            // match at row 80 then 26 misses leaves stopRow at 107, and subtracting 27 gives 80.
            stopRow -= skippedRows + 1
            corners[2] = GridPoint(previousLocation[0].toFloat(), stopRow.toFloat())
            corners[3] = GridPoint(previousLocation[1].toFloat(), stopRow.toFloat())
        }

        // E.g. a band on rows 20 to 24 gives 4, below a minRows of 10, so all corners are cleared.
        if (stopRow - rowOffset < minRows) {
            Arrays.fill(corners, null)
        }

        return corners
    }

    /**
     * Finds the start pattern band from startRow, startColumn, then searches for the stop pattern
     * from the start band's top-right corner, so the stop search begins where the start pattern
     * ends.
     */
    @JvmStatic
    fun findCornerPoints(matrix: BitMatrix, startRow: Int, startColumn: Int): Array<GridPoint?> {
        val height = matrix.height
        val width = matrix.width
        val result = arrayOfNulls<GridPoint>(8)

        val startCorners = findCorners(matrix, height, width, startRow, startColumn, 10, patternA)

        val startOrder = cornerOrderA
        for (index in 0 until 4) {
            result[startOrder[index]] = startCorners[index]
        }

        var row = startRow
        var column = startColumn
        val minRows: Int
        val startPoint = result[4]
        if (startPoint != null) {
            column = startPoint.x.toInt()
            row = startPoint.y.toInt()
            val endPoint = result[5]
            // The stop band must be at least half as tall as the start band and never under 10
            // rows; e.g. a start band on rows 30 to 130 requires 50.
            minRows = if (endPoint != null) {
                Math.max((endPoint.y.toInt() - row) * 0.5f, 10.0f).toInt()
            } else {
                10
            }
        } else {
            minRows = 10
        }

        val stopCorners = findCorners(matrix, height, width, row, column, minRows, patternB)

        val stopOrder = cornerOrderB
        for (index in 0 until 4) {
            result[stopOrder[index]] = stopCorners[index]
        }

        return result
    }

    /**
     * Returns JsonNull for a document with no content, but an EOF after the first token was peeked
     * is a syntax error. Malformed input and bad numbers become JsonSyntaxException, other I/O
     * errors JsonIOException.
     */
    @JvmStatic
    fun parseJson(reader: JsonReader): JsonElement {
        var isEmpty = true
        try {
            // peek throws EOFException before isEmpty is cleared when the input is empty, which
            // selects the JsonNull branch.
            reader.peek()
            isEmpty = false
            return TypeAdapters.JSON_ELEMENT.read(reader)
        } catch (e: EOFException) {
            if (!isEmpty) {
                throw JsonSyntaxException(e)
            }
            return JsonNull.INSTANCE
        } catch (e: MalformedJsonException) {
            throw JsonSyntaxException(e)
        } catch (e: IOException) {
            throw JsonIOException(e)
        } catch (e: NumberFormatException) {
            throw JsonSyntaxException(e)
        }
    }

    /**
     * Scores measured run lengths in the first argument against reference module widths; lower is
     * closer and infinity means no match. The length comes from the first array, so reference must
     * be at least that long. E.g. runs 16,2,2,2,2,2,2,6 against patternA total 34 over 17, two
     * pixels per module, and score 0.
     */
    @JvmStatic
    fun patternMismatch(
        pattern: IntArray,
        reference: IntArray
    ): Float {

        var size = pattern.size
        var total = 0 // Total Length
        var referenceTotal = 0 // Total Reference Length

        for (i in 0 until size) {
            total += pattern[i]
            referenceTotal += reference[i]
        }

        // Fewer pixels than modules means a module under one pixel wide, which cannot match.
        if (total < referenceTotal) return Float.POSITIVE_INFINITY

        val averageThickness = total.toFloat() / referenceTotal
        // A single run may differ from its scaled width by at most 0.8 of a module, or the whole
        // match fails.
        val maxIndividualVariance = 0.8f * averageThickness

        var totalVariance = 0f
        for (i in 0 until size) {
            var p = pattern[i]
            val scaledReference = reference[i] * averageThickness
            val variance = if (p > scaledReference) p - scaledReference else scaledReference - p
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY
            }
            totalVariance += variance
        }

        // Average deviation per pixel, which findGuardPattern accepts below 0.42.
        return totalVariance / total
    }

    @JvmStatic
    fun requireNonNull(
        obj: Any?,
        message: String?
    ) {
        if (obj == null) {
            throw NullPointerException(message)
        }
    }

    // XORs every readable segment of the cursor with the repeating key.
    @JvmStatic
    fun applyXorMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
        // The cursor must already be on a segment, since the loop reads data before calling next;
        // j carries the key position across segments. E.g. with a 4-byte key, a 6-byte segment
        // uses key bytes 0,1,2,3,0,1 and the next segment starts at 2. An empty key throws
        // ArithmeticException once any byte is read.
        val len = key.size
        var j = 0
        do {
            val data: ByteArray? = cursor.data
            var index = cursor.start
            val end = cursor.end
            if (data != null) {
                while (index < end) {
                    val i = j % len
                    data[index] = (data[index].toInt() xor key[i].toInt()).toByte()
                    index++
                    j = i + 1
                }
            }
        } while (cursor.next() != -1)
    }

    @JvmStatic
    fun checkPositive(value: Int, name: String) {
        // Zero is rejected as well as negatives, with a message built from name and value.
        if (value <= 0) {
            val builder = StringBuilders.start(name)
            throw IllegalArgumentException(
                v0_2.e(
                    100, 2, KeyTable.seed().let {
                        if (it * 4 % it == 0) "" else MessageUtils.decode(10, "")
                    }, builder, value
                )
            )
        }
    }

    /**
     * Builds a new RouteEntry with an empty SyncRepository on each call.
     */
    fun createStage(): RouteEntry = RouteEntry(SyncRepository(""), r0_2())

    override fun get(): Any {
        val settings = ConfigKeys.allSettings
        return (ib_2.b.e() as hb_2).zze()
    }

    /**
     * Messages that are not ResultListener throw ClassCastException.
     */
    override fun convert(message: x_2): Any {
        return fromProto(message as ResultListener)
    }

    override fun parseBytes(bytes: ByteArray): Any {
        return parseProto(bytes)
    }

    /**
     * A missing key gives a null first value, since map[] returns null for absent keys.
     */
    override fun fromMap(map: Map<String, String>): SessionConfig {
        return SessionConfig(
            map[r0_2.A(14, 5, r0_2.z().let { if (it * 5 % it != 0) StringTable.decode(21, "") else "" })] as String?,
            r0_2.A(59, 2, r0_2.z().let { if (it * 5 % it == 0) "" else StringTable.decode(98, "") })
        )
    }

    /**
     * The first lookup gives null when absent, but the third uses getValue, which throws
     * NoSuchElementException if its key is missing.
     */
    override fun fromMapWithKey(map: Map<String, String>): SessionBinding {
        return SessionBinding(
            map[StringDecoder.decode(6, StringDecoder.seed().let {
                if (it * 4 % it == 0) "" else Strings2.decode(42, 41, "")
            })] as String?,
            StringDecoder.decode(3, StringDecoder.seed().let {
                if (it * 3 % it != 0) Strings2.decode(105, 91, "") else ""
            }),
            map.getValue(StringDecoder.decode(3, StringDecoder.seed().let {
                if (it * 2 % it != 0) r0_2.A(36, 3, "") else ""
            })) as String?
        )
    }
}
