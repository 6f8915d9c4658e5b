/*
 * Reads a named asset through a method looked up by reflection, turns its bytes into text with a
 * charset whose name comes from decodeString, and splits that text into an array. decodeString
 * rebuilds a string by reading an encoded source back to front, looking up each element in
 * charTable and subtracting a key. The key comes from a reflected call on charKey. The two flags
 * set in initState choose which source it reads. expandKey builds the reflected method names from
 * keyBytes. Each looked-up Method is stored in DecoderRuntime.methodCache under a fixed id, so the
 * lookup runs once. init runs initKeys and then initState, so all of these fields are set before
 * any decoding.
 */
package com.telrofen.welcome_sdk.data.secure

import reflect.ReflectionCache as DecoderRuntime
import android.content.Context
import android.content.res.AssetManager
import com.guard.runtime.DecodeCursor
import reflect.ReflectionCache as HiddenCalls
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object SecureStrings {
    /**
     * expandKey builds each later character of a name by adding the next byte read from here.
     */
    @JvmField
    var keyBytes: ByteArray? = null

    @JvmField
    var keyOffset: Int = 0

    /**
     * When true, decodeString reads the encoded bytes; otherwise decodeFromChars chooses between
     * the chars path and the index-map path.
     */
    private var decodeFromBytes: Boolean = false
    private var decodeFromChars: Boolean = false
    /**
     * Passed to a reflected int method whose result is subtracted from every decoded character.
     */
    private var charKey: Int = 0
    /**
     * Indexed by each encoded element after the offset is applied; every entry is first remapped
     * through a reflected method.
     */
    private var charTable: CharArray? = null

    init {
        initKeys()
        initState()
    }

    @Throws(IOException::class)
    private fun readStrings(stream: InputStream): String {
        val bytes: ByteArray = FileUtils.readBytes(stream)

        // decodeString writes into slot 0 of this one-element array instead of returning a value;
        // this call yields the charset name.
        val text = arrayOfNulls<Any>(1)
        decodeString(null, null, 127, "", text)
        val charset = Charset.forName((text[0] as String).intern())
        return String(bytes, charset)
    }

    @JvmStatic
    fun initState() {
        // With both flags true, decodeString takes the byte path; the other two paths run only
        // after these flags are cleared.
        decodeFromChars = true
        decodeFromBytes = true
        charKey = -281996716
        charTable = charArrayOf()
    }

    private fun decodeString(indexMap: IntArray?, chars: String?, offset: Int, encoded: String?, output: Array<Any?>) {
        val bytes = encoded?.toByteArray(Charsets.ISO_8859_1)
        val charArray = chars?.toCharArray()
        val cursor = DecodeCursor()

        // each table entry is first passed through a hidden char mapping
        var table = charTable
        // The mapped copy is rebuilt on every call, while the Method itself is looked up only once
        // and then cached.
        if (table != null) {
            val mapped = CharArray(table.size)
            for (i in table.indices) {
                try {
                    var method = DecoderRuntime.methodCache[-356544116]
                    if (method == null) {
                        val cls = DecoderRuntime.loadClass(64635.toChar(), 873, 17) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        expandKey(0, 5, 0, methodName)
                        method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache[-356544116] = method
                    }
                    mapped[i] = (method as Method).invoke(null, table[i].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the target's own exception.
                    throw e.cause ?: e
                }
            }
            table = mapped
        }

        val key: Int = try {
            var method = DecoderRuntime.methodCache[-958951840]
            if (method == null) {
                val cls = DecoderRuntime.loadClass(0.toChar(), 1251, 19) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                expandKey(0, 1, 0, methodName)
                method = cls.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                DecoderRuntime.methodCache[-958951840] = method
            }
            (method as Method).invoke(null, charKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (!decodeFromBytes) {
            if (!decodeFromChars) {
                // characters are picked through the index map in reverse order
                val result = CharArray(indexMap!!.size)
                cursor.length = indexMap.size
                var i = 0
                while (true) {
                    cursor.index = i
                    if (i >= cursor.length) {
                        output[0] = String(result)
                        return
                    }
                    // For example, with indexMap [5, 9] and offset 3, result[0] uses table[9 - 3]
                    // and result[1] uses table[5 - 3], each minus key.
                    result[i] = table!![indexMap[cursor.length - 1 - i] - offset] - key
                    i++
                }
            }
            val result = CharArray(charArray!!.size)
            cursor.length = charArray.size
            cursor.index = 0
            while (cursor.index < cursor.length) {
                val i = cursor.index
                result[i] = table!![charArray[cursor.length - 1 - i].code - offset] - key
                // The loop ends only because the reflected helper moves cursor.index forward.
                advanceCursor(cursor)
            }
            output[0] = String(result)
            return
        }

        val result = CharArray(bytes!!.size)
        cursor.length = bytes.size
        cursor.index = 0
        while (cursor.index < cursor.length) {
            val i = cursor.index
            // Bytes are signed, so a byte of -2 with offset 127 reads table[125]; this path adds
            // the offset, while the other two subtract it.
            result[i] = table!![bytes[cursor.length - 1 - i] + offset] - key
            advanceCursor(cursor)
        }
        output[0] = String(result)
    }

    // moves the cursor on through a hidden helper
    private fun advanceCursor(cursor: DecodeCursor) {
        try {
            var method = DecoderRuntime.methodCache[1349624526]
            if (method == null) {
                val cls = DecoderRuntime.loadClass(0.toChar(), 522, 18) as Class<*>
                val methodName = arrayOfNulls<Any>(1)
                expandKey(0, 0, 0, methodName)
                // The helper takes two Object parameters, and the same cursor is passed for both.
                method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                DecoderRuntime.methodCache[1349624526] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a string of count*3+1 characters. The first is 108 - shift, or position + last when
     * keyBytes is null. Each later character adds the keyBytes entry at the current position,
     * which starts at seed*2+4. For example, count 1 gives four characters, and reading starts at
     * seed*2+4. Count 0 gives a single character, and keyBytes is never read.
     */
    private fun expandKey(seed: Byte, shift: Short, count: Byte, dst: Array<Any?>) {
        val key = keyBytes
        val size = count * 3 + 1
        var position = seed * 2 + 4
        var value = 108 - shift
        val newKey = ByteArray(size)
        val last = size - 1

        if (key == null) {
            value = position + last
            position++
        }

        var index = 0
        while (true) {
            newKey[index] = value.toByte()
            if (index == last) {
                // ISO-8859-1 maps each byte to the character with the same unsigned code, so
                // negative bytes become characters 128 to 255.
                dst[0] = String(newKey, Charsets.ISO_8859_1)
                return
            }
            index++
            value += key!![position]
            position++
        }
    }

    @JvmStatic
    fun initKeys() {
        keyBytes = byteArrayOf()
        keyOffset = 33
    }

    @JvmStatic
    fun readAssetStrings(context: Context, name: String): Array<String> {
        val assets = context.assets
        // the asset is opened through a hidden helper
        val stream: InputStream = try {
            var method = HiddenCalls.methodCache[1775440819]
            if (method == null) {
                method = (HiddenCalls.loadClass(8266.toChar(), 26, 0) as Class<*>)
                    .getMethod("CameraFacing", AssetManager::class.java, String::class.java)
                HiddenCalls.methodCache[1775440819] = method
            }
            (method as Method).invoke(null, assets, name) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return readStrings(stream).split(*charArrayOf()).toTypedArray()
    }
}
