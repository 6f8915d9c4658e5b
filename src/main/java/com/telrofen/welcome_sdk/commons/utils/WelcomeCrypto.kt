/*
 * Provides symmetric encryption and decryption, HMAC and digest hex strings, Base64-plus-XOR
 * decoding and the interleaving of one string into another. Algorithm, transformation and charset
 * names are built at run time by decodeString, which turns pairs of ints into chars through a
 * 16-round loop keyed from keyTable. That loop calls static helpers that are looked up
 * reflectively through ReflectionCache and cached under integer ids. Most public methods also step
 * the shared counters flagState and flagSeed modulo 128, and the parity of those sums picks a
 * branch. The initializer must finish first, because decodeString needs keyTable and toHex needs
 * hexChars.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.cipher.block.BlockState
import com.telrofen.welcome_sdk.commons.SourceHolder
import reflect.ReflectionCache
import java.io.UnsupportedEncodingException
import java.lang.reflect.Method
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object WelcomeCrypto {
    /**
     * Byte source read by decodeMethodName after its first byte; initTables sets it to an empty
     * array.
     */
    @JvmField
    var decodeTable: ByteArray? = null
    @JvmField
    var decodeKey = 0
    /**
     * Ints that decodeString maps through a reflected Int-to-Int helper and then copies into its
     * round keys; the loop reads keys[0] through keys[17].
     */
    private var keyTable: IntArray? = null
    /**
     * counterA and counterB are stepped only inside decodeString, modulo 128.
     */
    private var counterA = 0
    private var counterB = 0
    /**
     * flagState and flagSeed start non-negative and only grow by positive steps before `% 128`, so
     * both stay in 0..127; several methods branch on the parity of their sums.
     */
    private var flagState = 0
    private var flagSeed = 0
    /**
     * Lookup used by toHex, indexed by a nibble value from 0 to 15.
     */
    private val hexChars: CharArray
    /**
     * Stride used by interleave: one character of the second string goes in after each block of
     * this many characters.
     */
    private var limit = 0
    /**
     * Upper bound on how many single characters interleave inserts before it stops.
     */
    private var limit2 = 0

    /**
     * Order matters: the tables are set before decodeString runs, because decodeString reads
     * keyTable.
     */
    init {
        initTables()
        counterA = 0
        counterB = 1
        flagState = 0
        flagSeed = 1
        initKeyTable()
        TextUtils.lastIndexOf("", '0')
        View.resolveSize(0, 0)
        val length = PointF.length(0.0f, 0.0f)
        val os = arrayOfNulls<Any>(1)
        // PointF.length(0, 0) is 0, so the sign term is 0 and 16 chars are requested, one for each
        // nibble value toHex can look up.
        decodeString(intArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 16, os)
        hexChars = (os[0] as String).intern().toCharArray()
        limit = 64
        limit2 = 64
        // With flagState still 0, flagSeed becomes 47, which fixes the parity seen by the first
        // public call.
        flagSeed = (flagState + 47) % 128
    }

    /**
     * Builds a SecretKey from a decoded string via makeKey. Traced from a fresh object (flagState
     * 0, flagSeed 47): flagState becomes (47+81)%128 = 0, then i = 47+99 = 146, which is even, so
     * the key is returned.
     */
    @JvmStatic
    fun secretKey(): SecretKey {
        flagState = (flagSeed + 81) % 128
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), Process.getGidForName("") + 33, os)
        val key = makeKey((os[0] as String).intern())
        val i = flagSeed + 99
        flagState = i % 128
        if (i % 2 == 0) {
            return key
        }
        throw NullPointerException()
    }

    /**
     * Uses the default-charset bytes of the string as raw key material and names the algorithm
     * with a string decoded from two ints.
     */
    private fun makeKey(s: String): SecretKey {
        val bytes = s.toByteArray(Charset.defaultCharset())
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-1813789033, 1909329520), 2 - Process.getGidForName(""), os)
        val alg = (os[0] as String).intern()
        val k = SecretKeySpec(bytes, alg)
        flagSeed = (flagState + 105) % 128
        return k
    }

    /**
     * Returns the bytes of a decoded string, encoded in a charset whose name is decoded as well.
     * Because elapsedRealtimeNanos is positive on a running device, the even branch requests 26
     * chars, and the odd branch requests 1 + 63 = 64.
     */
    @JvmStatic
    fun nanoBytes(): ByteArray {
        val i = flagState + 5
        flagSeed = i % 128
        val s: String
        val charsetName: Any?
        if (i % 2 == 0) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val os = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), (if (nanos < 1L) -1 else if (nanos == 1L) 0 else 1) * 26, os)
            s = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), 16777221 shl Color.rgb(1, 0, 1), os1)
            charsetName = os1[0]
        } else {
            val nanos = SystemClock.elapsedRealtimeNanos()
            val os = arrayOfNulls<Any>(1)
            decodeString(intArrayOf(), (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 63, os)
            s = (os[0] as String).intern()
            val os1 = arrayOfNulls<Any>(1)
            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an Int, so the charset name
            // is 5 chars long. The same 5-char request recurs in decrypt, hmacHex and
            // encryptToBytes.
            decodeString(intArrayOf(), Color.rgb(0, 0, 0) + 16777221, os1)
            charsetName = os1[0]
        }
        val iv = s.toByteArray(charset((charsetName as String).intern()))
        flagSeed = (flagState + 77) % 128
        return iv
    }

    /**
     * Decodes an encoded string: each pair of ints is run through 16 rounds
     * against the key table, and the first [length] chars are returned in objArr[0].
     */
    private fun decodeString(iArr: IntArray, length: Int, objArr: Array<Any?>) {
        // Carries the block index and the two 32-bit halves across rounds; the reflected helpers
        // receive this object and update it.
        val state = BlockState()
        val cArr = CharArray(4)
        val cArr2 = CharArray(iArr.size * 2)
        // The first pass maps each keyTable entry through the reflected helper cached under id
        // 1847172405, so the reflective lookup happens only on the first use.
        var table = keyTable
        if (table != null) {
            val size = table.size
            val mapped = IntArray(size)
            var index = 0
            while (index < size) {
                val value = table[index]
                val intValue: Int
                try {
                    val args = arrayOf<Any?>(value)
                    val methodCache = ReflectionCache.methodCache
                    var method: Any? = methodCache.get(1847172405)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val i3 = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 522
                        val i4 = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18
                        val cls = ReflectionCache.resultHandler(Drawable.resolveOpacity(0, 0).toChar(), i3, i4) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 - 1).toByte().toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(1847172405, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                mapped[index] = intValue
                index++
            }
            table = mapped
        }
        // Only the length is taken from this first mapped table; the round keys come from the
        // second mapping below.
        val size = table!!.size
        val keys = IntArray(size)
        var keyTable2 = keyTable
        if (keyTable2 != null) {
            counterB = (counterA + 83) % 128
            val size2 = keyTable2.size
            val mapped = IntArray(size2)
            var index = 0
            while (index < size2) {
                val value = keyTable2[index]
                val intValue: Int
                try {
                    val args = arrayOf<Any?>(value)
                    val methodCache = ReflectionCache.methodCache
                    var method: Any? = methodCache.get(1847172405)
                    if (method == null) {
                        val elapsed = SystemClock.elapsedRealtime()
                        val i5 = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 521
                        val i6 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 18
                        val cls = ReflectionCache.resultHandler(TextUtils.getOffsetBefore("", 0).toChar(), i5, i6) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 - 1).toByte().toInt(), nameHolder)
                        method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        methodCache.put(1847172405, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th2: Throwable) {
                    val cause = th2.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th2
                }
                mapped[index] = intValue
                index++
            }
            keyTable2 = mapped
        }
        // Copies the remapped table into keys, which the key permutations and the rounds below
        // then change in place.
        System.arraycopy(keyTable2, 0, keys, 0, size)
        state.index = 0
        // Each pass consumes two ints (four chars). state.index is advanced only by the reflected
        // call at the end of the block, and once it reaches iArr.size the first length chars of
        // the output become the result.
        while (true) {
            var index = state.index
            if (index >= iArr.size) {
                objArr[0] = String(cArr2, 0, length)
                return
            }
            counterA = (counterB + 67) % 128
            val first = iArr[index]
            // Each int is split into two 16-bit chars, high half first; for example, 0x00410042
            // gives chars 0x41 and 0x42.
            val c0 = (first shr 16).toChar()
            cArr[0] = c0
            val c1 = first.toChar()
            cArr[1] = c1
            index++
            val second = iArr[index]
            val c2 = (second shr 16).toChar()
            cArr[2] = c2
            val c3 = second.toChar()
            cArr[3] = c3
            // Reassembles the four chars into the left and right 32-bit halves for the rounds.
            state.left = (c0.code shl 16) + c1.code
            state.right = (c2.code shl 16) + c3.code
            // Keys are permuted before the rounds and again after them.
            BlockState.permuteKeys(keys)
            // A Feistel-style round: left is XORed with the round key and mixed, the helper cached
            // under -908287010 combines that with the state, the old right becomes left and the
            // helper's result becomes right.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = BlockState.mix(state.left)
                val intValue: Int
                try {
                    val args = arrayOf<Any?>(state, mixed, state, state)
                    val methodCache = ReflectionCache.methodCache
                    var method: Any? = methodCache.get(-908287010)
                    if (method == null) {
                        val i6 = 1234 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val i7 = Color.rgb(0, 0, 0) + 16777233
                        val cls = ReflectionCache.resultHandler(TextUtils.getOffsetAfter("", 0).toChar(), i6, i7) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1.toInt(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache.put(-908287010, method)
                    }
                    intValue = (method as Method).invoke(null, *args) as Int
                } catch (th: Throwable) {
                    val cause = th.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw th
                }
                state.left = state.right
                state.right = intValue
            }
            val left = state.left
            val right = state.right
            // After the 16 rounds the halves swap, and keys[16] and keys[17] are XORed in, so keys
            // needs at least 18 entries.
            val newRight = left xor keys[16]
            state.right = newRight
            val newLeft = right xor keys[17]
            state.left = newLeft
            // ushr keeps the high half unsigned when it is cut back into a 16-bit char.
            cArr[0] = (newLeft ushr 16).toChar()
            cArr[1] = newLeft.toChar()
            cArr[2] = (newRight ushr 16).toChar()
            cArr[3] = newRight.toChar()
            BlockState.permuteKeys(keys)
            // index counts ints and each int yields two chars, so the block starts at index * 2 in
            // the output.
            val offset = state.index * 2
            cArr2[offset] = cArr[0]
            cArr2[offset + 1] = cArr[1]
            cArr2[offset + 2] = cArr[2]
            cArr2[offset + 3] = cArr[3]
            // The helper cached under -1004191036 takes the state twice; it is the only place
            // where state.index advances.
            try {
                val args = arrayOf<Any?>(state, state)
                val methodCache = ReflectionCache.methodCache
                var method: Any? = methodCache.get(-1004191036)
                if (method == null) {
                    val i9 = 825 - TextUtils.getOffsetAfter("", 0)
                    val i10 = 47 - TextUtils.lastIndexOf("", '0')
                    val cls = ReflectionCache.resultHandler(
                        ((ViewConfiguration.getPressedStateDuration() shr 16) + 35585).toChar(),
                        i9,
                        i10
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 2).toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeMethodName(b.toShort(), b1, (b1 - 2).toByte().toInt(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(-1004191036, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                val cause = th.cause
                if (cause != null) {
                    throw cause
                }
                throw th
            }
        }
    }

    /** Builds a reflective method name from [decodeTable]. */
    private fun decodeMethodName(s: Short, b: Byte, i: Int, objArr: Array<Any?>) {
        val bList = decodeTable
        // Starting offset into decodeTable; it is incremented before each read.
        var i2 = 3 - i * 3
        val i3 = 1 - s * 3
        var value = b + 109
        val bArr = ByteArray(i3)
        val last = i3 - 1
        var pos: Int
        // Only when decodeTable is null is the first value reflected as last - value.
        if (bList == null) {
            pos = 0
            value = last + -value
        } else {
            pos = 0
        }
        while (true) {
            bArr[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                objArr[0] = String(bArr, Charsets.ISO_8859_1)
                return
            }
            i2++
            val b2 = bList!![i2]
            pos = next
            value += -b2
        }
    }

    /** Hex digest of [s], left-padded to 40 characters. */
    @JvmStatic
    fun digestHex(s: String): String {
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // getScrollFriction is positive, so i is 5 and the digest algorithm name is 5 chars long.
        val i = 6 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(-74507920, -71622932, 314223955, 1968493030), i, os)
        val bs = MessageDigest.getInstance((os[0] as String).intern()).digest(s.toByteArray(Charset.defaultCharset()))
        // BigInteger with signum 1 reads the bytes as unsigned but drops leading zero nibbles. For
        // example, a digest whose first byte is 0x0a prints as "a...", one char short, so the
        // padding below restores a width of 40.
        var hex = BigInteger(1, bs).toString(16)
        if (hex.length < 40) {
            val missing = 40 - hex.length
            val builder = StringBuilder()
            var count = 0
            // Only flagSeed is written inside the loop, so flagState + 97 keeps the same parity
            // and the same branch runs every time. The odd case adds one '0' per missing char; the
            // even case adds '~' and counts 9 at a time.
            while (count < missing) {
                val i3 = flagState + 97
                flagSeed = i3 % 128
                if (i3 % 2 != 0) {
                    builder.append('0')
                    count++
                    continue
                }
                builder.append('~')
                count += 9
            }
            hex = builder.append(hex).toString()
            flagState = (flagSeed + 99) % 128
        }
        return hex
    }

    /** Inserts characters of [androidIdSha1] into [baseUrl] after every [limit] characters. */
    @JvmStatic
    fun interleave(baseUrl: String, androidIdSha1: String): String {
        // The insert position is limit * (i + 1) + i because each earlier insertion shifted the
        // rest right by one. For a 150-char baseUrl with limit 64: i = 0 inserts at 64, i = 1
        // inserts at 129, and at i = 2 the check 150 <= 192 holds, so substring(2) is appended.
        val sb = StringBuffer(baseUrl)
        var i = 0
        while (true) {
            if (i >= limit2) {
                val result = sb.toString()
                val i1 = flagSeed + 23
                flagState = i1 % 128
                if (i1 % 2 == 0) {
                    return result
                }
                throw NullPointerException()
            }
            // flagSeed is unchanged inside the loop, so every iteration takes the same branch. In
            // the odd branch, `ushr 64` on an Int uses the shift 64 & 31 = 0, so the check is
            // baseUrl.length <= i.
            val i1 = flagSeed + 5
            flagState = i1 % 128
            val reachedEnd = if (i1 % 2 != 0) {
                baseUrl.length <= ((i * 1) ushr limit)
            } else {
                baseUrl.length <= (i + 1) * limit
            }
            if (reachedEnd) {
                return sb.append(androidIdSha1.substring(i)).toString()
            }
            val next = i + 1
            sb.insert(limit * next + i, androidIdSha1[i])
            i = next
        }
    }

    @JvmStatic
    fun hmacHex(text: String, keyBytes: ByteArray): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), (ViewConfiguration.getEdgeSlop() shr 16) + 10, os)
        val mac = Mac.getInstance((os[0] as String).intern())
        val os1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 9 - MotionEvent.axisFromString(""), os1)
        val alg = (os1[0] as String).intern()
        mac.init(SecretKeySpec(keyBytes, alg))
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val i3 = 6 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)
        val os2 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), i3, os2)
        val hex = toHex(mac.doFinal(text.toByteArray(charset((os2[0] as String).intern()))))
        val i4 = flagState + 83
        flagSeed = i4 % 128
        if (i4 % 2 != 0) {
            return hex
        }
        val i5 = 18 / 0
        return hex
    }

    /**
     * XORs each byte with the key cycled by index and with the low 8 bits of the index; for index
     * 300 and a 4-byte key that is key[0] and 44. Applying the function again with the same key
     * restores the input. Null or empty data or key returns data unchanged.
     */
    private fun xorWithKey(data: ByteArray?, key: ByteArray?): ByteArray? {
        val i = flagSeed + 61
        flagState = i % 128
        if (i % 2 == 0) {
            if (data != null && data.size != 0 && key != null && key.size != 0) {
                val result = ByteArray(data.size)
                var index = 0
                while (index < data.size) {
                    val seed = flagSeed
                    flagState = (seed + 73) % 128
                    result[index] = (data[index].toInt() xor key[index % key.size].toInt() xor (index and 0xff)).toByte()
                    index++
                    flagState = (seed + 117) % 128
                }
                return result
            }
            return data
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun initTables() {
        decodeTable = byteArrayOf()
        decodeKey = 191
    }

    @JvmStatic
    @Throws(
        UnsupportedEncodingException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Decrypts with a 20-char transformation name, the same length encryptToBytes requests,
     * because short pressed-state durations shift right by 16 to 0. The plaintext is decoded with
     * the 5-char charset name.
     */
    fun decrypt(bytes: ByteArray, key: SecretKey): String {
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 20 - (ViewConfiguration.getPressedStateDuration() shr 16), os)
        val cipher = Cipher.getInstance((os[0] as String).intern())
        cipher.init(Cipher.DECRYPT_MODE, key)
        val plain = cipher.doFinal(bytes)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), TextUtils.indexOf("", "") + 5, os1)
        val charsetName = (os1[0] as String).intern()
        val result = String(plain, charset(charsetName))
        flagSeed = (flagState + 39) % 128
        return result
    }

    @JvmStatic
    fun decodeBase64Xor(s: String): ByteArray? {
        flagState = (flagSeed + 99) % 128
        val result = xorWithKey(
            Base64.decode(s.toByteArray(Charset.defaultCharset()), Base64.NO_WRAP),
            "REPLACE_WITH_XOR_KEY".toByteArray(Charset.defaultCharset())
        )
        val i2 = flagState + 103
        flagSeed = i2 % 128
        if (i2 % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun encryptToBytes(s: String, key: SecretKey): ByteArray {
        flagState = (flagSeed + 83) % 128
        val length = PointF.length(0.0f, 0.0f)
        val os = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 20, os)
        val cipher = Cipher.getInstance((os[0] as String).intern())
        cipher.init(Cipher.ENCRYPT_MODE, key)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(intArrayOf(), 5 - (Process.myTid() shr 22), os1)
        val encrypted = cipher.doFinal(s.toByteArray(charset((os1[0] as String).intern())))
        val i4 = flagState + 101
        flagSeed = i4 % 128
        if (i4 % 2 != 0) {
            return encrypted
        }
        throw NullPointerException()
    }

    /**
     * In the odd branch the array holds two chars per byte, high nibble first; for example, byte
     * 0xAB maps to hexChars[10] followed by hexChars[11]. Masking with 0xff stops a negative byte
     * from sign-extending.
     */
    private fun toHex(bs: ByteArray): String {
        val i = flagState + 63
        flagSeed = i % 128
        val cs = CharArray(if (i % 2 != 0) bs.size shl 1 else bs.size - 1)
        for (index in 0 until bs.size) {
            flagState = (flagSeed + 69) % 128
            val value = bs[index].toInt() and 0xff
            val pos = index shl 1
            cs[pos] = hexChars[value ushr 4]
            cs[pos + 1] = hexChars[value and 0xf]
        }
        return String(cs)
    }

    @JvmStatic
    fun initKeyTable() {
        keyTable = intArrayOf()
    }

    /**
     * Stores the value in SourceHolder.source before the parity checks, so the store takes place
     * regardless of the branches that follow.
     */
    @JvmStatic
    fun setSource(value: String) {
        val i = flagSeed + 107
        flagState = i % 128
        val even = if (i % 2 != 0) 0 else 1
        SourceHolder.source = value
        if (even == 0) {
            val i2 = 96 / 0
        }
        val i2 = flagSeed + 87
        flagState = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }
}
