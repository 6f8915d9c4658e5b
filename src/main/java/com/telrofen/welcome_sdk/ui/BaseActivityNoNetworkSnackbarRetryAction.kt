/*
 * Builds one string from reversed input through a lookup table, passes it to Logger2.log when
 * invoked, and may throw depending on a rolling counter. The init block runs initDecodeTables and
 * then initState, so encodedBytes, decodeKey, keySeed, charTable and both path flags are set
 * before any decryptString call. decryptString reaches helper methods through
 * ReflectionCache.loadClass and getMethod, and stores each one in ReflectionCache.methodCache
 * under a fixed integer key. decodeKeyName builds those method names from encodedBytes. stateA and
 * stateB are shared counters that each call moves modulo 128.
 */
package com.telrofen.welcome_sdk.ui

import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoding.state.IndexHolder
import logging.Logger2
import reflect.ReflectionCache
import java.lang.reflect.Method

internal object BaseActivityNoNetworkSnackbarRetryAction: () -> Unit {

    @JvmField
    var encodedBytes: ByteArray? = null
    @JvmField
    var decodeKey: Int = 0
    /**
     * Every entry is passed through a reflective int-to-char method before lookup, keySeed is
     * turned into the subtraction key, and the two flags below choose which input is decoded.
     */
    private var charTable: CharArray? = null
    private var keySeed: Int = 0
    private var decodeChars: Boolean = false
    private var decodeBytes: Boolean = false
    /**
     * Each update takes a sum modulo 128, so non-negative counters stay in 0..127.
     */
    private var loopCounterA = 0
    private var loopCounterB = 1
    private var stateA = 0
    private var stateB = 1

    init {
        initDecodeTables()
        initState()
        // With stateA at 0 this gives 15, so stateB starts at 15.
        val i = stateA + 15
        stateB = i % 128
    }

    /**
     * Writes its result to output[0]; every path walks its input from last element to first and
     * writes a table entry minus the key.
     */
    private fun decryptString(
        intInput: IntArray?,
        charInput: String?,
        offset: Int,
        byteInput: String?,
        output: Array<Any?>
    ) {
        val bytes: ByteArray? = if (byteInput != null) {
            val counter = loopCounterA + 49
            loopCounterB = counter % 128
            // ISO-8859-1 encodes each char from 0 to 255 as exactly one byte, so the byte count
            // equals the string length.
            byteInput.toByteArray(charset("ISO-8859-1"))
        } else {
            null
        }
        val chars = charInput?.toCharArray()
        val holder = IndexHolder()

        val sourceTable = charTable
        var table = sourceTable
        // A null table is left as it is, and every later lookup then depends on it being non-null.
        if (sourceTable != null) {
            val length = sourceTable.size
            val transformed = CharArray(length)
            for (i in 0 until length) {
                val counter = loopCounterB + 73
                loopCounterA = counter % 128
                val original = sourceTable[i]
                transformed[i] = try {
                    // The cache lookup means loadClass and getMethod run only on the first call,
                    // and later calls reuse the stored Method.
                    var method = ReflectionCache.methodCache.get(-356544116)
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val classIndex = 873 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                        val nameLength = 17 - TextUtils.indexOf("", "", 0, 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 64634).toChar(),
                            classIndex,
                            nameLength
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeKeyName(first, second.toShort(), second.toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-356544116, method)
                    }
                    (method as Method).invoke(null, original.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
            }
            table = transformed
        }
        val decodeTable = table

        // Computed once per call from keySeed, and subtracted from every char looked up below.
        val key = try {
            var method = ReflectionCache.methodCache.get(-958951840)
            if (method == null) {
                val classIndex = ExpandableListView.getPackedPositionChild(0L) + 1252
                val nameLength = TextUtils.indexOf("", '0') + 20
                val owner = ReflectionCache.loadClass(
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    classIndex,
                    nameLength
                ) as Class<*>
                // encodedBytes must be non-null here; its size minus 4, as a byte, becomes the
                // count, so the name has 2 * count + 1 chars.
                val first = encodedBytes!!.size.toByte()
                val second = (first - 4).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeKeyName(first, second.toShort(), second.toInt(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methodCache.put(-958951840, method)
            }
            (method as Method).invoke(null, keySeed) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // decodeBytes set selects the byte path; otherwise decodeChars selects the char path, and
        // else the int path runs; each needs its own input to be non-null.
        if (!decodeBytes) {
            if (decodeChars) {
                val counter = loopCounterB + 59
                loopCounterA = counter % 128
                holder.length = chars!!.size
                val result = CharArray(holder.length)
                holder.index = 0
                // Reads the input back to front
                while (holder.index < holder.length) {
                    val index = holder.index
                    val last = holder.length - 1
                    // For length 3, index 0 reads chars[2]; that code minus offset must lie within
                    // the table, and the entry minus key becomes the output char.
                    result[index] = (decodeTable!![chars[last - index].code - offset].code - key).toChar()
                    advanceIndex(
                        holder,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        (ViewConfiguration.getJumpTapTimeout() shr 16) + 522,
                        18 - TextUtils.getOffsetAfter("", 0)
                    )
                }
                output[0] = String(result)
                return
            }
            holder.length = intInput!!.size
            val result = CharArray(holder.length)
            // This path moves the index itself, so unlike the other two loops it does not depend
            // on advanceIndex.
            var index = 0
            while (true) {
                holder.index = index
                val length = holder.length
                if (index >= length) {
                    break
                }
                result[index] = (decodeTable!![intInput[length - 1 - index] - offset].code - key).toChar()
                index++
            }
            output[0] = String(result)
            return
        }

        val byteData = bytes!!
        holder.length = byteData.size
        val result = CharArray(holder.length)
        holder.index = 0
        while (holder.index < holder.length) {
            val index = holder.index
            val length = holder.length
            val counter = loopCounterB + 109
            loopCounterA = counter % 128
            if (counter % 2 != 0) {
                result[index] = (decodeTable!![byteData[length / 1 shl index] / offset].code shl key).toChar()
                advanceIndex(
                    holder,
                    TextUtils.indexOf("", "", 0).toChar(),
                    (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 522,
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 18
                )
            } else {
                // Bytes are signed (-128..127), and offset is added here; for example, with offset
                // 127 a byte of -127 reads table entry 0.
                result[index] = (decodeTable!![byteData[length - 1 - index] + offset].code - key).toChar()
                advanceIndex(
                    holder,
                    View.getDefaultSize(0, 0).toChar(),
                    (android.os.Process.myTid() shr 22) + 522,
                    TextUtils.getCapsMode("", 0, 0) + 18
                )
            }
        }
        // The char and int paths return early, so only the byte path reaches this assignment.
        output[0] = String(result)
    }

    // Updates the holder through a reflectively resolved method; the decode loops rely on it to move the index.
    private fun advanceIndex(holder: IndexHolder, classKey: Char, classIndex: Int, nameLength: Int) {
        try {
            var method = ReflectionCache.methodCache.get(1349624526)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classKey, classIndex, nameLength) as Class<*>
                val first: Byte = 5
                val second = (first - 5).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                decodeKeyName(first, second.toShort(), second.toInt(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(1349624526, method)
            }
            (method as Method).invoke(null, holder, holder)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Produces a name of 2 * count + 1 chars whose first byte is seed + 103; each later byte adds
     * encodedBytes[position] to the running value. position starts at 3 - 3 * step and is
     * incremented before each read. With count 0 the name has one char and encodedBytes is never
     * read.
     */
    private fun decodeKeyName(seed: Byte, step: Short, count: Int, output: Array<Any?>) {
        val size = count * 2 + 1
        var position = 3 - step * 3
        val source = encodedBytes
        var value = seed + 103
        val decoded = ByteArray(size)
        var index = 0
        if (source == null) {
            value += position
        }
        while (true) {
            position++
            val next = index + 1
            decoded[index] = value.toByte()
            if (next == size) {
                // Each byte becomes one char with a zero high byte
                output[0] = String(CharArray(size) { (decoded[it].toInt() and 0xFF).toChar() })
                return
            }
            value += source!![position]
            index = next
        }
    }

    @JvmStatic
    fun initDecodeTables() {
        encodedBytes = byteArrayOf()
        decodeKey = 12
    }

    @JvmStatic
    fun initState() {
        decodeChars = true
        decodeBytes = true
        keySeed = -281996787
        charTable = charArrayOf()
    }

    /**
     * The counter is fixed before the logging call, so an odd sum throws only after the message
     * has been logged.
     */
    override fun invoke() {
        val i = stateB + 5
        stateA = i % 128
        val failAfter = i % 2 != 0
        logDecryptedMessage()
        if (failAfter) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun logDecryptedMessage() {
        val i = stateA + 13
        stateB = i % 128
        // Linux thread ids stay below 4194304, so the shift yields 0 and the offset is 127.
        val index = (android.os.Process.myTid() shr 22) + 127
        val out = arrayOfNulls<Any>(1)
        decryptString(null, null, index, "", out)
        // intern returns the JVM's canonical instance of the string.
        Logger2.log((out[0] as String).intern())
        val i3 = stateA + 29
        stateB = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
    }
}
