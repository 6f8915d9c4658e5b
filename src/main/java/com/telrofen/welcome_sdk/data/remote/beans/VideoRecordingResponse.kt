/*
 * Turns an HTTP response body holding a JSON object into a holder of three strings: a recording
 * id, a session id and a token. It also gives that holder hand-written equality, hashing and a
 * text form. The JSON keys and the toString labels are not literals. decodeField and decodeLabel
 * rebuild them at run time from key tables and ciphered input, looking up helper methods by
 * reflection and caching each Method in ReflectionCache under a fixed integer id. fromResponse
 * drives parse, which reads the body, decodes three keys and builds the instance; the getters,
 * equals, hashCode and toString then read the stored fields. Most methods also advance one of
 * several shared counter pairs modulo 128 and branch on the parity of the result, so earlier calls
 * decide which branch later calls take.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.TextUtils2
import com.strings.cipher.CharCipherState
import com.strings.cipher.CipherState
import okhttp3.ResponseBody
import org.json.JSONObject
import reflect.ReflectionCache
import unnamed.HashCombiner
import java.lang.reflect.Method

/**
 * Keeps the three strings read from one response in private properties; the *Value getters expose
 * them, and equals, hashCode and toString are written by hand over the same three fields.
 */
class VideoRecordingResponse (
    private val videoRecordingId : String,
    private val sessionId : String,
    private val token : String
) {

    /**
     * Everything here is static and shared: the name tables, key tables and counter pairs are read
     * and updated by parse and the decoders, and also by the getters, equals, hashCode and
     * toString of every instance, so the order of calls across instances affects which branches
     * later calls take.
     */
    companion object Parser {
        @JvmField
        val labelMethodNameBytes: ByteArray? = byteArrayOf()
        const val LABEL_NAME_SEED = 74
        /**
         * Round key source for decodeLabel, filled by initLabelKeys from init; decodeLabel maps
         * each entry through a reflected Int-to-Int method before use, so the stored values are
         * never used directly as keys.
         */
        private var labelKeys: IntArray? = null
        /**
         * decodeCounter and decodeState are a counter pair touched only by decodeLabel; each
         * update stores a sum taken modulo 128.
         */
        private var decodeCounter = 0
        private var decodeState = 1
        /**
         * flowCounter and flowState are the pair shared by init, fromResponse, the three getters,
         * equals, hashCode and toString; each of these reads one, adds a constant, stores the
         * result modulo 128 in the other and may test its parity.
         */
        private var flowCounter = 0
        private var flowState = 1

        @JvmField
        var fieldMethodNameBytes: ByteArray? = byteArrayOf()
        const val FIELD_NAME_SEED = 75
        /**
         * fieldDecodeCounter and fieldDecodeState drive the branch choice in decodeField's
         * alphabet loop; parseCounter and parseState below are updated only by parse.
         */
        private var fieldDecodeCounter = 0
        private var fieldDecodeState = 1
        private var parseCounter = 0
        private var parseState = 1
        /**
         * These two flags select decodeField's input: while useByteInput is true the bytes path
         * runs; otherwise chars are used when useCharInput is true, and the ints array when it is
         * false.
         */
        private var useCharInput = true
        private var useByteInput = true
        /**
         * Passed through a reflected Int-to-Int method in decodeField; the returned shift is
         * subtracted from the code of each decoded character on all three paths.
         */
        private var fieldKey = -281996508
        /**
         * Substitution table for decodeField; it is first mapped through a reflected Int-to-Char
         * method, then indexed by each input code moved by the offset.
         */
        private var fieldAlphabet: CharArray? = charArrayOf()

        /**
         * Runs when the companion is first used. With flowCounter still 0, step is 43, so
         * flowState becomes 43 and, since 43 is odd, nothing is thrown; labelKeys is filled first
         * because decodeLabel reads it.
         */
        init {
            initLabelKeys()
            val step = flowCounter + 43
            flowState = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initLabelKeys() {
            // Replaces labelKeys with a fresh array on each call; decodeLabel reads whatever array
            // is stored at the time it runs.
            labelKeys = intArrayOf()
        }

        @JvmStatic
        fun fromResponse(response: ResponseBody): VideoRecordingResponse {
            val step = flowState + 29
            flowCounter = step % 128
            if (step % 2 == 0) {
                val result = parse(response)
                val next = flowCounter + 103
                flowState = next % 128
                if (next % 2 != 0) {
                    return result
                }
                throw NullPointerException()
            }
            parse(response)
            throw NullPointerException()
        }

        fun parse(response: ResponseBody): VideoRecordingResponse {
            // ResponseBody.string() reads the whole body and closes it, so one ResponseBody can be
            // parsed only once; a body that is not a JSON object makes the JSONObject constructor
            // throw JSONException.
            val body = response.string()
            val jsonObject = JSONObject(body)
            // Each key is decoded with an offset near 127 built from a platform call result;
            // decodeField adds it to byte inputs and subtracts it from char and int inputs when
            // indexing the alphabet.
            val firstOffset = 127 - TextUtils.indexOf("", "", 0)
            val firstKey = arrayOfNulls<Any>(1)
            // Only bytesText is supplied, matching the bytes path decodeField takes while
            // useByteInput is true; the decoded key comes back in firstKey[0].
            decodeField(null, null, firstOffset, "", firstKey)
            // optString returns an empty string rather than throwing when the key is missing, so a
            // response lacking this field still yields an instance.
            val videoRecordingId = jsonObject.optString((firstKey[0] as String).intern())
            val complexToFloat = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0f, so the sign term is 0 and this offset is 127.
            val secondOffset = 127 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val secondKey = arrayOfNulls<Any>(1)
            decodeField(null, null, secondOffset, "", secondKey)
            val sessionId = jsonObject.optString((secondKey[0] as String).intern())
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // convertQuartSecToDecDegrees(0) is 0.0, so the third offset is also 127.
            val thirdOffset = 127 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val thirdKey = arrayOfNulls<Any>(1)
            decodeField(null, null, thirdOffset, "", thirdKey)
            val token = jsonObject.optString((thirdKey[0] as String).intern())
            // Any of the three values may be empty here, because no presence check is made before
            // construction.
            val result = VideoRecordingResponse(videoRecordingId = videoRecordingId, sessionId = sessionId, token = token)
            val step = parseState + 47
            parseCounter = step % 128
            if (step % 2 != 0) {
                val quotient = 15 / 0
                return result
            }
            return result
        }

        // Decodes an encrypted toString label into out[0].
        private fun decodeLabel(data: IntArray, length: Int, out: Array<Any?>) {
            // state carries the two 32-bit halves of the current block and the block index shared
            // with the reflected step methods.
            val state = CipherState()
            val block = CharArray(4)
            // Each int in data holds two 16-bit chars, so the output buffer is twice the input
            // length.
            val decoded = CharArray(data.size * 2)
            var keys = labelKeys
            // First mapping pass: each labelKeys entry goes through a reflected Int-to-Int method
            // cached under id 1847172405; only the size of this mapped copy is used afterwards.
            if (keys != null) {
                val step = decodeCounter + 71
                decodeState = step % 128
                val size = keys.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = keys[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.cache
                        var method: Any? = cache.get(1847172405)
                        if (method == null) {
                            val classId = KeyEvent.normalizeMetaState(0) + 522
                            val classSize = 18 - TextUtils.indexOf("", "", 0)
                            val cls = ReflectionCache.loadClass((AndroidCharacter.getMirror('0').code - 48).toChar(), classId, classSize) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLabelMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions thrown by the invoked method in
                        // InvocationTargetException; rethrowing its cause lets callers see the
                        // original exception, while other failures such as a missing method are
                        // rethrown unchanged.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                keys = mapped
            }
            // The rounds read roundKeys indices 0 through 17, so the key table must hold at least
            // 18 entries.
            val keyCount = keys!!.size
            val roundKeys = IntArray(keyCount)
            var source = labelKeys
            // Second pass maps labelKeys again with the same cached method, and these results are
            // copied into roundKeys.
            if (source != null) {
                val step = decodeState + 1
                decodeCounter = step % 128
                val size = source.size
                val mapped = IntArray(size)
                for (index in 0 until size) {
                    val key = source[index]
                    val value = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectionCache.cache
                        var method: Any? = cache.get(1847172405)
                        if (method == null) {
                            val elapsed = SystemClock.elapsedRealtimeNanos()
                            val classId = 523 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
                            val classSize = TextUtils.getCapsMode("", 0, 0) + 18
                            val cls = ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), classId, classSize) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLabelMethodName(b.toShort(), b1.toShort(), (b1 + 1).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1847172405, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    mapped[index] = value
                }
                source = mapped
            }
            // roundKeys is a new array that is reordered in place below, so labelKeys and the
            // mapped copies are left untouched.
            System.arraycopy(source, 0, roundKeys, 0, keyCount)
            state.index = 0
            // Processes data two ints, one 64-bit block, at a time. state.index is not advanced in
            // this body, so the loop depends on the method invoked at the end of each block to
            // move it on. data must have even length so that data[position] exists after the
            // increment.
            while (state.index < data.size) {
                var position = state.index
                val high = data[position]
                // Splits an int into its high and low 16 bits; for example 0x00410042 gives chars
                // 0x41 and 0x42.
                val c = (high shr 16).toChar()
                block[0] = c
                val c1 = high.toChar()
                block[1] = c1
                position++
                val low = data[position]
                val c2 = (low shr 16).toChar()
                block[2] = c2
                val c3 = low.toChar()
                block[3] = c3
                // Reassembles the two ints from their chars to form the left and right 32-bit
                // halves.
                state.left = (c.code shl 16) + c1.code
                state.right = (c2.code shl 16) + c3.code
                // Reorders the key table before the rounds; the matching call after the rounds
                // runs it again, so each block has the same pair of calls around its rounds.
                CipherState.toggleKeyOrder(roundKeys)
                // Sixteen Feistel rounds. Left is mixed with the round key and roundFunction
                // scrambles it. A reflected method (id -908287010) combines that with the state
                // into a new value. The halves then swap, so the old right becomes left.
                for (round in 0 until 16) {
                    val step = decodeCounter + 89
                    decodeState = step % 128
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectionCache.cache
                        var method: Any? = cache.get(-908287010)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val classId = 1233 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1)
                            val classSize = View.MeasureSpec.getSize(0) + 17
                            val cls = ReflectionCache.loadClass((48 - AndroidCharacter.getMirror('0').code).toChar(), classId, classSize) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildLabelMethodName(b.toShort(), b1.toShort(), (b1 + 2).toByte().toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache.put(-908287010, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds the halves are swapped back and mixed with keys 16 and 17, the
                // two entries the rounds did not use.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = roundKeys[17] xor right
                state.left = newLeft
                // ushr keeps the split unsigned, so a negative half still yields its true high
                // char.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.toggleKeyOrder(roundKeys)
                // state.index counts ints and each int yields two chars, so the block at index 2
                // fills decoded[4] through decoded[7].
                val offset = state.index * 2
                decoded[offset] = block[0]
                decoded[offset + 1] = block[1]
                decoded[offset + 2] = block[2]
                decoded[offset + 3] = block[3]
                // Reflected step (id -1004191036) invoked once per block with state; the loop exit
                // relies on it changing state.index.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.cache
                    var method: Any? = cache.get(-1004191036)
                    if (method == null) {
                        val classId = KeyEvent.keyCodeFromString("") + 825
                        val classSize = 48 - KeyEvent.keyCodeFromString("")
                        val cls = ReflectionCache.loadClass((35585 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(), classId, classSize) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildLabelMethodName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1004191036, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            // length trims the buffer to the real label; it must not exceed data.size * 2, or the
            // String constructor throws.
            out[0] = String(decoded, 0, length)
        }

        // Builds a reflective method name from the label name table into out[0].
        private fun buildLabelMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // Rebuilds a name from a start value and a running difference table. The first byte is
            // 111 - s2, and each later byte subtracts the next labelMethodNameBytes entry,
            // starting at index s + 5.
            var index = s + 4
            // Length is 1 - 4 * s1. Every caller here passes s = -1 and s1 = 0, so size is 1. The
            // loop writes one byte, 111 - s2 (110, 109 or 111 for s2 of 1, 2 or 0), and returns
            // before the table is read.
            val size = 1 - s1 * 4
            val source = labelMethodNameBytes
            var value = 111 - s2
            val nameBytes = ByteArray(size)
            val last = size - 1
            var position: Int
            // With a null table the start value is taken from index and last instead of s2.
            if (source == null) {
                value = index + -last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                nameBytes[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The String(bytes, hibyte) constructor turns each byte into one char whose
                    // high byte is the given 0.
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                value += -source!![index]
                position = next
            }
        }

        // Decodes an encrypted JSON field name into out[0].
        private fun decodeField(ints: IntArray?, chars: String?, offset: Int, bytesText: String?, out: Array<Any?>) {
            // Converts the optional string inputs to the array forms the three paths read; only
            // the one picked by useByteInput and useCharInput is used.
            val bytes: ByteArray? = if (bytesText != null) (bytesText as java.lang.String).getBytes("") else null
            val charInput: CharArray? = if (chars != null) chars.toCharArray() else null
            val state = CharCipherState()
            var alphabet = fieldAlphabet
            // Maps the alphabet through a reflected Int-to-Char method (id -356544116) before use.
            // The branch depends on fieldDecodeCounter + 49. With fieldDecodeCounter at its
            // initial 0, step is 49, so the odd branch maps alphabet[index] and advances index.
            if (alphabet != null) {
                val size = alphabet.size
                val mapped = CharArray(size)
                var index = 0
                while (index < size) {
                    val step = fieldDecodeCounter + 49
                    fieldDecodeState = step % 128
                    if (step % 2 == 0) {
                        val c = alphabet[index]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            val cache = ReflectionCache.cache
                            var method: Any? = cache.get(-356544116)
                            if (method == null) {
                                val classId = 873 - View.combineMeasuredStates(0, 0)
                                val classSize = 17 - (android.os.Process.myTid() shr 22)
                                val cpuTime = android.os.Process.getElapsedCpuTime()
                                val cls = ReflectionCache.loadClass((64636 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(), classId, classSize) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                buildFieldMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-356544116, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index = index ushr 0
                    } else {
                        val c = alphabet[index]
                        val value = try {
                            val args = arrayOf<Any?>(c.code)
                            val cache = ReflectionCache.cache
                            var method: Any? = cache.get(-356544116)
                            if (method == null) {
                                val classId = (ViewConfiguration.getWindowTouchSlop() shr 8) + 873
                                val classSize = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17
                                val cls = ReflectionCache.loadClass((TextUtils.lastIndexOf("", '0', 0) + 64636).toChar(), classId, classSize) as Class<*>
                                val b: Byte = 0
                                val b1: Byte = b
                                val name = arrayOfNulls<Any>(1)
                                buildFieldMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                cache.put(-356544116, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = value
                        index++
                    }
                }
                alphabet = mapped
            }
            // The shift comes from fieldKey through a reflected Int-to-Int method (id -958951840),
            // whose name is built from arguments derived from the size of fieldMethodNameBytes.
            val key = fieldKey
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = ReflectionCache.cache
                var method: Any? = cache.get(-958951840)
                if (method == null) {
                    val classId = 1251 - (ViewConfiguration.getScrollBarSize() shr 8)
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val classSize = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 19
                    val cls = ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0).toChar(), classId, classSize) as Class<*>
                    val b = fieldMethodNameBytes!!.size.toByte()
                    val b1 = (b - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildFieldMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-958951840, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Path choice: bytes when useByteInput is true, otherwise chars when useCharInput is
            // true, otherwise ints; each path reads its input back to front.
            if (!useByteInput) {
                if (useCharInput) {
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val position = state.index
                        val last = state.length - 1
                        // Output position p reads input position length - 1 - p, so for a 3-char
                        // input result[0] comes from charInput[2]. The input code minus offset
                        // selects an alphabet entry, and shift is subtracted from that entry's
                        // code.
                        result[position] = (alphabet!![charInput[last - position].code - offset].code - shift).toChar()
                        // As in the bytes path, state.index is advanced only by the reflected step
                        // method cached under id 1349624526.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionCache.cache
                            var method: Any? = cache.get(1349624526)
                            if (method == null) {
                                val classId = TextUtils.indexOf("", "", 0, 0) + 522
                                val classSize = (KeyEvent.getMaxKeyCode() shr 16) + 18
                                val cls = ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() shr 8).toChar(), classId, classSize) as Class<*>
                                val b: Byte = 5
                                val b1 = (b - 5).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildFieldMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache.put(1349624526, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                // Unlike the other two paths, the ints path advances its own position and makes no
                // reflected call per character.
                state.length = ints!!.size
                val result = CharArray(state.length)
                var position = 0
                while (true) {
                    state.index = position
                    val count = state.length
                    if (position >= count) {
                        break
                    }
                    result[position] = (alphabet!![ints[count - 1 - position] - offset].code - shift).toChar()
                    position++
                }
                out[0] = String(result)
                return
            }
            // Updates the field counter pair; these values do not change this path's output.
            val step = fieldDecodeState + 117
            fieldDecodeCounter = step % 128
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val position = state.index
                val next = fieldDecodeState + 55
                fieldDecodeCounter = next % 128
                val last = state.length - 1
                // Bytes are signed, so the offset is added rather than subtracted: with offset
                // 127, a byte of -5 reads alphabet[122] and a byte of 127 reads alphabet[254].
                result[position] = (alphabet!![bytes[last - position] + offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.cache
                    var method: Any? = cache.get(1349624526)
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val classId = (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 521
                        val classSize = 17 - TextUtils.lastIndexOf("", '0', 0, 0)
                        val cls = ReflectionCache.loadClass(TextUtils.indexOf("", "", 0).toChar(), classId, classSize) as Class<*>
                        val b: Byte = 5
                        val b1 = (b - 5).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildFieldMethodName(b.toInt(), b1, (b1 - 1).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1349624526, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from the field name table into out[0].
        private fun buildFieldMethodName(i: Int, b: Byte, b1: Byte, out: Array<Any?>) {
            // Same scheme as buildLabelMethodName with other constants. The first byte is i + 103
            // and the length is 1 - 3 * b. Each later byte subtracts the next fieldMethodNameBytes
            // entry, starting at index b1 + 5.
            var value = i + 103
            val source = fieldMethodNameBytes
            var index = b1 + 4
            // Callers passing b = 0 get a one-byte name, i + 103: 103 for i = 0 and 108 for i = 5.
            // The table is not read.
            val size = 1 - b * 3
            val nameBytes = ByteArray(size)
            // position starts at -1 because the loop increments it before the first write.
            var position = -1
            val last = size - 1
            if (source == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                nameBytes[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = java.lang.String(nameBytes, 0).toString()
                    return
                }
                value = -source!![index] + value
            }
        }
    }

    val videoRecordingIdValue : String
        get() {
            // Both counter updates start from the same read of flowState, so only state + 121
            // decides the outcome. After one fromResponse leaves flowState at 47, the sum is 168,
            // which is even, so the id is returned and flowCounter becomes 40. An odd sum throws
            // NullPointerException instead.
            val state = flowState
            val first = state + 11
            flowCounter = first % 128
            val value = this.videoRecordingId
            val second = state + 121
            flowCounter = second % 128
            if (second % 2 == 0) {
                return value
            }
            throw NullPointerException()
        }

    val sessionIdValue : String
        get() {
            // Same pattern on flowCounter with +103 and +39, but here an odd second sum returns.
            // With flowCounter 40 the sums are 143 and 79, so flowState ends at 79 and the session
            // id is returned.
            val counter = flowCounter
            val first = counter + 103
            flowState = first % 128
            val value = sessionId
            val second = counter + 39
            flowState = second % 128
            if (second % 2 != 0) {
                return value
            }
            throw NullPointerException()
        }

    val tokenValue : String
        get() {
            // Returns only when flowCounter + 1 is odd, then sets flowState from flowCounter + 41;
            // with flowCounter 40 the step is 41, which is odd, and flowState becomes 81.
            var counter = flowCounter
            val step = counter + 1
            flowState = step % 128
            if (step % 2 != 0) {
                val value = this.token
                counter += 41
                flowState = counter % 128
                return value
            }
            throw NullPointerException()
        }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            val step = flowState + 31
            flowCounter = step % 128
            if (step % 2 != 0) {
                val quotient = 35 / 0
                return true
            }
            return true
        }
        if (other !is VideoRecordingResponse) {
            val step = flowState + 91
            flowCounter = step % 128
            if (step % 2 == 0) {
                return false
            }
            throw NullPointerException()
        }
        val tmp = other
        // Compares the fields in the order id, session, token and returns at the first mismatch;
        // the counter updates on the false paths do not affect the result.
        if (videoRecordingId == tmp.videoRecordingId) {
            if (sessionId != tmp.sessionId) {
                return false
            }
            if (token == tmp.token) {
                return true
            }
            val step = flowState + 9
            flowCounter = step % 128
            return false
        }
        val step = flowState + 55
        flowCounter = step % 128
        return false
    }
    
    /**
     * The formula depends on the parity of flowCounter + 113. With flowCounter 40 the sum is 153,
     * which is odd. The first branch then multiplies the id hash by 31, passes it with sessionId
     * and 31 to HashCombiner.combine, and adds the token hash.
     */
    override fun hashCode(): Int {
        val step = flowCounter + 113
        flowState = step % 128
        val result : Int
        if (step % 2 != 0) {
             val partial = videoRecordingId.hashCode() * 31
             val combined = HashCombiner.combine(sessionId, partial, 31)
             result = token.hashCode() + combined
        } else {
             // The shift distance is token.hashCode(); Kotlin shl on Int uses only its low five
             // bits.
             result = (videoRecordingId.hashCode()%114-sessionId.hashCode())*95 shl token.hashCode()
        }
        return result
    }

    /**
     * Builds label, id, label, session, label, token, with each label decoded by decodeLabel. It
     * then passes the builder, token and ')' to TextUtils2.appendStringAndChar and returns that
     * result.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        val firstData = intArrayOf()
        // '0' has no mirror, so getMirror returns it unchanged and firstLength is 48 - 9 = 39.
        val firstLength = AndroidCharacter.getMirror('0').code - 9
        val firstLabel = arrayOfNulls<Any>(1)
        decodeLabel(firstData, firstLength, firstLabel)
        val withId = builder.append((firstLabel[0] as String).intern()).append(videoRecordingId)
        val secondData = intArrayOf()
        val secondLength = MotionEvent.axisFromString("") + 13
        val secondLabel = arrayOfNulls<Any>(1)
        decodeLabel(secondData, secondLength, secondLabel)
        val withSession = withId.append((secondLabel[0] as String).intern()).append(sessionId)
        val thirdData = intArrayOf()
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // The degrees value is 0.0, so the sign term is 0 and the third label length is 8.
        val thirdLength = 8 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val thirdLabel = arrayOfNulls<Any>(1)
        decodeLabel(thirdData, thirdLength, thirdLabel)
        val text = TextUtils2.appendStringAndChar(withSession.append((thirdLabel[0] as String).intern()), token, ')')
        // This counter update follows the text build and does not change the returned value.
        val step = flowCounter + 65
        flowState = step % 128
        return text
    }
}
