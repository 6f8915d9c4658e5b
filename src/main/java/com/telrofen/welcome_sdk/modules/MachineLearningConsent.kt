/*
 * Defines the machine-learning consent module, whose consent type is fixed at build time through
 * the nested Builder, which defaults to US. ConsentType.fromString turns a string into a type by
 * decoding two reference strings with decodeString and comparing the input with each, and anything
 * that matches neither becomes US. decodeString maps every cell of a character grid and a width
 * key through a method found by reflection, then rewrites the input two characters at a time by
 * their grid rows and columns, and finally XORs every character with a fixed constant. Reflected
 * methods are cached in ReflectionCache.methodCache under fixed keys, so only the first lookup per
 * key pays for reflection, and their names come from decodeMethodName.
 */
package com.telrofen.welcome_sdk.modules

import reflect.ReflectionCache

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.strings.cipher.CipherCursor

import immutable.trie.IntMath

import java.lang.reflect.Method

/**
 * The constructor is private, so instances come only from Builder.build.
 */
@Keep
class MachineLearningConsent private constructor(val consentType: ConsentType) :
    BaseModule(Modules.ML_CONSENT) {

    /**
     * fromString compares against decoded strings and never reads these type fields.
     */
    @Keep
    enum class ConsentType(val type: String) {
        US(""),
        GDPR("");

        companion object {
            /**
             * JvmField turns these companion properties into plain static fields instead of
             * accessor methods.
             */
            @JvmField
            var methodNameData: ByteArray? = null

            @JvmField
            var methodNameKey = 0

            /**
             * Runs when the companion is first initialized, before fromString can read
             * methodNameData; the cipher fields below are assigned afterwards, in declaration
             * order.
             */
            init {
                initMethodNameData()
            }

            // Substitution table and width key of the string cipher
            private var cipherTable: CharArray? = charArrayOf()
            private var cipherWidthKey = '\ub9e2'

            /**
             * Maps a consent type value to its [ConsentType], falling back to [ConsentType.US]
             */
            fun fromString(value: String): ConsentType {
                // MeasureSpec.getSize(0) is 0, so the first decoded string has length 10.
                val firstLength = 10 - View.MeasureSpec.getSize(0)
                val elapsed = SystemClock.elapsedRealtimeNanos()
                // The sign of the uptime is subtracted from 71, so a positive uptime gives a shift
                // of 70.
                val firstShift = (71 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)).toByte()
                val firstResult = arrayOfNulls<Any>(1)
                decodeString(firstLength, firstShift, "", firstResult)
                // Kotlin != on strings compares content, so the intern calls do not change the
                // outcome.
                if (value != (firstResult[0] as String).intern()) {
                    val secondLength = KeyEvent.keyCodeFromString("") + 12
                    // Any pressed-state duration below 65536 shifts to 0 here, giving a shift of
                    // 84.
                    val secondShift = (84 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                    val secondResult = arrayOfNulls<Any>(1)
                    decodeString(secondLength, secondShift, "", secondResult)
                    if (value == (secondResult[0] as String).intern()) {
                        return ConsentType.GDPR
                    }
                }
                // Reached both when value equals the first decoded string and when it matches
                // neither.
                return ConsentType.US
            }

            fun initMethodNameData() {
                methodNameData = byteArrayOf()
                methodNameKey = 99
            }

            /**
             * Decodes an obfuscated string with a pair substitution over [cipherTable],
             * using helper methods looked up by reflection, and stores it in result[0]
             */
            private fun decodeString(length: Int, shift: Byte, encoded: String?, result: Array<Any?>) {
                val input = encoded?.toCharArray()
                val cursor = CipherCursor()
                var table = cipherTable
                // Builds a fresh substituted copy on each call, so cipherTable itself is never
                // modified.
                if (table != null) {
                    val substituted = CharArray(table.size)
                    for (index in table.indices) {
                        val transformed = try {
                            // This cache key is shared with the width lookup below, so whichever
                            // runs first stores the method and the other reuses it.
                            var method = ReflectionCache.methodCache[-335180843]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                // With a positive scroll friction the offset is 575 - 1 = 574,
                                // matching the width lookup below.
                                val classOffset = 575 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                                val classLength = 18 - TextUtils.getOffsetAfter("", 0)
                                // TextUtils.indexOf on an empty string returns -1, so the char
                                // code is 17863 + 1 = 17864, the same one the width lookup builds.
                                val helperClass = ReflectionCache.loadClass(
                                    (17863 - TextUtils.indexOf("", '0', 0)).toChar(), classOffset, classLength
                                ) as Class<*>
                                // 99 and 5 is 1, so nameKey is 1 and nameOffset is 0.
                                val nameKey = (methodNameKey and 5).toByte()
                                val nameOffset = (nameKey - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameKey.toInt(), nameOffset.toShort(), nameOffset, name)
                                method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-335180843] = method
                            }
                            (method as Method).invoke(null, table[index].code) as Char
                        } catch (e: Throwable) {
                            // Unwraps the exception thrown by reflective invoke so the caller sees
                            // the helper's own exception, or the wrapper itself when it has no
                            // cause.
                            throw e.cause ?: e
                        }
                        substituted[index] = transformed
                    }
                    table = substituted
                }
                val grid = table

                // The width key passed through the same helper gives the row length of the grid,
                // used for every row * width + column index below.
                val width = try {
                    var method = ReflectionCache.methodCache[-335180843]
                    if (method == null) {
                        val classOffset = 574 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                        val classLength = ExpandableListView.getPackedPositionGroup(0L) + 18
                        val helperClass = ReflectionCache.loadClass(
                            (KeyEvent.normalizeMetaState(0) + 17864).toChar(), classOffset, classLength
                        ) as Class<*>
                        val nameKey = (methodNameKey and 5).toByte()
                        val nameOffset = (nameKey - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameKey.toInt(), nameOffset.toShort(), nameOffset, name)
                        method = helperClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[-335180843] = method
                    }
                    (method as Method).invoke(null, cipherWidthKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // An odd length leaves the last character unpaired; it only gets the shift
                // subtracted.
                val output = CharArray(length)
                val pairLength: Int
                if (length % 2 == 0) {
                    pairLength = length
                } else {
                    pairLength = length - 1
                    output[pairLength] = (input!![pairLength].code - shift).toChar()
                }

                if (pairLength > 1) {
                    var index = 0
                    while (true) {
                        // The loop position lives in cursor.index, so the helpers invoked with the
                        // cursor see the current pair and the step below reads it back.
                        cursor.index = index
                        if (index >= pairLength) {
                            break
                        }
                        val first = input!![index]
                        cursor.firstChar = first
                        val next = index + 1
                        val second = input[next]
                        cursor.secondChar = second
                        // A pair of identical characters is not looked up in the grid; each
                        // character just has the shift subtracted.
                        if (first == second) {
                            output[index] = (first.code - shift).toChar()
                            output[next] = (second.code - shift).toChar()
                        } else {
                            val intType = Int::class.javaPrimitiveType
                            // The helper receives the cursor holding both characters plus the
                            // width; the branches below read the row and column fields from the
                            // cursor after this call.
                            val firstResult = try {
                                var method = ReflectionCache.methodCache[1539870450]
                                if (method == null) {
                                    val classOffset = 1048 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                    val classLength = android.os.Process.getGidForName("") + 20
                                    val helperClass = ReflectionCache.loadClass(
                                        Color.alpha(0).toChar(), classOffset, classLength
                                    ) as Class<*>
                                    // With key and offset 0, decodeMethodName builds a one-byte
                                    // name, as for the other two lookups.
                                    val nameKey = 0.toByte()
                                    val nameOffset = nameKey
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(nameKey.toInt(), nameOffset.toShort(), nameOffset, name)
                                    method = helperClass.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    ReflectionCache.methodCache[1539870450] = method
                                }
                                (method as Method).invoke(
                                    null, cursor, cursor, width.code, cursor, cursor, width.code, cursor, cursor,
                                    width.code, cursor, cursor, width.code, cursor
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondColumn = cursor.secondColumn
                            // A match is handled as both characters lying in one column.
                            if (firstResult == secondColumn) {
                                // Both characters share a column
                                val firstIndex = try {
                                    var method = ReflectionCache.methodCache[1493819069]
                                    if (method == null) {
                                        val classOffset = KeyEvent.getDeadChar(0, 0) + 736
                                        val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 37
                                        val helperClass = ReflectionCache.loadClass(
                                            KeyEvent.getDeadChar(0, 0).toChar(), classOffset, classLength
                                        ) as Class<*>
                                        val nameKey = (methodNameKey and 0xe).toByte()
                                        val nameOffset = (nameKey - 2).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(nameKey.toInt(), nameOffset.toShort(), nameOffset, name)
                                        method = helperClass.getMethod(
                                            name[0] as String,
                                            Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                            Any::class.java, intType, intType, Any::class.java, intType,
                                            Any::class.java
                                        )
                                        ReflectionCache.methodCache[1493819069] = method
                                    }
                                    (method as Method).invoke(
                                        null, cursor, cursor, width.code, width.code, cursor, cursor, width.code,
                                        width.code, cursor, width.code, cursor
                                    ) as Int
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                // Row-major index: with width 5, row 2 and column 1 give 2 * 5 + 1
                                // = 11.
                                val secondIndex = cursor.secondRow * width.code + cursor.secondColumn
                                val position = cursor.index
                                output[position] = grid!![firstIndex]
                                output[position + 1] = grid[secondIndex]
                            } else {
                                val firstRow = cursor.firstRow
                                val secondRow = cursor.secondRow
                                if (firstRow == secondRow) {
                                    // Both characters share a row
                                    val firstColumn = IntMath.addWrapped(cursor.firstColumn, width.code, 1, width.code)
                                    cursor.firstColumn = firstColumn
                                    val nextSecondColumn = IntMath.addWrapped(secondColumn, width.code, 1, width.code)
                                    cursor.secondColumn = nextSecondColumn
                                    val position = cursor.index
                                    output[position] = grid!![firstRow * width.code + firstColumn]
                                    output[position + 1] = grid[secondRow * width.code + nextSecondColumn]
                                } else {
                                    // Rows differ and columns differ: each output takes its own
                                    // row with the other character's column, so with width 5,
                                    // (0,1) and (2,3) give indices 3 and 11.
                                    val secondIndex = secondRow * width.code + cursor.firstColumn
                                    val position = cursor.index
                                    output[position] = grid!![firstRow * width.code + secondColumn]
                                    output[position + 1] = grid[secondIndex]
                                }
                            }
                        }
                        // Steps by two from cursor.index rather than the local index.
                        index = cursor.index + 2
                    }
                }

                // Applied to every position, including the unpaired last character.
                for (position in 0 until length) {
                    output[position] = (output[position].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            }

            /**
             * Decodes the name of a reflective helper method from [methodNameData] and stores it in result[0]
             */
            private fun decodeMethodName(start: Int, offset: Short, size: Byte, result: Array<Any?>) {
                // value starts at 101 - 2 * start and becomes the first byte; later bytes subtract
                // methodNameData entries from it.
                var value = 101 - start * 2
                var position = 3 - offset * 4
                val data = methodNameData
                // Name length is 1 - 2 * size, so a size of 0 gives a single character.
                val length = 1 - size * 2
                val bytes = ByteArray(length)
                var count = 0
                if (data == null) {
                    // Only when no data is loaded is the start position folded into the first
                    // byte.
                    value += -position
                }
                while (true) {
                    val next = count + 1
                    bytes[count] = value.toByte()
                    position++
                    if (next == length) {
                        // Each byte becomes one char with a zero high byte
                        result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // position was advanced above, so the first data byte read is at index 4 - 4 *
                    // offset.
                    value += -data!![position]
                    count = next
                }
            }
        }
    }

    @Keep
    class Builder {

        /**
         * Consent type used when setConsentType is never called.
         */
        private var consentType: ConsentType = ConsentType.US

        /**
         * Returns the same builder so calls can be chained before build.
         */
        fun setConsentType(consentType: ConsentType): Builder {
            this.consentType = consentType
            return this
        }

        fun build(): MachineLearningConsent {
            return MachineLearningConsent(consentType)
        }
    }

}
