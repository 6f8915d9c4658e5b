package com.telrofen.welcome_sdk.data.remote.beans

import reflect.ReflectionCache

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

import immutable.trie.IntMath

import com.telrofen.welcome_sdk.data.TextUtils2
import com.strings.cipher.CipherCursor

import java.lang.reflect.Method

/**
 * Wraps a string and, in toString, puts a decoded prefix in front of it, followed by a closing
 * brace; the decoding uses the character tables and counters kept in the companion object.
 */
class ValueBean(private val text: String) {
    override fun toString(): String {
        val builder = StringBuilder()
        // The character count for decodeChars comes from a TextUtils call rather than a literal.
        // The output array in decodeChars is sized from this value, so it sets how long the
        // decoded prefix is.
        val length = 18 - TextUtils.getOffsetAfter("", 0)
        val tag = TextUtils.getCapsMode("", 0, 0).toByte()
        val decoded = arrayOfNulls<Any>(1)
        // decodeChars returns nothing and writes its result into decoded[0]; the String cast on
        // the next line relies on that slot having been filled.
        decodeChars(length, tag, "", decoded)
        // The decoded prefix is interned and appended to the builder, and the builder, the wrapped
        // text and '}' are then passed to the helper whose result toString returns.
        val replace = TextUtils2.appendStringAndChar(builder.append((decoded[0] as String).intern()), text, '}')
        // Steps the shared counter by 123 and keeps only the remainder modulo 128. The parity of
        // the sum then picks the branch below, and both branches return the same value.
        val step = formatCount + 123
        formatCountNext = step % 128
        if (step % 2 == 0) {
            // Always throws ArithmeticException on this path
            val quotient = 16 / 0
            return replace
        }
        return replace
    }

    /**
     * State here is shared by every ValueBean instance and every decodeChars call, and each call
     * rewrites several of these counters.
     */
    companion object {
        @JvmField
        var create: ByteArray? = null

        @JvmField
        var createKey = 0

        /**
         * These four counters are only ever set to a sum taken modulo 128, so after the
         * initializer they stay in 0..127; their parity picks branches in toString and
         * decodeChars.
         */
        private var inflightAllocationsPeak = 0
        private var inFlightAllocations = 0
        private var formatCount = 0
        private var formatCountNext = 0

        /**
         * Raw lookup table. decodeChars passes each char through a reflected method to build the
         * table it indexes into with row * width + column.
         */
        private var inflightFiller: CharArray? = null
        /**
         * Passed through the same reflected method as the table; the code of the result serves as
         * the row width for every table index.
         */
        private var state: Char = '\u0000'

        init {
            // Must run first so that create is assigned before any decodeMethodName call reads it.
            initData()
            inflightAllocationsPeak = 0
            // Starting at 1 matters for the parity check at the top of decodeChars: the first call
            // computes 1 + 53 = 54, which is even, so it does not throw.
            inFlightAllocations = 1
            formatCount = 0
            formatCountNext = 1
            inflightFiller = charArrayOf()
            state = '\ub9e2'
        }

        @JvmStatic
        fun initData() {
            create = byteArrayOf()
            createKey = 209
        }

        /**
         * Decodes an obfuscated string of [allocVersion] characters and stores the result in buffers[0].
         */
        private fun decodeChars(
            allocVersion: Int,
            tag: Byte,
            string: String?,
            buffers: Array<Any?>
        ) {
            // The parity of the shared counter decides whether the call proceeds; an odd sum ends
            // the call at once with NullPointerException.
            val entry = inFlightAllocations + 53
            inflightAllocationsPeak = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }

            // A null string yields a null input; later reads use !!, so they throw if a pair or an
            // odd last char needs that input.
            val input: CharArray? = if (string != null) string.toCharArray() else null

            val cursor = CipherCursor()
            // The table stays null if inflightFiller is null, and in that case the conversion loop
            // is skipped.
            var resolvedInflightFiller = inflightFiller
            var fillerIndex = 0
            if (resolvedInflightFiller != null) {
                val tableStep = inFlightAllocations + 109
                inflightAllocationsPeak = tableStep % 128
                val length = resolvedInflightFiller.size
                val converted = CharArray(length)
                val next = inflightAllocationsPeak + 61
                inFlightAllocations = next % 128
                while (fillerIndex < length) {
                    val rawChar = resolvedInflightFiller[fillerIndex]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(rawChar.code)
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                        // The reflected Method is cached under a fixed integer key. On the first
                        // miss, the owner class is loaded through ReflectionCache.loadClass and
                        // the name is built by decodeMethodName, then the result is stored. Later
                        // chars and later calls skip the lookup, and the lookup for the state char
                        // shares the same key.
                        var method = cache[-335180843]
                        if (method == null) {
                            val nameOffset = 574 - TextUtils.getTrimmedLength("")
                            val nameLength = TextUtils.indexOf("", '0', 0) + 19
                            val owner = ReflectionCache.loadClass(
                                (TextUtils.getCapsMode("", 0, 0) + 17864).toChar(), nameOffset, nameLength
                            ) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte(), methodName)
                            method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            cache[-335180843] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target, so the cause is
                        // rethrown when present; callers then see the target's own exception
                        // instead of the wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[fillerIndex] = decodedChar
                    fillerIndex++
                }
                resolvedInflightFiller = converted
            }

            // The state char goes through the same cached method, and its code is used as the grid
            // width in every index calculation below.
            val resolvedState = state
            val resolvedStateValue = try {
                val args = arrayOf<Any?>(resolvedState.code)
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                var method = cache[-335180843]
                if (method == null) {
                    val nameOffset = 574 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val nameLength = 18 - (ViewConfiguration.getTapTimeout() shr 16)
                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                    val owner = ReflectionCache.loadClass(
                        (17865 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                        nameOffset,
                        nameLength
                    ) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decodeMethodName(first.toInt(), second.toInt(), (second + 1).toByte(), methodName)
                    method = owner.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    cache[-335180843] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }

            // The output always has allocVersion chars. Pairs are written in place, and the final
            // XOR pass covers every slot.
            val output = CharArray(allocVersion)
            val limit: Int
            // The pair loop handles two chars at a time, so an odd length needs its own handling
            // of the last char. On the minus-one branch, for example with length 19, limit becomes
            // 18, the char at 18 is the input char minus tag, and the loop covers 0..17.
            if (allocVersion % 2 != 0) {
                val oddStep = inflightAllocationsPeak + 105
                inFlightAllocations = oddStep % 128
                if (oddStep % 2 == 0) {
                    limit = allocVersion + 56
                    output[limit] = (input!![limit].code * tag).toChar()
                } else {
                    limit = allocVersion - 1
                    output[limit] = (input!![limit].code - tag).toChar()
                }
            } else {
                // For an even length such as the 18 passed from toString, limit is 18, so the loop
                // processes nine pairs.
                limit = allocVersion
            }

            // The cursor carries the current position and both chars of the pair, and the
            // reflected calls below receive it; the code then reads its row and column fields.
            if (limit > 1) {
                cursor.pos = 0
                val loopStep = inflightAllocationsPeak + 65
                inFlightAllocations = loopStep % 128
                while (true) {
                    val position = cursor.pos
                    if (position >= limit) {
                        break
                    }
                    val firstChar = input!![position]
                    cursor.firstChar = firstChar
                    val nextPosition = position + 1
                    val secondChar = input[nextPosition]
                    cursor.secondChar = secondChar
                    // Two equal chars are not looked up in the table; each one is simply shifted
                    // down by tag.
                    if (firstChar == secondChar) {
                        output[position] = (firstChar.code - tag).toChar()
                        output[nextPosition] = (secondChar.code - tag).toChar()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                        // The reflected method receives the cursor and the width. Its int result
                        // is compared with cursor.firstColumn to choose between the table lookups
                        // below.
                        val columnMatch = try {
                            val args = arrayOf<Any?>(
                                cursor, cursor, resolvedStateValue.code, cursor, cursor, resolvedStateValue.code,
                                cursor, cursor, resolvedStateValue.code, cursor, cursor, resolvedStateValue.code,
                                cursor
                            )
                            var method = cache[1539870450]
                            if (method == null) {
                                val nameOffset = 1048 - View.MeasureSpec.getSize(0)
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val nameLength = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 18
                                val owner = ReflectionCache.loadClass(
                                    Color.argb(0, 0, 0, 0).toChar(), nameOffset, nameLength
                                ) as Class<*>
                                val first: Byte = -1
                                val second = (first + 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(first.toInt(), second.toInt(), (second + 2).toByte(), methodName)
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(
                                    methodName[0] as String,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType,
                                    Any::class.java
                                )
                                cache[1539870450] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        val firstColumn = cursor.firstColumn
                        // When the result matches firstColumn, the first index comes from a second
                        // reflected call. The second index is computed directly, for example
                        // secondRow 2, width 5 and firstColumn 3 give 2 * 5 + 3 = 13.
                        if (columnMatch == firstColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    cursor, cursor, resolvedStateValue.code, resolvedStateValue.code,
                                    cursor, cursor, resolvedStateValue.code, resolvedStateValue.code,
                                    cursor, resolvedStateValue.code, cursor
                                )
                                var method = cache[1493819069]
                                if (method == null) {
                                    val nameOffset = 736 - (ViewConfiguration.getScrollBarSize() shr 8)
                                    val nameLength = TextUtils.getOffsetBefore("", 0) + 37
                                    val owner = ReflectionCache.loadClass(
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(), nameOffset, nameLength
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toInt(), second.toInt(), second, methodName)
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(
                                        methodName[0] as String,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    cache[1493819069] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            val secondIndex = cursor.secondRow * resolvedStateValue.code + cursor.firstColumn
                            val outputPosition = cursor.pos
                            output[outputPosition] = resolvedInflightFiller!![firstIndex]
                            output[outputPosition + 1] = resolvedInflightFiller[secondIndex]
                        } else {
                            val firstRow = cursor.firstRow
                            val secondRow = cursor.secondRow
                            // When the rows differ, each char is read straight from the table at
                            // its own row * width + column.
                            if (firstRow != secondRow) {
                                val secondIndex = secondRow * resolvedStateValue.code + cursor.secondColumn
                                val outputPosition = cursor.pos
                                output[outputPosition] =
                                    resolvedInflightFiller!![firstRow * resolvedStateValue.code + firstColumn]
                                output[outputPosition + 1] = resolvedInflightFiller[secondIndex]
                            } else {
                                // When the rows are equal, both columns are passed through
                                // IntMath.wrap with the width and written back to the cursor
                                // before the lookup. The new second column is then used for the
                                // first output char, and the new first column for the second.
                                val secondColumn = IntMath.wrap(
                                    cursor.secondColumn, resolvedStateValue.code, 1, resolvedStateValue.code
                                )
                                cursor.secondColumn = secondColumn
                                val wrappedFirstColumn = IntMath.wrap(
                                    firstColumn, resolvedStateValue.code, 1, resolvedStateValue.code
                                )
                                cursor.firstColumn = wrappedFirstColumn
                                val outputPosition = cursor.pos
                                output[outputPosition] =
                                    resolvedInflightFiller!![firstRow * resolvedStateValue.code + secondColumn]
                                output[outputPosition + 1] =
                                    resolvedInflightFiller[secondRow * resolvedStateValue.code + wrappedFirstColumn]
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once the position reaches limit.
                    cursor.pos += 2
                }
            }

            for (i in 0 until allocVersion) {
                // XOR with 0x359a is the last step for every output char, including the ones
                // produced by the table lookups and the tag shifts.
                output[i] = (output[i].code xor 0x359a).toChar()
            }

            // The result goes into slot 0 of the caller's array.
            buffers[0] = String(output)
        }

        /**
         * Decodes a reflective method name from [create] and stores it in out[0].
         */
        private fun decodeMethodName(offset: Int, count: Int, seed: Byte, out: Array<Any?>) {
            val size = count * 3 + 1
            var current = seed * 2 + 97
            var dataIndex = offset + 4
            val data = create
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // With no table the start value moves down by last; at count 0, last is 0, so the
            // value is unchanged, and create is never read because the loop returns first.
            if (data == null) {
                index = 0
                current = -last + current
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = current.toByte()
                val nextIndex = index + 1
                // The loop exits right after writing the byte at index last, so it writes exactly
                // size bytes.
                if (index == last) {
                    // ISO-8859-1 maps each byte to a single char, so the name has exactly size
                    // chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                dataIndex++
                val delta = data!![dataIndex]
                index = nextIndex
                // Each byte equals the previous one minus the next table delta, and the running
                // value wraps to a byte when stored.
                current = -delta + current
            }
        }
    }
}
