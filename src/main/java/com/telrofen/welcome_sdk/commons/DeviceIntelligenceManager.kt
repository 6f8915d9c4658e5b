/*
 * Connects the Sardine MobileIntelligence SDK to the app's custom configuration. initialize first
 * checks that the SDK class can be loaded. If it can, each config map from the repository goes to
 * applyConfig, which reads a client id, a parent session key, an environment and a user id, then
 * starts the SDK with a fresh random session key. sessionFlag is set only after that start, and
 * updateFlow and submitData do nothing useful until it is true. submit hands an emitter to
 * MobileIntelligence.submitData through SubmitCallback. Map keys, log messages and the default
 * environment come from decodeString, which builds strings from slices of a char table through
 * reflected helper methods cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import com.strings.decoder.DecoderState
import reflect.ReflectionCache
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Holds one SDK session's settings. The lateinit fields are written only by applyConfig, and it
 * writes them just before calling initMobileIntelligence, which is the only reader of all four.
 */
class DeviceIntelligenceManager(
    private val app: Application,
    private val repository: IncodeWelcomeRepository
) {

    /**
     * Becomes true only after MobileIntelligence.init returns, and nothing in this class sets it
     * back to false. updateFlow and submitData both check it.
     */
    private var sessionFlag = false

    /**
     * Comes from the config map, or from a decoded default when the map has no such entry.
     */
    private lateinit var environment: String
    /**
     * Stays null when the config has no user id and is passed to setUserId unchanged.
     */
    private var userId: String? = null
    private lateinit var parentSessionKey: String
    private lateinit var clientId: String

    /**
     * Passes the availability check to sn.c_2 together with a function that gives the check's
     * Boolean to buildSubmitChain. When the check is false, buildSubmitChain returns nn.d_2.a and
     * the repository config is never read.
     */
    fun initialize(): en.b_2 {
        return sn.c_2(checkAvailability()) { enabled -> buildSubmitChain(this, enabled) }
    }

    /**
     * Gives this manager and the emitter supplied by en.b_2.d to submitData. The emitter ends
     * either at once, when no session is active, or through SubmitCallback.
     */
    fun submit(): en.b_2 {
        return en.b_2.d { emitter -> submitData(this, emitter) }
    }

    /**
     * Calls made before a session starts are dropped, not queued. A flow set before the config
     * arrives is lost and has to be set again later.
     */
    fun updateFlow(flow: String) {
        if (!sessionFlag) {
            return
        }
        MobileIntelligence.updateOptions(UpdateOptions.Builder().setFlow(flow).build())
    }

    /**
     * The check is passed as a lambda, so isSardineAvailable runs when en.o_2.b calls it and not
     * when this method returns.
     */
    private fun checkAvailability(): en.o_2<Boolean> {
        return en.o_2.b { isSardineAvailable() }
    }

    /**
     * Each call makes a new UUID session key. A second config map therefore starts the SDK again
     * with a different session key, while the other options come from the fields just written.
     */
    private fun initMobileIntelligence() {
        val sessionKey = newSessionKey()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()

        MobileIntelligence.init(app, options)

        describeSession(sessionKey)
        // Set last, so the manager stays inactive and submitData completes without sending
        // anything if MobileIntelligence.init throws.
        sessionFlag = true
    }

    /**
     * Joins five decoded labels with sessionKey, parentSessionKey, userId, clientId and
     * environment, then adds a closing ']' and runs trimIndent. A null userId is appended as the
     * text "null". Every argument is a constant plus a platform call that returns a fixed value
     * for empty or zero input. For example, Color.alpha(0) is 0 and
     * currentThreadTimeMillis().compareTo(-1L) is 1, so the first label reads 49 chars starting at
     * index 337 with key char 39570.
     */
    private fun describeSession(sessionKey: String): String {
        return StringBuilder()
            .append(
                decodeString(
                    (Color.alpha(0) + 39570).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 49,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 336
                ).intern()
            )
            .append(sessionKey)
            .append(
                decodeString(
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 33,
                    386 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                ).intern()
            )
            .append(parentSessionKey)
            .append(
                decodeString(
                    TextUtils.getCapsMode("", 0, 0).toChar(),
                    TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 22,
                    417 - TextUtils.lastIndexOf("", '0', 0)
                ).intern()
            )
            .append(userId)
            .append(
                decodeString(
                    Color.green(0).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 24,
                    KeyEvent.keyCodeFromString("") + 440
                ).intern()
            )
            .append(clientId)
            .append(
                decodeString(
                    ((ViewConfiguration.getLongPressTimeout() shr 16) + 24059).toChar(),
                    27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    464 - TextUtils.getCapsMode("", 0, 0)
                ).intern()
            )
            .append(environment)
            .append(']')
            .toString()
            .trimIndent()
    }

    /**
     * Needs both the client id and the parent session key. Each `as String?` cast throws
     * ClassCastException when the map holds a value of another type under that key.
     */
    private fun applyConfig(map: Map<String, Any?>) {
        val clientId = map[
            decodeString(
                (38847 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                15 - TextUtils.getOffsetBefore("", 0),
                KeyEvent.getModifierMetaStateMask().toByte() + 1
            ).intern()
        ] as String?
        val parentSessionKey = map[
            decodeString(
                (41882 - Color.red(0)).toChar(),
                18 - SystemClock.uptimeMillis().compareTo(0L),
                15 - TypedValue.complexToFloat(0).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }
            ).intern()
        ] as String?
        if (parentSessionKey == null) {
            // If either required key is missing, the method returns before any field is written,
            // so earlier values stay and no new session starts.
            return
        }
        if (clientId == null) {
            return
        }
        // Assigned only after both null checks pass, which guarantees the lateinit fields are set
        // before initMobileIntelligence reads them.
        this.parentSessionKey = parentSessionKey
        this.clientId = clientId
        // The environment is optional, unlike the two required keys above.
        var environment = map[
            decodeString(
                PointF.length(0f, 0f).let { if (it > 0f) 1 else if (it == 0f) 0 else -1 }.toChar(),
                Color.argb(0, 0, 0, 0) + 18,
                254 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ).intern()
        ] as String?
        if (environment == null) {
            // Falls back to a string read from the encoded table. Here View.MeasureSpec.getMode(0)
            // and getTrimmedLength("") are both 0, so the slice is 10 chars long and starts at
            // index 272.
            environment = decodeString(
                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                10 - View.MeasureSpec.getMode(0),
                272 - TextUtils.getTrimmedLength("")
            ).intern()
        }
        // Overwritten on every accepted config, whether the value came from the map or from the
        // default.
        this.environment = environment
        // Also overwritten on every accepted config. A map without a user id resets a previously
        // set id to null.
        userId = map[
            decodeString(
                (41621 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 13,
                View.MeasureSpec.getMode(0) + 282
            ).intern()
        ] as String?
        initMobileIntelligence()
    }

    /**
     * Turns the SDK's callback into emitter events: success completes the emitter, and an error is
     * logged and then passed on.
     */
    private class SubmitCallback(
        private val emitter: io.reactivex.CompletableEmitter
    ) : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {

        override fun onSuccess(result: MobileIntelligence.SubmitResponse) {
            onSubmitResponse(result)
        }

        /**
         * Builds a decoded message, gives it and the exception to gf0.a_2.d, and then tries to
         * fail the emitter.
         */
        override fun onError(e: Exception) {
            val message = decodeMessage(
                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                View.getDefaultSize(0, 0) + 27,
                28 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 }
            )
            gf0.a_2.d(e, message.intern())
            // tryOnError returns false when the emitter is already disposed or terminated. In that
            // case the exception goes to zn.a_2.b instead of the emitter.
            if (!emitter.tryOnError(e)) {
                zn.a_2.b(e)
            }
        }

        /**
         * The SubmitResponse content is never read. Any successful response simply completes the
         * emitter.
         */
        private fun onSubmitResponse(submitResponse: MobileIntelligence.SubmitResponse) {
            // The decoded message is not used.
            decodeMessage(
                (48558 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                27 - MotionEvent.axisFromString(""),
                Color.green(0)
            )
            // Completes the emitter for any success result, whatever its contents.
            emitter.onComplete()
        }

        /**
         * Keeps this callback's own table, seed and key, separate from the outer companion's.
         * decodeMessage and decodeMethodName read them.
         */
        companion object {
            /**
             * decodeMethodName reads this byte table. It is set to an empty array, not null, in
             * initDecoder.
             */
            private var callbackBytes: ByteArray? = null
            private var callbackSeed = 0
            private var callbackChars = charArrayOf()
            /**
             * Passed to the second reflected mixing method for every character decodeMessage
             * produces.
             */
            private var callbackKey = 0L

            /**
             * initDecoder runs first, so callbackBytes and callbackSeed are set before the char
             * table and key are assigned.
             */
            init {
                initDecoder()
                callbackChars = charArrayOf()
                callbackKey = -3254510145582436677L
            }

            private fun initDecoder() {
                callbackBytes = byteArrayOf()
                callbackSeed = 249
            }

            // Decodes a string from the encoded table through reflectively resolved helpers.
            private fun decodeMessage(key: Char, length: Int, offset: Int): String {
                // Works in two passes. The first pass reads encoded chars from callbackChars
                // starting at offset, maps each one to a Long, mixes it with its position,
                // callbackKey and the key's code, and stores the result. The second pass turns
                // each stored Long into a char. Both loops depend on the third reflected method
                // advancing state.index; no other code here changes it inside the loops.
                val state = DecoderState()
                val mixedValues = LongArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    val encoded = callbackChars[offset + index]
                    // The cache slot numbers are the same ones decodeString uses. Whichever method
                    // runs first resolves and stores each Method, and the other method reuses it
                    // without resolving the class again.
                    val cache = ReflectionCache.cache
                    val mixed = try {
                        var method = cache[-133930281]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (View.MeasureSpec.makeMeasureSpec(0, 0) + 13182).toChar(),
                                984 - (Process.myTid() shr 22),
                                KeyEvent.getModifierMetaStateMask().toByte() + 46
                            ) as Class<*>
                            // callbackSeed is 249, and 249 and 7 is 1, so first is 1, second is
                            // -1, and the length argument (second + 1) is 0. decodeMethodName
                            // therefore builds a one-byte name.
                            val first = (callbackSeed and 7).toByte()
                            val second = (-first).toByte()
                            method = type.getMethod(
                                decodeMethodName(first.toShort(), second.toInt(), (second + 1).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                            cache[-133930281] = method
                        }
                        (method as Method).invoke(null, encoded.code) as Long
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the helper in
                        // InvocationTargetException. Rethrowing the cause makes the helper's own
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    val position = state.index.toLong()
                    val mixedKey = try {
                        var method = cache[-606456589]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (37153 - TextUtils.getTrimmedLength("")).toChar(),
                                AudioTrack.getMaxVolume().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } + 1341,
                                37 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val longType = Long::class.javaPrimitiveType
                            method = type.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                            cache[-606456589] = method
                        }
                        (method as Method).invoke(null, mixed, position, callbackKey, key.code) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Stored under the index captured before the third call, because that call
                    // moves state.index on.
                    mixedValues[index] = mixedKey
                    try {
                        var method = cache[-1614599003]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (ViewConfiguration.getScrollFriction().let { if (it > 0f) 1 else if (it == 0f) 0 else -1 } - 1).toChar(),
                                Process.getGidForName("") + 1049,
                                19 - Color.red(0)
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = type.getMethod(
                                decodeMethodName(first.toShort(), second.toInt(), (second + 1).toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1614599003] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Resetting state.index to 0 lets the same advancing helper drive the second pass
                // from the start.
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // Narrowing from Long to Int to Char keeps the low 16 bits. For example,
                    // 0x10041L becomes the Int 0x10041 and then the char 0x0041.
                    chars[index] = mixedValues[index].toInt().toChar()
                    try {
                        val cache = ReflectionCache.cache
                        var method = cache[-1614599003]
                        if (method == null) {
                            val type = ReflectionCache.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                1047 - TextUtils.lastIndexOf("", '0'),
                                ExpandableListView.getPackedPositionType(0L) + 19
                            ) as Class<*>
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            method = type.getMethod(
                                decodeMethodName(first.toShort(), second.toInt(), (second + 1).toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1614599003] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(chars)
            }

            /**
             * Writes lengthParam * 3 + 1 bytes. The first byte is 104 - seed * 6, and each later
             * byte subtracts the callbackBytes entry at a position that starts at offset + 5.
             * Every byte is then widened unsigned into one char.
             */
            private fun decodeMethodName(seed: Short, offset: Int, lengthParam: Short): String {
                var value = 104 - seed * 6
                val bytes = callbackBytes
                var position = offset + 4
                // A length argument of 0 gives one byte. The loop then returns at index 0 without
                // reading callbackBytes.
                val length = lengthParam * 3 + 1
                val out = ByteArray(length)
                var index = -1
                val last = length - 1
                // Only when the table is null, the first value is replaced by position minus the
                // seed-based value.
                if (bytes == null) {
                    value = -value + position
                    index = -1
                }
                while (true) {
                    index++
                    out[index] = value.toByte()
                    position++
                    if (index == last) {
                        // Each byte becomes one character, as with a zero high byte.
                        return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    }
                    // Reached only when more than one byte is needed, so one-byte names never
                    // touch the table.
                    value = -bytes!![position] + value
                }
            }
        }
    }

    /**
     * Holds the table and key used by decodeString. They are shared by all instances, and both
     * decodeString and SubmitCallback's error path depend on them.
     */
    companion object {
        private var decoderBytes: ByteArray? = null
        private var decoderSeed = 0
        private lateinit var encodedChars: CharArray
        private var cipherKey = 0L

        /**
         * Loads the table and cipherKey while the class initializes, so they are in place before
         * any decodeString call from instance or companion code.
         */
        init {
            initDecoder()
            loadEncodedChars()
        }

        private fun initDecoder() {
            decoderBytes = byteArrayOf()
            decoderSeed = 142
        }

        /**
         * ByteBuffer.wrap starts in big-endian order, so each pair of bytes becomes one char.
         * decodeString later slices the 753 chars by offset and length.
         */
        private fun loadEncodedChars() {
            val chars = CharArray(753)
            ByteBuffer.wrap("".toByteArray(charset(""))).asCharBuffer().get(chars, 0, 753)
            encodedChars = chars
            // Assigned after the table is filled and passed to the mixing method for every char
            // decodeString produces.
            cipherKey = 3200272418855559224L
        }

        /**
         * Only NoClassDefFoundError is caught. Any other error raised while loading the class
         * propagates to the caller of the availability check.
         */
        private fun isSardineAvailable(): Boolean {
            try {
                // Resolving the class fails when the Sardine SDK is missing at runtime.
                @Suppress("UNUSED_VARIABLE")
                val sdkClass: Class<MobileIntelligence> = MobileIntelligence::class.java
            } catch (error: NoClassDefFoundError) {
                // A missing SDK makes buildSubmitChain return nn.d_2.a, so no configuration is
                // applied and no session ever starts.
                return false
            }
            return true
        }

        // submit()'s step, also app.net5.CallbackDispatcher's: the Completable's emitter is told when the data went.
        @JvmStatic
        fun submitData(facing: DeviceIntelligenceManager, emitter: io.reactivex.CompletableEmitter) {
            // Completes rather than fails when no session exists, so a disabled SDK or a missing
            // config does not surface as an error to submit's subscriber.
            if (!facing.sessionFlag) {
                emitter.onComplete()
                return
            }
            // A new SubmitCallback is created for each submission and holds only that submission's
            // emitter.
            MobileIntelligence.submitData(SubmitCallback(emitter))
        }

        /**
         * Receives errors from the config chain in buildSubmitChain and passes each one, with a
         * decoded message, to gf0.a_2.d.
         */
        private fun logError(e: Throwable) {
            gf0.a_2.d(
                e,
                decodeString(
                    TextUtils.indexOf("", "", 0, 0).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 47,
                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 591
                ).intern()
            )
        }

        /**
         * Random UUIDs in their 36-character text form, so two sessions are very unlikely to share
         * a key.
         */
        private fun newSessionKey(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * When enabled, the repository's customConfig is observed on whatever fn.a_2.a() supplies.
         * Each map is passed to applyConfig, errors are passed to logError, and the result is
         * wrapped by nn.g_2.
         */
        private fun buildSubmitChain(facing: DeviceIntelligenceManager, enabled: Boolean): en.f_2 {
            if (!enabled) {
                return nn.d_2.a
            }
            // observeOn makes applyConfig, and so MobileIntelligence.init, run on that scheduler
            // instead of the thread that emits the config.
            val config = facing.repository.customConfig.observeOn(fn.a_2.a())
            val withInit = sn.b_2(config) { map -> facing.applyConfig(map) }
            val withLogging = sn.a_2(withInit) { error -> logError(error) }
            return nn.g_2(withLogging)
        }

        // Decodes a string from the encoded table through reflectively resolved helpers.
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            // Follows the same two passes as decodeMessage but reads encodedChars and mixes with
            // cipherKey. A slice must lie inside the 753-char table, or the read at offset + index
            // throws ArrayIndexOutOfBoundsException.
            val state = DecoderState()
            val mixedValues = LongArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                val encoded = encodedChars[offset + index]
                val cache = ReflectionCache.cache
                val mixed = try {
                    var method = cache[-133930281]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            ((Process.myPid() shr 22) + 13182).toChar(),
                            984 - Color.red(0),
                            44 - ImageFormat.getBitsPerPixel(0)
                        ) as Class<*>
                        // first is -1, second is 1, and the length argument (second - 1) is 0.
                        // decodeName's 1 - 0 * 2 therefore gives a one-byte name.
                        val first: Byte = -1
                        val second = (-first).toByte()
                        method = type.getMethod(
                            decodeName(first.toInt(), second.toShort(), (second - 1).toByte()),
                            Int::class.javaPrimitiveType
                        )
                        cache[-133930281] = method
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val position = state.index.toLong()
                val mixedKey = try {
                    var method = cache[-606456589]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 37153).toChar(),
                            View.resolveSize(0, 0) + 1342,
                            SystemClock.uptimeMillis().compareTo(0L) + 37
                        ) as Class<*>
                        val longType = Long::class.javaPrimitiveType
                        method = type.getMethod("", longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[-606456589] = method
                    }
                    (method as Method).invoke(null, mixed, position, cipherKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixedValues[index] = mixedKey
                try {
                    var method = cache[-1614599003]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            1048 - Color.alpha(0),
                            TextUtils.getCapsMode("", 0, 0) + 19
                        ) as Class<*>
                        // Here second is 0 and the length argument is also 0, which again gives a
                        // one-byte name.
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = type.getMethod(
                            decodeName(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1614599003] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val index = state.index
                chars[index] = mixedValues[index].toInt().toChar()
                try {
                    val cache = ReflectionCache.cache
                    var method = cache[-1614599003]
                    if (method == null) {
                        val type = ReflectionCache.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            KeyEvent.normalizeMetaState(0) + 1048,
                            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 19
                        ) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        method = type.getMethod(
                            decodeName(first.toInt(), second.toShort(), second),
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1614599003] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        /**
         * Writes 1 - lengthParam * 2 bytes. lengthParam 0 gives 1 byte and -1 gives 3, while a
         * positive lengthParam gives a negative size, and ByteArray throws
         * NegativeArraySizeException. The first byte is 104 - seed * 6, and each later byte
         * subtracts the decoderBytes entry at a position that starts at offset + 5.
         */
        private fun decodeName(offset: Int, seed: Short, lengthParam: Byte): String {
            val length = 1 - lengthParam * 2
            var value = 104 - seed * 6
            val bytes = decoderBytes
            var position = offset + 4
            val out = ByteArray(length)
            val last = length - 1
            var index = 0
            // Only when the table is null, the first value becomes position minus the last index.
            if (bytes == null) {
                value = position + -last
            }
            while (true) {
                position++
                out[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one character, as with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Advanced after the index == last check, so a one-byte name returns before
                // decoderBytes is read.
                index++
                value += -bytes!![position]
            }
        }
    }
}
