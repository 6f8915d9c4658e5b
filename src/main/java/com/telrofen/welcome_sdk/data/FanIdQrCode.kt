/*
 * Holds seven nullable strings, carries them through Android Parcels and offers data-class-style
 * componentN, copy, equals, hashCode and toString. Nearly every member advances two shared
 * companion counters, accessSeed and accessState, which % 128 keeps in 0..127. Many members branch
 * on the parity of the new value: they return normally on one parity and throw on the other.
 * toString gets its field labels from decryptString, which reads the companion tables set by
 * initKeys and setCipherValues and calls static helpers found by reflection and kept in
 * ReflectionCache.methodCache. The companion init must run that setup before it builds CREATOR,
 * and Creator keeps its own separate pair of counters.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import com.cipher.support.DecodeState
import java.lang.reflect.Method
import reflect.ReflectionCache

/**
 * Every property is private and is read only through componentN or getX, so each read also moves
 * the shared counters. Constructing an instance does not touch them.
 */
@Keep
class FanIdQrCode(
    private val template: String?,
    private val customerId: String?,
    private val name: String?,
    private val dateOfBirth: String?,
    private val clientID: String?,
    private val ticketNumber: String?,
    private val section: String?
) : Parcelable {

    companion object {
        /**
         * decryptString XORs this with each table entry and with cipherBase and cipherOffset.
         * toInt keeps only the low 32 bits of each result, and a later toByte or toShort keeps
         * only the low 8 or 16.
         */
        private const val CIPHER_KEY = 0x25b44a50ab0f0ec0L

        /**
         * decodeString walks this key table, and initKeys sets it from the companion init. When it
         * is null, decodeString takes its first value from position and size instead of base.
         */
        @JvmField
        var encodedKeys: ByteArray? = null

        @JvmField
        var keyOffset: Int = 0

        /**
         * decryptString reads this byte table for the recomputed length and, when byteMode is 1,
         * for each character. Each entry is XOR-ed with CIPHER_KEY before use.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * Passed with lengthKey to the reflected length helper. When XOR-ed with CIPHER_KEY, it is
         * added to a recomputed length.
         */
        private var cipherBase: Int = 0
        /**
         * Read instead of encodedBytes when the byte table is null or byteMode is 0.
         * setCipherValues does not assign it, and it starts null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Passed as the third argument of the four-argument character helper.
         */
        private var stringLength: Int = 0
        /**
         * Passed with startIndex to find the byte that holds a recomputed length. XOR-ed with
         * CIPHER_KEY, it also shifts the index where character reading starts.
         */
        private var cipherOffset: Int = 0

        // Rolling counters used by the label decoder.
        private var decryptSeed: Int = 0
        private var decryptState: Int = 0

        // Rolling counters mixed into every accessor.
        private var accessSeed: Int = 0
        private var accessState: Int = 0

        /**
         * Parcel factory that the Parcelable contract requires. init assigns it only after the
         * tables and counters are set.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FanIdQrCode>

        /**
         * Order matters here: the tables are filled and all four counters reset before CREATOR is
         * built. Then accessSeed is advanced once, so 1 + 73 = 74 leaves accessSeed at 74 and
         * accessState at 1.
         */
        init {
            initKeys()
            decryptSeed = 0
            decryptState = 1
            accessSeed = 0
            accessState = 1
            setCipherValues()
            CREATOR = Creator()
            val tick = accessState + 73
            accessSeed = tick % 128
        }

        /**
         * Assigns the three integer parameters and the byte table that decryptString reads. The
         * method is public, so calling it again resets them before the next label is decoded.
         */
        @JvmStatic
        fun setCipherValues() {
            cipherOffset = -1579809426
            cipherBase = -1425076526
            stringLength = -104607264
            encodedBytes = byteArrayOf()
        }

        /**
         * Sets the table and offset that decodeString uses. init calls it first, so every decode
         * runs against the assigned table.
         */
        @JvmStatic
        fun initKeys() {
            encodedKeys = byteArrayOf()
            keyOffset = 236
        }

        /**
         * Produces 2 * halfLength + 1 chars. The first byte is base + 105, or size minus the start
         * position when encodedKeys is null, and each later byte is the previous one minus the
         * next key. Keys are read from index 4 - 2 * offset upward, so halfLength 1 with offset 0
         * reads keys 4 and 5 for a 3-char result. The result is handed back through out[0], as
         * every decoder here does.
         */
        private fun decodeString(base: Int, offset: Short, halfLength: Byte, out: Array<Any?>) {
            val keys = encodedKeys
            val size = halfLength * 2 + 1
            var current = base + 105
            var position = 3 - offset * 2
            val decoded = ByteArray(size)
            var written = 0
            if (keys == null) {
                current = -position + size
            }
            while (true) {
                val next = written + 1
                position++
                decoded[written] = current.toByte()
                if (next == size) {
                    // Each byte becomes the char with that low byte and a zero high byte.
                    out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val key = keys!![position]
                written = next
                current = -key + current
            }
        }

        // Rebuilds an obfuscated label; the helper methods are resolved by reflection and cached.
        private fun decryptString(
            shift: Short,
            lengthKey: Int,
            startIndex: Int,
            seed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            // state carries index, count, current and previous between this method and the
            // reflected character helper, which receives it as its first argument.
            val state = DecodeState()
            val builder = StringBuilder()
            val base = cipherBase
            // The length comes from a static (int, int) helper called with (lengthKey,
            // cipherBase). A result of -1 makes the length be recomputed from the tables below.
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = base
                args[0] = lengthKey
                val cache = ReflectionCache.methodCache
                var method = cache[-1340065474]
                // On a cache miss, the owner class is loaded through ReflectionCache.loadClass
                // from a char and two ints, each adjusted by a sign check that adds -1, 0 or 1.
                // decodeString supplies the method name. The Method is then cached, so later calls
                // skip the lookup.
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val nameOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 824
                    val nameLength = TextUtils.getOffsetAfter("", 0) + 48
                    val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                    val owner = ReflectionCache.loadClass(
                        (35585 - (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1)).toChar(),
                        nameOffset,
                        nameLength
                    ) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(first.toInt(), second.toShort(), second, nameHolder)
                    val methodName = nameHolder[0] as String
                    method = owner.getMethod(methodName, Integer.TYPE, Integer.TYPE)
                    cache[-1340065474] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the helper's own exception. Failures that have no
                // cause, such as lookup errors, are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Only -1 selects marker 85 and thus recompute = 1; any other length is used directly.
            val marker = if (length == -1) 85 else 3
            val recompute: Int
            if (marker != 3) {
                val tick = decryptSeed + 71
                decryptState = tick % 128
                recompute = 1
            } else {
                recompute = 0
            }
            // Recomputing first maps every byte of encodedBytes through a one-int reflected helper
            // into a fresh array. encodedBytes itself is not changed, and the mapped array only
            // decides, by being non-null, which branch runs next.
            if (recompute != 0) {
                val tick = decryptSeed + 17
                decryptState = tick % 128
                var source = encodedBytes
                if (source != null) {
                    val size = source.size
                    val mapped = ByteArray(size)
                    for (index in 0 until size) {
                        val value = source[index]
                        val mappedValue: Byte = try {
                            val args = arrayOf<Any?>(value.toInt())
                            val cache = ReflectionCache.methodCache
                            var method = cache[931066196]
                            if (method == null) {
                                val nameOffset = 228 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                                val nameLength = ImageFormat.getBitsPerPixel(0) + 38
                                val owner = ReflectionCache.loadClass(
                                    (30920 - View.MeasureSpec.getSize(0)).toChar(),
                                    nameOffset,
                                    nameLength
                                ) as Class<*>
                                val first: Byte = 1
                                val second = (first - 1).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeString(first.toInt(), second.toShort(), second, nameHolder)
                                method = owner.getMethod(nameHolder[0] as String, Integer.TYPE)
                                cache[931066196] = method
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        mapped[index] = mappedValue
                    }
                    source = mapped
                }
                if (source != null) {
                    val bytes = encodedBytes
                    val offset = cipherOffset
                    // The position comes from the same (int, int) helper under the same cache key,
                    // now called with (startIndex, cipherOffset). Whichever branch runs first
                    // fills the cache for both.
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offset
                        args[0] = startIndex
                        val cache = ReflectionCache.methodCache
                        var method = cache[-1340065474]
                        if (method == null) {
                            val nameOffset = 825 - View.MeasureSpec.getMode(0)
                            val nameLength = ExpandableListView.getPackedPositionChild(0L) + 49
                            val owner = ReflectionCache.loadClass(
                                (35585 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                nameOffset,
                                nameLength
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second.toShort(), second, nameHolder)
                            val methodName = nameHolder[0] as String
                            method = owner.getMethod(methodName, Integer.TYPE, Integer.TYPE)
                            cache[-1340065474] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The byte is unmasked and narrowed, then the unmasked cipherBase is added and
                    // the sum is narrowed again. A recomputed length from the byte table therefore
                    // always lies in -128..127.
                    length = ((bytes!![position].toLong() xor CIPHER_KEY).toInt().toByte()
                            + (cipherBase.toLong() xor CIPHER_KEY).toInt()).toByte().toInt()
                } else {
                    // With no byte table, the length is read from encodedShorts at startIndex plus
                    // the unmasked cipherOffset and narrowed to a short, which gives
                    // -32768..32767.
                    length = ((encodedShorts!![startIndex + (cipherOffset.toLong() xor CIPHER_KEY).toInt()].toLong()
                            xor CIPHER_KEY).toInt().toShort()
                            + (cipherBase.toLong() xor CIPHER_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips decoding, so out[0] gets an empty string.
            if (length > 0) {
                // Characters are read backwards from startIndex + length - 2 plus the unmasked
                // cipherOffset. step adds one more when the length was recomputed.
                val start = startIndex + length - 2 + (cipherOffset.toLong() xor CIPHER_KEY).toInt()
                val step: Int
                if ((recompute xor 1) != 1) {
                    val tick = decryptSeed + 47
                    decryptState = tick % 128
                    step = 1
                } else {
                    step = 0
                }
                state.index = start + step
                val lengthValue = stringLength
                // The four-argument helper gets (state, seed, stringLength, builder) and produces
                // the first char. That char is then taken from state.current and appended to the
                // builder the helper returns.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = lengthValue
                    args[1] = seed
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache[54129100]
                    if (method == null) {
                        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val nameOffset = 1575 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
                        val nameLength = KeyEvent.normalizeMetaState(0) + 43
                        val owner = ReflectionCache.loadClass(
                            Gravity.getAbsoluteGravity(0, 0).toChar(),
                            nameOffset,
                            nameLength
                        ) as Class<*>
                        method = owner.getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java)
                        cache[54129100] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                (result as StringBuilder).append(state.current)
                // previous seeds a running sum, since each later char equals previous plus a
                // transformed table value.
                state.previous = state.current.code
                var masked = encodedBytes
                if (masked != null) {
                    val size = masked.size
                    val unmasked = ByteArray(size)
                    for (index in 0 until size) {
                        unmasked[index] = (masked[index].toLong() xor CIPHER_KEY).toInt().toByte()
                    }
                    masked = unmasked
                }
                val byteMode: Int
                // With encodedBytes non-null, byteMode is 1 when decryptSeed + 87 is odd. For
                // example, decryptSeed 0 gives 87, which is odd, so bytes are read. An even sum or
                // a null table selects encodedShorts.
                if (masked != null) {
                    val tick = decryptSeed + 87
                    decryptState = tick % 128
                    byteMode = if (tick % 2 == 0) 0 else 1
                } else {
                    byteMode = 0
                }
                state.count = 1
                // Each step reads the entry at state.index and decrements the index, unmasks it,
                // adds shift in the table's width, XORs with mask and adds previous. For example,
                // previous 65, value 2, shift 0 and mask 0 give char 67. The loop adds length - 1
                // chars after the first, so the label has length chars.
                while (state.count < length) {
                    val tick = decryptState + 55
                    decryptSeed = tick % 128
                    if (byteMode != 0) {
                        val value = (encodedBytes!![state.index--].toLong() xor CIPHER_KEY).toInt().toByte()
                        state.current = (state.previous + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (encodedShorts!![state.index--].toLong() xor CIPHER_KEY).toInt().toShort()
                        state.current = (state.previous + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current.code
                    state.count++
                }
            }
            out[0] = builder.toString()
        }
    }

    /**
     * Reads template, then sets accessState from accessSeed + 65 and throws ArithmeticException
     * when that sum is even. From accessSeed 74, 74 + 65 = 139 is odd, so template is returned and
     * accessState becomes 11.
     */
    operator fun component1(): String? {
        val seed = accessSeed
        val tick = seed + 27
        accessState = tick % 128
        val template = this.template
        val nextTick = seed + 65
        accessState = nextTick % 128
        if (nextTick % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return template
    }

    /**
     * Returns customerId only when accessState + 37 is even and otherwise throws
     * NullPointerException. From accessState 1 the sum is 38, so it returns and sets accessSeed to
     * 38.
     */
    operator fun component2(): String? {
        val tick = accessState + 37
        accessSeed = tick % 128
        if (tick % 2 == 0) {
            return customerId
        }
        throw NullPointerException()
    }

    /**
     * Chains both counters: accessState = (accessSeed + 1) % 128, then accessSeed = (that + 53) %
     * 128. It returns name only when the second sum is even. From 74 this gives 75, then 128,
     * which is even, so accessSeed wraps to 0.
     */
    operator fun component3(): String? {
        val tick = accessSeed + 1
        val wrapped = tick % 128
        accessState = wrapped
        val name = this.name
        val nextTick = wrapped + 53
        accessSeed = nextTick % 128
        if (nextTick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return name
    }

    /**
     * Always returns dateOfBirth. It sets accessSeed to (accessState + 57) % 128 and then sets
     * accessState to 29 past that.
     */
    operator fun component4(): String? {
        val tick = accessState + 57
        val wrapped = tick % 128
        accessSeed = wrapped
        val dateOfBirth = this.dateOfBirth
        val nextTick = wrapped + 29
        accessState = nextTick % 128
        return dateOfBirth
    }

    /**
     * Uses the same parity rule as component2 with an offset of 43. From accessState 1 the sum 44
     * is even, so clientID is returned.
     */
    operator fun component5(): String? {
        val tick = accessState + 43
        accessSeed = tick % 128
        if (tick % 2 == 0) {
            return clientID
        }
        throw NullPointerException()
    }

    /**
     * Always returns ticketNumber. The second write to accessSeed replaces the first, leaving
     * accessSeed at (accessState + 77) % 128.
     */
    operator fun component6(): String? {
        val current = accessState
        val tick = current + 51
        accessSeed = tick % 128
        val ticketNumber = this.ticketNumber
        val nextTick = current + 77
        accessSeed = nextTick % 128
        return ticketNumber
    }

    /**
     * Returns section only when accessSeed + 71 is odd and otherwise throws ArithmeticException.
     * From 74 the sum 145 is odd, so section is returned and accessState becomes 17.
     */
    operator fun component7(): String? {
        val seed = accessSeed
        val tick = seed + 99
        accessState = tick % 128
        val section = this.section
        val nextTick = seed + 71
        accessState = nextTick % 128
        if (nextTick % 2 != 0) {
            return section
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Any argument left out keeps this instance's value. The new instance is built before the
     * check, and it is returned only when accessState + 31 is even.
     */
    fun copy(
        template: String? = this.template,
        customerId: String? = this.customerId,
        name: String? = this.name,
        dateOfBirth: String? = this.dateOfBirth,
        clientID: String? = this.clientID,
        ticketNumber: String? = this.ticketNumber,
        section: String? = this.section
    ): FanIdQrCode {
        val code = FanIdQrCode(template, customerId, name, dateOfBirth, clientID, ticketNumber, section)
        val tick = accessState + 31
        accessSeed = tick % 128
        if (tick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return code
    }

    /**
     * Always returns 0, which per the Parcelable contract means the parcel holds no file
     * descriptors. Its only other effect is moving the counters.
     */
    override fun describeContents(): Int {
        val current = accessState
        val tick = current + 101
        accessSeed = tick % 128
        val nextTick = current + 121
        accessSeed = nextTick % 128
        return 0
    }

    override fun equals(other: Any?): Boolean {
        var seed = accessSeed
        val tick = seed + 87
        accessState = tick % 128
        // For the same instance, the result depends on the parity of accessSeed + 57 rather than
        // on the fields: it is true only when that sum is odd.
        if (this === other) {
            seed += 57
            accessState = seed % 128
            return seed % 2 != 0
        }
        if (other !is FanIdQrCode) {
            return false
        }
        val code = other
        // Fields are compared in constructor order with ==, which is null-safe, so two nulls count
        // as equal. The first mismatch returns false.
        if (template != code.template) {
            return false
        }
        if (customerId == code.customerId) {
            if (name == code.name) {
                if (dateOfBirth != code.dateOfBirth) {
                    return false
                }
                if (clientID == code.clientID) {
                    if (ticketNumber != code.ticketNumber) {
                        return false
                    }
                    if (section != code.section) {
                        return false
                    }
                    return true
                }
                val mismatchTick = accessSeed + 61
                accessState = mismatchTick % 128
            }
            return false
        }
        val mismatchTick = accessState + 119
        accessSeed = mismatchTick % 128
        return false
    }

    /**
     * Returns clientID only when accessSeed + 57 is odd. From the initial 74 the sum 131 is odd,
     * so it returns.
     */
    fun getClientID(): String? {
        val tick = accessSeed + 57
        accessState = tick % 128
        if (tick % 2 != 0) {
            return clientID
        }
        throw NullPointerException()
    }

    /**
     * Two checks must pass: accessState + 103 must be even, and then that sum % 128 + 19 must be
     * odd. An even first sum always makes the second odd, so only the first check decides the
     * result.
     */
    fun getCustomerId(): String? {
        val tick = accessState + 103
        var wrapped = tick % 128
        accessSeed = wrapped
        if (tick % 2 == 0) {
            val customerId = this.customerId
            wrapped += 19
            accessState = wrapped % 128
            if (wrapped % 2 != 0) {
                return customerId
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Always returns dateOfBirth. accessSeed ends at (accessState + 39) % 128.
     */
    fun getDateOfBirth(): String? {
        val current = accessState
        val tick = current + 3
        accessSeed = tick % 128
        val dateOfBirth = this.dateOfBirth
        val nextTick = current + 39
        accessSeed = nextTick % 128
        return dateOfBirth
    }

    /**
     * Returns name only when accessState + 3 is even, which means accessState is odd. The
     * accessSeed value written from + 11 is overwritten by the one from + 3.
     */
    fun getName(): String? {
        val current = accessState
        val tick = current + 11
        accessSeed = tick % 128
        val name = this.name
        val nextTick = current + 3
        accessSeed = nextTick % 128
        if (nextTick % 2 == 0) {
            return name
        }
        throw NullPointerException()
    }

    /**
     * Returns section only when accessState + 13 is even. From accessState 1 the sum 14 passes.
     */
    fun getSection(): String? {
        val tick = accessState + 13
        accessSeed = tick % 128
        if (tick % 2 == 0) {
            return section
        }
        throw NullPointerException()
    }

    /**
     * Returns template only when accessSeed + 3 is odd, which means accessSeed is even. It then
     * sets accessSeed to 51 past the new accessState.
     */
    fun getTemplate(): String? {
        val tick = accessSeed + 3
        var wrapped = tick % 128
        accessState = wrapped
        if (tick % 2 != 0) {
            val template = this.template
            wrapped += 51
            accessSeed = wrapped % 128
            return template
        }
        throw NullPointerException()
    }

    /**
     * Always returns ticketNumber. It moves accessSeed to accessState + 99, then moves accessState
     * to 57 past that, both modulo 128.
     */
    fun getTicketNumber(): String? {
        val tick = accessState + 99
        val wrapped = tick % 128
        accessSeed = wrapped
        val ticketNumber = this.ticketNumber
        val nextTick = wrapped + 57
        accessState = nextTick % 128
        return ticketNumber
    }

    /**
     * Combines the seven fields in constructor order with the multiply-by-31 scheme, and each
     * non-null field adds String.hashCode. A null clientID or section adds 1 when its counter sum
     * (accessSeed + 43 or + 105) is even and 0 otherwise, so for such instances the value depends
     * on the counters at call time. All other null fields add 0.
     */
    override fun hashCode(): Int {
        val template = this.template
        var sectionHash = 0
        val templateHash: Int
        if (template == null) {
            val tick = accessState + 69
            accessSeed = tick % 128
            templateHash = 0
        } else {
            templateHash = template.hashCode()
        }
        val afterTemplate = templateHash * 31
        val customerId = this.customerId
        val afterCustomerId = (afterTemplate + (if (customerId != null) customerId.hashCode() else 0)) * 31
        val name = this.name
        val afterName = (afterCustomerId + (name?.hashCode() ?: 0)) * 31
        val dateOfBirth = this.dateOfBirth
        val dateOfBirthHash: Int
        if (dateOfBirth != null) {
            dateOfBirthHash = dateOfBirth.hashCode()
        } else {
            val tick = accessSeed + 13
            accessState = tick % 128
            dateOfBirthHash = 0
        }
        val afterDateOfBirth = (afterName + dateOfBirthHash) * 31
        val clientID = this.clientID
        val clientIdHash: Int
        if (clientID == null) {
            val tick = accessSeed + 43
            accessState = tick % 128
            clientIdHash = if (tick % 2 == 0) 1 else 0
        } else {
            clientIdHash = clientID.hashCode()
        }
        val afterClientId = (afterDateOfBirth + clientIdHash) * 31
        val ticketNumber = this.ticketNumber
        val afterTicketNumber = (afterClientId + (ticketNumber?.hashCode() ?: 0)) * 31
        val section = this.section
        if (section == null) {
            val tick = accessSeed + 105
            accessState = tick % 128
            if (tick % 2 == 0) {
                sectionHash = 1
            }
        } else {
            sectionHash = section.hashCode()
        }
        val result = afterTicketNumber + sectionHash
        val tick = accessState + 77
        accessSeed = tick % 128
        return result
    }

    /**
     * Puts a decoded label before each field value, in constructor order. Each decryptString
     * argument is a constant adjusted by a platform call's sign or shifted result.
     */
    override fun toString(): String {
        val builder = StringBuilder()

        val templateShift = (ViewConfiguration.getFadingEdgeLength() shr 16).toShort()
        val templateLengthKey = View.combineMeasuredStates(0, 0) - 19
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val templateStart = -181996463 - (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1)
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        val templateSeed = -1389158105 - (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1)
        val templateMask = (ViewConfiguration.getTapTimeout() shr 16).toByte()
        val templateLabel = arrayOfNulls<Any>(1)
        // Each label is interned, so every toString call reuses one String instance per distinct
        // label.
        decryptString(templateShift, templateLengthKey, templateStart, templateSeed, templateMask, templateLabel)
        val withTemplate = builder.append((templateLabel[0] as String).intern()).append(template)

        val customerIdShift = (ViewConfiguration.getTouchSlop() shr 8).toShort()
        val customerIdLengthKey = -19 - (Process.myPid() shr 22)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        val customerIdStart = -181996440 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val customerIdSeed = -1389158133 - ImageFormat.getBitsPerPixel(0)
        val customerIdMask = Drawable.resolveOpacity(0, 0).toByte()
        val customerIdLabel = arrayOfNulls<Any>(1)
        decryptString(customerIdShift, customerIdLengthKey, customerIdStart, customerIdSeed, customerIdMask, customerIdLabel)
        val withCustomerId = withTemplate.append((customerIdLabel[0] as String).intern()).append(customerId)

        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val nameShift = ((if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) - 1).toShort()
        val nameLengthKey = Color.rgb(0, 0, 0) + 16777197
        val nameStart = TextUtils.indexOf("", '0', 0, 0) - 181996427
        val nameSeed = -1389158132 - (ViewConfiguration.getEdgeSlop() shr 16)
        val nameMask = (ViewConfiguration.getLongPressTimeout() shr 16).toByte()
        val nameLabel = arrayOfNulls<Any>(1)
        decryptString(nameShift, nameLengthKey, nameStart, nameSeed, nameMask, nameLabel)
        val withName = withCustomerId.append((nameLabel[0] as String).intern()).append(name)

        val dateOfBirthShift = (ExpandableListView.getPackedPositionChild(0L) + 1).toShort()
        val dateOfBirthLengthKey = -19 - (Process.myTid() shr 22)
        val dateOfBirthStart = Color.alpha(0) - 181996421
        val dateOfBirthSeed = TextUtils.indexOf("", '0', 0, 0) - 1389158131
        val complexValue = TypedValue.complexToFloat(0)
        val dateOfBirthMask = (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1).toByte()
        val dateOfBirthLabel = arrayOfNulls<Any>(1)
        decryptString(dateOfBirthShift, dateOfBirthLengthKey, dateOfBirthStart, dateOfBirthSeed, dateOfBirthMask, dateOfBirthLabel)
        val withDateOfBirth = withName.append((dateOfBirthLabel[0] as String).intern()).append(dateOfBirth)

        val uptime = SystemClock.uptimeMillis()
        val clientIdShift = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toShort()
        val clientIdLengthKey = (ViewConfiguration.getKeyRepeatDelay() shr 16) - 19
        val clientIdStart = -181996408 - TextUtils.lastIndexOf("", '0', 0, 0)
        val clientIdSeed = View.combineMeasuredStates(0, 0) - 1389158132
        val clientIdMask = (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()
        val clientIdLabel = arrayOfNulls<Any>(1)
        decryptString(clientIdShift, clientIdLengthKey, clientIdStart, clientIdSeed, clientIdMask, clientIdLabel)
        val withClientId = withDateOfBirth.append((clientIdLabel[0] as String).intern()).append(clientID)

        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val ticketNumberShift = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toShort()
        val ticketChildPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val ticketNumberLengthKey = -20 - (if (ticketChildPosition < 0L) -1 else if (ticketChildPosition == 0L) 0 else 1)
        val ticketNumberStart = -181996396 - TextUtils.getOffsetBefore("", 0)
        val ticketNumberSeed = (ViewConfiguration.getLongPressTimeout() shr 16) - 1389158132
        val ticketNumberMask = (-16777216 - Color.rgb(0, 0, 0)).toByte()
        val ticketNumberLabel = arrayOfNulls<Any>(1)
        decryptString(ticketNumberShift, ticketNumberLengthKey, ticketNumberStart, ticketNumberSeed, ticketNumberMask, ticketNumberLabel)
        val withTicketNumber = withClientId.append((ticketNumberLabel[0] as String).intern()).append(ticketNumber)

        val sectionShift = (ViewConfiguration.getLongPressTimeout() shr 16).toShort()
        val sectionChildPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val sectionLengthKey = (if (sectionChildPosition < 0L) -1 else if (sectionChildPosition == 0L) 0 else 1) - 18
        val maxVolume = AudioTrack.getMaxVolume()
        val sectionStart = -181996380 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val sectionSeed = -1389158132 - TextUtils.getCapsMode("", 0, 0)
        val sectionMask = (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toByte()
        val sectionLabel = arrayOfNulls<Any>(1)
        decryptString(sectionShift, sectionLengthKey, sectionStart, sectionSeed, sectionMask, sectionLabel)
        // ReflectionCache.appendAndClose gets the builder holding the section label, the section
        // value and ')' to finish the text.
        val text = ReflectionCache.appendAndClose(
            withTicketNumber.append((sectionLabel[0] as String).intern()),
            section,
            ')'
        )

        // The text is returned only when accessState + 51 is even and otherwise
        // NullPointerException is thrown. From accessState 1 the sum 52 passes.
        val tick = accessState + 51
        accessSeed = tick % 128
        if (tick % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    /**
     * Writes the seven strings in constructor order, and createCode reads them back in that same
     * order. Changing the order on one side only would swap fields after a round trip. After
     * writing, it throws NullPointerException when accessSeed + 21 is even, so the parcel already
     * holds all seven strings when that happens.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val tick = accessSeed + 41
        accessState = tick % 128
        parcel.writeString(template)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        parcel.writeString(clientID)
        parcel.writeString(ticketNumber)
        parcel.writeString(section)
        val nextTick = accessSeed + 21
        accessState = nextTick % 128
        if (nextTick % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * Keeps its own creatorSeed and creatorState, separate from the outer counters. Each public
     * override delegates to a private companion helper.
     */
    class Creator : Parcelable.Creator<FanIdQrCode> {

        companion object {
            private var creatorSeed: Int = 0
            private var creatorState: Int = 1

            /**
             * Passes seven reads to the constructor. Kotlin evaluates arguments left to right,
             * which matches the write order. The instance is returned only when creatorState + 3
             * is even: on first use createFromParcel has set creatorState to 25, so 28 passes.
             */
            private fun createCode(parcel: Parcel): FanIdQrCode {
                val code = FanIdQrCode(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
                )
                val tick = creatorState + 3
                creatorSeed = tick % 128
                if (tick % 2 == 0) {
                    return code
                }
                throw NullPointerException()
            }

            /**
             * Returns an array of size nulls only when creatorState + 81 is even, which selects
             * marker 51. A negative size makes arrayOfNulls throw NegativeArraySizeException.
             */
            private fun createArray(size: Int): Array<FanIdQrCode?> {
                val tick = creatorState + 81
                creatorSeed = tick % 128
                val marker = if (tick % 2 != 0) 49 else 51
                val codes = arrayOfNulls<FanIdQrCode>(size)
                if (marker == 51) {
                    return codes
                }
                throw NullPointerException()
            }
        }

        /**
         * Sets creatorState before createCode runs, because createCode's parity check reads it.
         */
        override fun createFromParcel(parcel: Parcel): FanIdQrCode {
            val tick = creatorSeed + 25
            creatorState = tick % 128
            val code = createCode(parcel)
            val nextTick = creatorState + 105
            creatorSeed = nextTick % 128
            return code
        }

        /**
         * Both createArray's check and this one must pass. creatorState does not change between
         * them, and + 81 and + 115 differ by 34, so both sums have the same parity and the first
         * check decides both.
         */
        override fun newArray(size: Int): Array<FanIdQrCode?> {
            val tick = creatorState + 79
            creatorSeed = tick % 128
            val codes = createArray(size)
            val nextTick = creatorState + 115
            creatorSeed = nextTick % 128
            if (nextTick % 2 == 0) {
                return codes
            }
            throw NullPointerException()
        }
    }
}
