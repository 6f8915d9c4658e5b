/*
 * Pulls one string field out of an HTTP response's JSON body and wraps it, with both the JSON key
 * and the toString prefix built at run time by decode. decode maps a character table, turns
 * keySeed into an integer and steps an IndexHolder, each through a static method found by
 * reflection. The method name for each lookup comes from decodeBytes, and the method is then kept
 * in ReflectionCache.cache under a fixed integer key. The companion counters stateA to stateD are
 * shared by all calls and moved on by decode, valueOf and toString, and their parity picks which
 * branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.strings.codec.IndexHolder
import okhttp3.ResponseBody
import org.json.JSONObject
import reflect.ReflectionCache
import java.lang.reflect.Method

/**
 * Holds the single string taken from the response; the constructor is private, and valueOf is the
 * only place in the class that calls it.
 */
class JsonStringValue private constructor(private var value: String?) {

    companion object {
        /**
         * Counters kept below 128: each step adds a constant to one counter, stores the sum modulo
         * 128 in another, and uses the parity of the sum to choose a branch.
         */
        private var stateA = 0
        private var stateB = 1
        private var stateC = 0
        private var stateD = 1
        private var flagA = true
        private var flagB = true
        private var keySeed = -281996501
        /**
         * Starts as an empty array; decode maps a copy of it for each call and never writes it
         * back.
         */
        private var charTable: CharArray? = charArrayOf()
        @JvmField
        var dataKey = 0
        @JvmField
        var dataBytes: ByteArray? = null

        /**
         * Runs once, on first use of the companion: initTables fills dataBytes and dataKey, then
         * the counters, flags, seed and table are set to the same values their declarations give.
         */
        init {
            initTables()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            flagA = true
            flagB = true
            keySeed = -281996501
            charTable = charArrayOf()
        }

        // Decodes an obfuscated string into out[0]; the per-character steps are resolved reflectively.
        @Suppress("UNCHECKED_CAST")
        private fun decode(codes: IntArray?, chars: String?, offset: Int, bytesText: String?, out: Array<Any?>) {
            val text: Any? = bytesText
            // With the starting stateB of 1 the sum is 78, which is even, so the decoding body
            // runs; an odd sum skips to the NullPointerException at the end.
            val entry = stateB + 77
            stateA = entry % 128
            if (entry % 2 == 0) {
                val textBytes = (bytesText?.toByteArray(charset("")) ?: text) as ByteArray?
                val keyChars = chars?.toCharArray()
                // Holds the index and length that the loops below read; the loops themselves never
                // advance it.
                val idx = IndexHolder()
                var table = charTable
                if (table != null) {
                    val tableStep = stateB + 77
                    stateA = tableStep % 128
                    val size = table.size
                    val mapped = CharArray(size)
                    // Each table character is passed as an Int to a reflectively found static
                    // method, and the Char it returns goes into a fresh array, which replaces
                    // table for this call only.
                    for (i in 0 until size) {
                        val c = table[i]
                        val charValue: Char
                        try {
                            val args = arrayOf<Any?>(c.code)
                            // On a cache miss, the class is loaded from a char, offset and length
                            // built from platform constants, the method name comes from
                            // decodeBytes, and the Method is stored so later calls skip the
                            // lookup.
                            val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                            var method: Any? = cache[-356544116]
                            if (method == null) {
                                val classOffset = Gravity.getAbsoluteGravity(0, 0) + 873
                                val classLength = 17 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                                val cls = ReflectionCache.loadClass(
                                    ((ViewConfiguration.getTapTimeout() shr 16) + 64635).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 5, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-356544116] = method
                            }
                            charValue = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            // Reflection wraps exceptions thrown by the invoked method, so the
                            // cause is rethrown to give callers the original exception.
                            throw t.cause ?: t
                        }
                        mapped[i] = charValue
                    }
                    table = mapped
                }
                // keySeed is passed to a second reflective method, and its Int result is the
                // amount subtracted from, or in one branch added to, every mapped character.
                val fixedA = keySeed
                val fixedB: Int
                try {
                    val args = arrayOf<Any?>(fixedA)
                    val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                    var method: Any? = cache[-958951840]
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classOffset = 1251 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        val classLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 19
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            classOffset,
                            classLength
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        cache[-958951840] = method
                    }
                    fixedB = (method as Method).invoke(null, *args) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }

                // flagB starts true and the shown code never clears it, so this branch normally
                // produces the result; the flagA and codes paths run only when flagB is false.
                if (flagB) {
                    val step = stateB + 23
                    stateA = step % 128
                    val resultChars: CharArray
                    // With stateB at 1 the step is 24, which is even, so writing starts at index
                    // 0; an odd step would start at 1 and leave the first output character as
                    // zero.
                    if (step % 2 != 0) {
                        idx.length = textBytes!!.size
                        resultChars = CharArray(idx.length)
                        idx.index = 1
                    } else {
                        idx.length = textBytes!!.size
                        resultChars = CharArray(idx.length)
                        idx.index = 0
                    }
                    while (true) {
                        val pos = idx.index
                        var length = idx.length
                        if (pos < length) {
                            length--
                            resultChars[pos] = (table!![textBytes[length - pos] + offset].code - fixedB).toChar()
                            // The same IndexHolder is passed as both arguments to a reflective
                            // method; the loop depends on this call to move idx.index, because it
                            // reads the index again on each pass without changing it.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = idx
                                args[0] = idx
                                val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                                var method: Any? = cache[1349624526]
                                if (method == null) {
                                    val classOffset = 522 - (KeyEvent.getMaxKeyCode() shr 16)
                                    val classLength = (ViewConfiguration.getScrollBarSize() shr 8) + 18
                                    val cls = ReflectionCache.loadClass(
                                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                        classOffset,
                                        classLength
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    cache[1349624526] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            continue
                        }
                        // Once the index reaches the length, the filled character array becomes
                        // the result.
                        out[0] = String(resultChars)
                        return
                    }
                }

                if (flagA) {
                    idx.length = keyChars!!.size
                    val resultChars = CharArray(idx.length)
                    idx.index = 0
                    while (true) {
                        val pos = idx.index
                        var length = idx.length
                        // At the end, an odd tail sum stores the result and an even one throws, so
                        // the outcome depends on the counter state at that moment.
                        if (pos >= length) {
                            val result = String(resultChars)
                            val tail = stateA + 105
                            stateB = tail % 128
                            if (tail % 2 != 0) {
                                out[0] = result
                                return
                            }
                            throw NullPointerException()
                        }
                        val step = stateA + 79
                        stateB = step % 128
                        // The parity of stateA plus 79 picks between two ways of choosing the
                        // table entry on each pass.
                        if (step % 2 == 0) {
                            resultChars[pos] = (table!![keyChars[length shl 1 shr pos].code shl offset].code + fixedB).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = idx
                                args[0] = idx
                                val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                                var method: Any? = cache[1349624526]
                                if (method == null) {
                                    val classOffset = 522 - (ViewConfiguration.getScrollBarSize() shr 8)
                                    val classLength = Gravity.getAbsoluteGravity(0, 0) + 18
                                    val cls = ReflectionCache.loadClass(
                                        (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                        classOffset,
                                        classLength
                                    ) as Class<*>
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, nameOut)
                                    method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                    cache[1349624526] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            continue
                        }
                        // As in the flagB path, characters are taken in reverse order, but here
                        // offset is subtracted from the key character's code before the table
                        // lookup.
                        length--
                        resultChars[pos] = (table!![keyChars[length - pos].code - offset].code - fixedB).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = idx
                            args[0] = idx
                            val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                            var method: Any? = cache[1349624526]
                            if (method == null) {
                                val classOffset = 521 - TextUtils.indexOf("", '0', 0, 0)
                                val classLength = ExpandableListView.getPackedPositionGroup(0L) + 18
                                val cls = ReflectionCache.loadClass(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    classOffset,
                                    classLength
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, nameOut)
                                method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                cache[1349624526] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                }

                // The codes path steps with its own counter pos and copies it into idx.index, so
                // it needs no reflective call to advance.
                idx.length = codes!!.size
                val resultChars = CharArray(idx.length)
                var pos = 0
                while (true) {
                    idx.index = pos
                    var length = idx.length
                    if (pos >= length) {
                        break
                    }
                    length--
                    resultChars[pos] = (table!![codes[length - pos] - offset].code - fixedB).toChar()
                    pos++
                }
                out[0] = String(resultChars)
                return
            }
            throw NullPointerException()
        }

        // Builds a reflective member name from dataBytes into out[0].
        private fun decodeBytes(count: Short, step: Byte, base: Short, out: Array<Any?>) {
            // A count of 0 gives a size of 1, so the loop stores the first seed and returns before
            // reading dataBytes; each call in this class passes a count of 0.
            var seed = 108 - base
            val size = count * 3 + 1
            var dataIndex = 4 - step * 4
            val subTable = dataBytes
            val tempArray = ByteArray(size)
            var idx: Int
            // When dataBytes is null, the seed is reset to size minus the start index and the read
            // position moves forward by one.
            if (subTable == null) {
                val start = dataIndex
                idx = 0
                dataIndex++
                seed = size + -start
            } else {
                idx = 0
            }
            while (true) {
                tempArray[idx] = seed.toByte()
                if (++idx == size) {
                    // each byte becomes the char with the same low eight bits
                    out[0] = String(tempArray, Charsets.ISO_8859_1)
                    return
                }
                // Each later byte is found by subtracting the next dataBytes entry from the
                // running seed, so each output byte depends on every byte before it.
                val delta = subTable!![dataIndex]
                dataIndex++
                seed += -delta
            }
        }

        @JvmStatic
        fun initTables() {
            // Must run before decodeBytes reads dataBytes; the companion init calls it first.
            dataBytes = ByteArray(0)
            dataKey = 195
        }

        @JvmStatic
        fun valueOf(body: ResponseBody): JsonStringValue {
            // body.string() reads and closes the whole body, so the ResponseBody cannot be read
            // again afterwards; getString throws JSONException if the decoded key is missing.
            val regKey = JSONObject(body.string()).getString(
                (arrayOfNulls<Any>(1).also { decode(null, null, Color.blue(0) + 127, "", it) }[0] as String).intern()
            )
            val out = JsonStringValue(regKey)
            // With stateC at 0 the sum is 113, which is odd, so the wrapper is returned; an even
            // sum throws instead.
            val step = stateC + 113
            stateD = step % 128
            if (step % 2 != 0) {
                return out
            }
            throw NullPointerException()
        }
    }

    override fun toString(): String {
        val builder = StringBuilder()
        // The decode offset is 126 minus whatever group id Process returns for an empty name.
        val offset = 126 - Process.getGidForName("")
        val out = arrayOfNulls<Any>(1)
        decode(null, null, offset, "", out)
        // The decoded prefix is interned before value is appended; StringBuilder writes a null
        // value as the text null.
        val result = builder.append((out[0] as String).intern()).append(value).append("").toString()
        // Moves stateC on from stateD for the next valueOf call; the result is returned whatever
        // the parity.
        val step = stateD + 83
        stateC = step % 128
        return result
    }
}
