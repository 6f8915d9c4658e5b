/*
 * Turns encoded character data back into strings and uses two of these strings in public helpers.
 * One path, limitHelper with the Int-parameter decodeName, reads encryptedBytes, encodedChars and
 * keyChar. The other path, decode with the Short-parameter decodeName, reads keyBytes, keySeed,
 * charTable and fallbackChar. Both paths first pass each table character and a key character
 * through a single-int method found by reflection. They then decode the input two characters at a
 * time through a CipherCursor and reflectively invoked helpers, and finally XOR every character
 * with 0x359a. Resolved Methods go into ReflectionCache.methodCache under integer keys that both
 * paths share. The init block must fill the second set of fields before decode runs.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.state.CipherCursor
import immutable.trie.IntMath
import java.lang.reflect.Method
import java.util.Locale
import reflect.ReflectionCache

/**
 * Both decoding paths read their material from these mutable fields, and the public JvmField ones
 * can be replaced from outside, which changes what later calls decode.
 */
object StringDecoder {
    @JvmField
    var keyOffset: Int = 0xd4
    /**
     * Supplies the byte differences that decodeName(Int, Int, Int) subtracts; when it is null, the
     * first character is lowered by steps + 4 instead.
     */
    @JvmField
    var encryptedBytes: ByteArray? = byteArrayOf()
    /**
     * limitHelper maps this table element by element into a copy, then indexes the copy with row *
     * width + column positions.
     */
    private var encodedChars: CharArray? = charArrayOf()
    /**
     * Passed through the same reflected method to give the width, which acts as the row stride of
     * the table.
     */
    private var keyChar: Char = '\ub9e5'

    /**
     * Method.invoke wraps failures in InvocationTargetException, so rethrowing the cause makes the
     * helper's own exception reach the caller.
     */
    private inline fun <T> unwrap(block: () -> T): T {
        return try {
            block()
        } catch (e: Throwable) {
            throw (e.cause ?: e)
        }
    }

    /**
     * Resolves each Method once per key through getOrPut, and keeps it in the cache that decode
     * also reads and fills.
     */
    private inline fun reflect(key: Int, create: () -> Method): Method =
        ReflectionCache.methodCache.getOrPut(key) { create() } as Method

    /**
     * Decodes [len] characters of [str] pairwise against the [encodedChars] table,
     * then XORs each character with 0x359a.
     */
    private fun limitHelper(len: Int, str: String?, times: Byte): String {
        // The loops below read this array up to index len - 1, so it must hold at least len
        // characters.
        val spreadArgs = str?.toCharArray()
        // The cursor holds the current position, the two input characters and the row and column
        // fields, which the reflected helpers read and the branches below use.
        val vHolder = CipherCursor()
        var res = encodedChars
        // The mapped table is a new array of the same size, so encodedChars itself is never
        // changed.
        if (res != null) {
            val source = res
            res = CharArray(source.size) { i ->
                val result = unwrap {
                    val mm0 =
                        reflect(-335180843) {
                            (ReflectionCache.loadClass(17864.toChar(), 574, 18) as Class<*>)
                                .getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                        }
                    mm0.invoke(null, source[i].code)
                }
                result as Char
            }
        }
        // The key is resolved under the same cache key -335180843 as the table mapping, so it
        // reuses the Method found above.
        val result = unwrap {
            val mm1 =
                reflect(-335180843) {
                    (ReflectionCache.loadClass(17864.toChar(), 574, 18) as Class<*>)
                        .getMethod(decodeName(0, 1, -1), Int::class.javaPrimitiveType)
                }
            mm1.invoke(null, keyChar.code)
        }
        val key = result as Char
        // chars has exactly len slots, and the final XOR loop covers every one of them.
        var chars = CharArray(len)
        var endIdx = len
        // An odd length leaves one unpaired last character, which is only shifted down by times;
        // for example, len 5 gives endIdx 4 and chars[4] = spreadArgs[4] - times.
        if (len % 2 != 0) {
            endIdx = len - 1
            chars[endIdx] = (spreadArgs!![endIdx].code - times).toChar()
        }
        // Pairs are decoded only when at least one full pair fits before endIdx.
        if (endIdx > 1) {
            var i = 0
            while (true) {
                // The position is written before the exit test, so the helpers and the writes
                // below index through vHolder.position.
                vHolder.position = i
                if (i >= endIdx) {
                    break
                }
                val nextIdx = i + 1
                vHolder.ch1 = spreadArgs!![i]
                vHolder.ch2 = spreadArgs.get(nextIdx)
                // Two equal characters bypass the table, and each is shifted down by times.
                if (vHolder.ch1 == vHolder.ch2) {
                    chars[i] = (spreadArgs[i].code - times).toChar()
                    chars[nextIdx] = (spreadArgs[nextIdx].code - times).toChar()
                } else {
                    // The 13-argument helper receives the cursor and the width; its result,
                    // compared with glareA, decides which of the three table branches runs.
                    val result = unwrap {
                        val mi3 =
                            reflect(1539870450) {
                                val intClass = Int::class.javaPrimitiveType
                                (ReflectionCache.loadClass(0.toChar(), 1048, 19) as Class<*>).getMethod(
                                    StringDecoder.decodeName(
                                        0,
                                        0,
                                        -1,
                                    ), Object::class.java, Object::class.java, intClass, Object::class.java,
                                    Object::class.java, intClass, Object::class.java, Object::class.java, intClass,
                                    Object::class.java, Object::class.java, intClass, Object::class.java
                                )
                            }
                        mi3.invoke(
                            null,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                            vHolder,
                            key.code,
                            vHolder,
                        )
                    }
                    val mi1 = result as Int
                    // On a match, the first output comes straight from the index the 11-argument
                    // helper returns, and the second from row cursorB, column glareA.
                    if (mi1 == vHolder.glareA) {
                        val result2 = unwrap {
                            val mi2 =
                                reflect(1493819069) {
                                    val intClass = Int::class.javaPrimitiveType
                                    (ReflectionCache.loadClass(0.toChar(), 736, 37) as Class<*>).getMethod(
                                        StringDecoder.decodeName(
                                            0,
                                            2,
                                            -1,
                                        ), Object::class.java, Object::class.java, intClass, intClass, Object::class.java,
                                        Object::class.java, intClass, intClass, Object::class.java, intClass, Object::class.java
                                    )
                                }
                            mi2.invoke(
                                null,
                                vHolder,
                                vHolder,
                                key.code,
                                key.code,
                                vHolder,
                                vHolder,
                                key.code,
                                key.code,
                                vHolder,
                                key.code,
                                vHolder,
                            )
                        }
                        val mi2i = result2 as Int
                        val res0 = (vHolder.glareA + (vHolder.cursorB * key.code))
                        chars[vHolder.position] = res!![mi2i]
                        chars[vHolder.position + 1] = res.get(res0)
                    } else {
                        val num1 = vHolder.cursorA
                        val num2 = vHolder.cursorB
                        // With equal cursor values, offsetA and glareA each advance through
                        // IntMath.step bounded by the width. For example, width 5, num1 2 and a
                        // stepped offsetA of 3 give index 13.
                        if (num1 == num2) {
                            vHolder.offsetA =
                                IntMath.step(
                                    vHolder.offsetA,
                                    key.code,
                                    1,
                                    key.code,
                                )
                            vHolder.glareA =
                                IntMath.step(vHolder.glareA, key.code, 1, key.code)
                            val i13 = ((num1 * key.code) + vHolder.offsetA)
                            val i0 = ((num2 * key.code) + vHolder.glareA)
                            val pos = vHolder.position
                            chars[pos] = res!!.get(i13)
                            chars[pos + 1] = res.get(i0)
                        } else {
                            // With different cursor values, each keeps its own row but the columns
                            // cross: num1 takes glareA, num2 takes offsetA, and the first output
                            // uses num1's index.
                            val res0 = (num2 * key.code) + vHolder.offsetA
                            val res1 = (num1 * key.code) + vHolder.glareA
                            chars[vHolder.position] = res!!.get(res1)
                            chars[vHolder.position + 1] = res.get(res0)
                        }
                    }
                }
                // The next pair starts two past the cursor position, so the loop exits once the
                // position reaches endIdx.
                i = vHolder.position + 2
            }
        }
        var i = 0
        while (true) {
            if (i >= len) {
                break
            }
            // Every character is unmasked here, including equal pairs and the odd tail; for
            // example, 0x3599 becomes 0x0003.
            chars[i] = (chars[i].code xor 0x359a).toChar()
            i = (i + 1)
        }
        return String(chars)
    }

    /**
     * Builds a name from [encryptedBytes] by subtracting successive bytes from a running value,
     * mapping each resulting byte to one character.
     */
    private fun decodeName(offset: Int, limit: Int, steps: Int): String {
        // The output holds offset * 2 + 1 bytes. The first byte is 101 - limit * 2, and each later
        // byte subtracts encryptedBytes[idx], with idx starting at steps + 5. With offset 0 the
        // output is one byte, and no source byte is read.
        val src = encryptedBytes
        var idx = steps + 4
        var len = (offset * 2) + 1
        var ch = (101 - (limit * 2))
        var dest = ByteArray(len)
        var i = 0
        ch += if (src == null) (-idx) else 0
        len--
        while (true) {
            idx++
            dest[i] = ch.toByte()
            if (i == len) {
                break
            }
            i++
            ch += (-src!!.get(idx))
        }
        // ISO-8859-1 maps each byte to the char with the same unsigned code, so there is one
        // character per byte.
        return String(dest, Charsets.ISO_8859_1)
    }

    @JvmStatic
    fun valueOf(it: String?): String {
        // The input is lower-cased with the default locale and searched for the 3-character
        // decoding. A match returns that same string; null or no match returns the 5-character
        // decoding. Every result is interned.
        return if (it != null && it.lowercase(Locale.getDefault()).contains(limitHelper(3, "", 65).intern())) {
            limitHelper(3, "", 65).intern()
        } else {
            limitHelper(5, "", 12).intern()
        }
    }

    @JvmField
    var keyBytes: ByteArray? = null

    @JvmField
    var keySeed = 0

    private var charTable: CharArray? = null
    private var fallbackChar = '\u0000'

    /**
     * This block runs after the field initializers above, so initKey and initTable overwrite those
     * values before any method of the object can be called.
     */
    init {
        initKey()
        initTable()
    }

    /**
     * Returns the upper-cased country of the SIM card, or the country of the
     * first configured locale when the SIM reports none.
     */
    @JvmStatic
    fun getCountryCode(context: Context): String {
        // decode returns its text through slot 0 of this array; the length and offset passed to it
        // are computed from framework calls.
        val serviceName = arrayOfNulls<Any>(1)
        decode(
            Drawable.resolveOpacity(0, 0) + 5,
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 9).toByte(),
            "",
            serviceName
        )
        // The decoded name is interned before it is used as the system service key, and the
        // service is cast to TelephonyManager.
        val telephonyManager = context.getSystemService((serviceName[0] as String).intern()) as TelephonyManager
        var result: String = telephonyManager.simCountryIso.uppercase(Locale.getDefault())
        // An empty SIM country falls back to the first configured locale's country, which is
        // returned as the locale reports it, without upper-casing.
        if (result.isEmpty()) {
            result = context.resources.configuration.locales.get(0).country
        }
        return result
    }

    /**
     * Decodes a digraph-encoded string: pairs of characters are mapped through
     * the character table, then every character is XOR-ed with a fixed mask.
     */
    private fun decode(length: Int, offset: Byte, encoded: String, props: Array<Any?>) {
        val input = encoded.toCharArray()
        val cursor = CipherCursor()
        // Prepares the table the same way as limitHelper, but reads charTable and fills the cache
        // itself. Whichever path first stores key -335180843 supplies the Method to the other.
        var table = charTable
        if (table != null) {
            val size = table.size
            val decodedTable = CharArray(size)
            for (i in 0 until size) {
                decodedTable[i] = try {
                    val methods = ReflectionCache.methodCache
                    var method = methods[-335180843]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (-16759352 - Color.rgb(0, 0, 0)).toChar(),
                            573 - MotionEvent.axisFromString(""),
                            18 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        // The name seed is the low three bits of keySeed; with 185 this gives seed
                        // 1 and count 0, so the name is a single byte, 101 - 2.
                        val nameSeed = (keySeed and 7).toByte()
                        val nameCount = (nameSeed - 1).toByte()
                        val names = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameCount.toShort(), nameCount.toShort(), names)
                        method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                        methods[-335180843] = method
                    }
                    (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = decodedTable
        }

        // The mapped fallbackChar gives the width, used as the row stride and as the column bound
        // for the same-row shift.
        val key: Char = try {
            val methods = ReflectionCache.methodCache
            var method = methods[-335180843]
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (17864 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    View.resolveSize(0, 0) + 574,
                    18 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                ) as Class<*>
                val nameSeed = (keySeed and 7).toByte()
                val nameCount = (nameSeed - 1).toByte()
                val names = arrayOfNulls<Any>(1)
                decodeName(nameSeed.toShort(), nameCount.toShort(), nameCount.toShort(), names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                methods[-335180843] = method
            }
            (method as Method).invoke(null, fallbackChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // As in limitHelper, length fixes the output size, and encoded must supply at least length
        // characters.
        val result = CharArray(length)
        val pairEnd: Int
        if (length % 2 != 0) {
            // an odd trailing character is only shifted
            pairEnd = length - 1
            result[pairEnd] = (input[pairEnd].code - offset).toChar()
        } else {
            pairEnd = length
        }
        if (pairEnd > 1) {
            var position = 0
            while (true) {
                cursor.index = position
                if (position >= pairEnd) {
                    break
                }
                val first = input[position]
                cursor.first = first
                val next = position + 1
                val second = input[next]
                cursor.second = second
                // An equal pair is shifted down by offset and never looks at the table.
                if (first == second) {
                    result[position] = (first.code - offset).toChar()
                    result[next] = (second.code - offset).toChar()
                } else {
                    val methods = ReflectionCache.methodCache
                    val located: Int = try {
                        val args = arrayOf<Any?>(
                            cursor, cursor, key.code, cursor, cursor, key.code,
                            cursor, cursor, key.code, cursor, cursor, key.code, cursor
                        )
                        // This 13-argument helper shares cache key 1539870450 with limitHelper; on
                        // a miss, its name is the single byte 101, from seed 0 and count 0.
                        var method = methods[1539870450]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                AudioTrack.getMinVolume().compareTo(0.0f).toChar(),
                                AudioTrack.getMinVolume().compareTo(0.0f) + 1048,
                                Process.getGidForName("") + 20
                            ) as Class<*>
                            val nameSeed = 0.toByte()
                            val nameCount = nameSeed
                            val names = arrayOfNulls<Any>(1)
                            decodeName(nameSeed.toShort(), nameCount.toShort(), nameCount.toShort(), names)
                            val name = names[0] as String
                            val intType = Int::class.javaPrimitiveType
                            val types = arrayOf(
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                Any::class.java
                            )
                            method = owner.getMethod(name, *types)
                            methods[1539870450] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val firstColumn = cursor.firstColumn
                    // A result that differs from firstColumn selects the row-based branches; a
                    // result equal to it selects the 11-argument helper.
                    if (located != firstColumn) {
                        val firstRow = cursor.firstRow
                        val secondRow = cursor.secondRow
                        // With different rows, each character keeps its own row and column; for
                        // example, width 5, firstRow 1 and firstColumn 2 give index 7.
                        if (firstRow != secondRow) {
                            val secondIndex = secondRow * key.code + cursor.secondColumn
                            val at = cursor.index
                            result[at] = table!![firstRow * key.code + firstColumn]
                            result[at + 1] = table[secondIndex]
                        } else {
                            // same row: both columns move one step
                            val shiftedSecond = IntMath.wrapAdd(cursor.secondColumn, key, 1, key)
                            cursor.secondColumn = shiftedSecond
                            val shiftedFirst = IntMath.wrapAdd(firstColumn, key, 1, key)
                            cursor.firstColumn = shiftedFirst
                            val at = cursor.index
                            // The shifted columns cross over: the first output uses firstRow with
                            // the shifted second column, and the second uses secondRow with the
                            // shifted first column.
                            result[at] = table!![firstRow * key.code + shiftedSecond]
                            result[at + 1] = table[secondRow * key.code + shiftedFirst]
                        }
                    } else {
                        val mappedIndex: Int = try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, key.code, key.code, cursor, cursor,
                                key.code, key.code, cursor, key.code, cursor
                            )
                            // Shared with limitHelper under key 1493819069; the name comes from
                            // seed 2 and count 0, a single byte 101 - 4.
                            var method = methods[1493819069]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    View.resolveSizeAndState(0, 0, 0) + 736,
                                    37 - TextUtils.getTrimmedLength("")
                                ) as Class<*>
                                val nameSeed = 2.toByte()
                                val nameCount = (nameSeed - 2).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(nameSeed.toShort(), nameCount.toShort(), nameCount.toShort(), names)
                                val name = names[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf(
                                    Any::class.java, Any::class.java, intType, intType, Any::class.java, Any::class.java,
                                    intType, intType, Any::class.java, intType, Any::class.java
                                )
                                method = owner.getMethod(name, *types)
                                methods[1493819069] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The second output pairs secondRow with firstColumn, while the helper's
                        // result indexes the first output directly.
                        val secondIndex = cursor.secondRow * key.code + cursor.firstColumn
                        val at = cursor.index
                        result[at] = table!![mappedIndex]
                        result[at + 1] = table[secondIndex]
                    }
                }
                // Advancing from the cursor index keeps the loop in step with the index the
                // branches wrote to.
                position = cursor.index + 2
            }
        }
        // Every slot is unmasked with 0x359a, including the odd tail and equal pairs.
        for (i in 0 until length) {
            result[i] = (result[i].code xor 0x359a).toChar()
        }
        // The result comes back through props[0] instead of a return value.
        props[0] = String(result)
    }

    /** Builds a method name from the running difference of the key bytes. */
    private fun decodeName(seed: Short, count: Short, start: Short, props: Array<Any?>) {
        // The output holds count * 3 + 1 bytes, starting at 101 - seed * 2. Each later byte
        // subtracts the next keyBytes entry, read from index 4 - start * 4. With count 0 the
        // output is a single byte, and no source byte is read.
        var value = 101 - seed * 2
        val source = keyBytes
        val size = count * 3 + 1
        var position = 4 - start * 4
        val bytes = ByteArray(size)
        // Null keyBytes replaces the start value with size - position and moves the read position
        // forward by one.
        if (source == null) {
            value = size - position
            position++
        }
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            // The loop stops once size bytes are written, so exactly count * 3 source bytes are
            // consumed.
            if (next == size) {
                // each byte becomes one character with a zero high byte
                props[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val step = source!![position]
            position++
            index = next
            value -= step
        }
    }

    /**
     * Sets keyBytes to an empty array and keySeed to 185, whose low three bits give decode a name
     * seed of 1; calling it again resets any values assigned from outside.
     */
    @JvmStatic
    fun initKey() {
        keyBytes = byteArrayOf()
        keySeed = 185
    }

    /**
     * Sets charTable to an empty array, so decode's table-mapping loop runs zero times, and sets
     * fallbackChar, which decode maps to obtain its width.
     */
    @JvmStatic
    fun initTable() {
        charTable = charArrayOf()
        fallbackChar = '\ub9e3'
    }
}
