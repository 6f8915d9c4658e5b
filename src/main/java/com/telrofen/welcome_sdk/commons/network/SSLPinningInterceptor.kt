/*
 * Checks NetworkUtils flags on every OkHttp request. When the proceed-with-error flag is set, it
 * notifies the SSLPinningFailedListener, marks the callback as triggered and returns a response
 * built locally with code 495, without sending the request. Otherwise it may still notify the
 * listener, and then forwards the request down the chain. The body and status message of the local
 * response are produced at run time by decodeChars, which passes each charTable entry through
 * static methods found by reflection and cached in ReflectionCache; decodeBytes builds some of
 * those method names. The companion holds the tables, keys and parity counters these helpers
 * share.
 */
package com.telrofen.welcome_sdk.commons.network

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.cipher.state.DecodeCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener

import reflect.ReflectionCache

import okhttp3.Response as d0_2
import okhttp3.ResponseBody as e0_2
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Interceptor as t_2
import okhttp3.Protocol as x_2

import java.lang.reflect.Method

/**
 * Reports SSL pinning failures to the registered listener and, when required,
 * answers with a synthetic error response instead of proceeding with the request.
 */
class SSLPinningInterceptor : t_2 {

    companion object {
        /**
         * byteTable and byteKey are filled by initKeys. decodeBytes reads byteTable, and
         * decodeChars uses byteKey and 7 as a seed, so both must be set before any decode runs.
         */
        @JvmField
        var byteTable: ByteArray? = null

        @JvmField
        var byteKey = 0

        /**
         * decodeChars updates this pair in turn, writing the other value plus an odd constant,
         * modulo 128, into each, which keeps both in 0..127. Starting from 0 and 1, seedCounter
         * stays even and stepCounter stays odd, because each write adds an odd constant to a value
         * of the opposite parity.
         */
        private var seedCounter = 0

        private var stepCounter = 0

        /**
         * intercept alternates this pair the same way. From callCounter 0, callStep always becomes
         * odd and callCounter always even; for example, 0 + 107 gives callStep 107, then 107 + 113
         * = 220 gives callCounter 92.
         */
        private var callCounter = 0

        private var callStep = 0

        /**
         * decodeChars reads charTable at offset plus position and passes charKey, as a long, into
         * the mixing call for every character.
         */
        private var charTable: CharArray? = null

        private var charKey = 0L

        /**
         * initKeys runs first, so byteTable and byteKey are in place before any later static use.
         * The counters are then set to the starting values whose parities the branch choices
         * depend on.
         */
        init {
            byteKey = 0
            initKeys()
            seedCounter = 0
            stepCounter = 1
            callCounter = 0
            callStep = 1
            charTable = charArrayOf()
            charKey = -5210877573635181954L
        }

        // Decodes an encoded string from the char table into out[0].
        @JvmStatic
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The same cursor is handed to the reflective advance call, so its index acts as the
            // loop position shared between this method and the invoked method.
            val cursor = DecodeCursor()
            val decoded = LongArray(length)
            cursor.index = 0
            // The first phase fills decoded with one long per output character. When index reaches
            // length, the second phase narrows those longs into chars.
            while (true) {
                val index = cursor.index
                if (index >= length) {
                    // With length 0 the first phase ends at once and the second writes an empty
                    // string to out[0].
                    val chars = CharArray(length)
                    cursor.index = 0
                    val seedStep = seedCounter + 67
                    stepCounter = seedStep % 128
                    while (true) {
                        val charIndex = cursor.index
                        if (charIndex >= length) {
                            out[0] = String(chars)
                            return
                        }
                        // Because seedCounter stays even, charStep is always odd here. The branch
                        // below is skipped and each character is written by the code after it.
                        val charStep = seedCounter + 109
                        stepCounter = charStep % 128
                        if (charStep % 2 == 0) {
                            chars[charIndex] = decoded[charIndex].toInt().toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = cursor
                                args[0] = cursor
                                // The Method is resolved only on a cache miss and is stored under
                                // the same key, so every later character reuses it without looking
                                // up the class or name again.
                                val methodCache = ReflectionCache.methodCache
                                var method = methodCache[-1614599003]
                                if (method == null) {
                                    val classIndex = TextUtils.indexOf("", '0', 0, 0) + 1049
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val classNameLength =
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 18
                                    val owner = ReflectionCache.loadClass(
                                        View.resolveSize(0, 0).toChar(),
                                        classIndex,
                                        classNameLength
                                    ) as Class<*>
                                    val nameSeed: Byte = 0
                                    val nameLength = nameSeed
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(
                                        nameSeed.toInt(),
                                        nameLength.toInt(),
                                        (nameLength - 1).toByte().toShort(),
                                        name
                                    )
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    methodCache[-1614599003] = method
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException. Rethrowing its cause gives the caller
                                // the original error, and e itself is rethrown when there is no
                                // cause, such as a failed lookup.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                            throw NullPointerException()
                        }
                        // toInt() followed by toChar() keeps only the low 16 bits of the long; for
                        // example, 0x12345L becomes the char 0x2345.
                        chars[charIndex] = decoded[charIndex].toInt().toChar()
                        // No Kotlin statement here increments cursor.index. This loop reaches its
                        // exit only if the invoked method, which gets the cursor in both argument
                        // slots, moves the index forward.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = cursor
                            args[0] = cursor
                            val methodCache = ReflectionCache.methodCache
                            var method = methodCache[-1614599003]
                            if (method == null) {
                                val classIndex = 1048 - View.resolveSize(0, 0)
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val classNameLength =
                                    20 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                val owner = ReflectionCache.loadClass(
                                    (1 - (if (globalActionKeyTimeout < 0L) -1
                                    else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    classIndex,
                                    classNameLength
                                ) as Class<*>
                                val nameSeed: Byte = 0
                                val nameLength = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(
                                    nameSeed.toInt(),
                                    nameLength.toInt(),
                                    (nameLength - 1).toByte().toShort(),
                                    name
                                )
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                methodCache[-1614599003] = method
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
                }
                // stepCounter is always odd, so adding 79 makes tableStep even and this branch is
                // taken for every character. For example, stepCounter 1 gives tableStep 80 and
                // seedCounter 80.
                val tableStep = stepCounter + 79
                seedCounter = tableStep % 128
                if (tableStep % 2 == 0) {
                    val tableChar = charTable!![offset + index]
                    val methodCache = ReflectionCache.methodCache
                    // A static method that takes a primitive int turns the table character's code
                    // into a long. Reflection unboxes the Int argument to match Integer.TYPE.
                    val charValue = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        var method = methodCache[-133930281]
                        if (method == null) {
                            val classIndex = 984 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val classNameLength = 45 - KeyEvent.getDeadChar(0, 0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                ((if (packedPosition < 0L) -1
                                else if (packedPosition == 0L) 0 else 1) + 13182).toChar(),
                                classIndex,
                                classNameLength
                            ) as Class<*>
                            // Masking with 7 limits the seed to 0..7, and the name length passed
                            // on is one less than the seed.
                            val nameSeed = (byteKey and 7).toByte()
                            val nameLength = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(
                                nameSeed.toInt(),
                                nameLength.toInt(),
                                (nameLength - 1).toByte().toShort(),
                                name
                            )
                            method = owner.getMethod(name[0] as String, Integer.TYPE)
                            methodCache[-133930281] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    val position = cursor.index.toLong()
                    val keyValue = charKey
                    // The arguments are placed in the order the lookup declares: the transformed
                    // char value, the cursor position, charKey and the key's code. The mixed long
                    // therefore depends on both the character's position and the key.
                    val mixed = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = key.code
                        args[2] = keyValue
                        args[1] = position
                        args[0] = charValue
                        var method = methodCache[-606456589]
                        if (method == null) {
                            val classIndex = ExpandableListView.getPackedPositionChild(0L) + 1343
                            val classNameLength = Color.rgb(0, 0, 0) + 16777254
                            val owner = ReflectionCache.loadClass(
                                (37153 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
                                classIndex,
                                classNameLength
                            ) as Class<*>
                            // getMethod matches primitive parameter types exactly, so the lookup
                            // lists long three times and int once, rather than their boxed
                            // classes.
                            val parameterTypes = arrayOfNulls<Class<*>>(4)
                            val longType = java.lang.Long.TYPE
                            parameterTypes[0] = longType
                            parameterTypes[1] = longType
                            parameterTypes[2] = longType
                            parameterTypes[3] = Integer.TYPE
                            method = owner.getMethod("", *parameterTypes)
                            methodCache[-606456589] = method
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    // The long is stored at the current index and stays there until the second
                    // phase narrows it into a char.
                    decoded[index] = mixed
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = methodCache[-1614599003]
                        if (method == null) {
                            val classIndex = 1048 - TextUtils.getOffsetAfter("", 0)
                            val classNameLength = Drawable.resolveOpacity(0, 0) + 19
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getCapsMode("", 0, 0).toChar(),
                                classIndex,
                                classNameLength
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameLength = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(
                                nameSeed.toInt(),
                                nameLength.toInt(),
                                (nameLength - 1).toByte().toShort(),
                                name
                            )
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            methodCache[-1614599003] = method
                        }
                        (method as Method).invoke(null, *args)
                        // The loop goes back and re-reads cursor.index, which now reflects any
                        // change made by the advance call.
                        continue
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
                val tableChar = charTable!![offset / index]
                val methodCache = ReflectionCache.methodCache
                // These lookups use the same cache keys as the even branch, so a Method resolved
                // by either branch is reused by both.
                val charValue = try {
                    val args = arrayOf<Any?>(tableChar.code)
                    var method = methodCache[-133930281]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val classIndex = (if (globalActionKeyTimeout < 0L) -1
                        else if (globalActionKeyTimeout == 0L) 0 else 1) + 983
                        val classNameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 45
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            (13182 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)).toChar(),
                            classIndex,
                            classNameLength
                        ) as Class<*>
                        val nameSeed = (byteKey and 7).toByte()
                        val nameLength = (nameSeed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(
                            nameSeed.toInt(),
                            nameLength.toInt(),
                            (nameLength - 1).toByte().toShort(),
                            name
                        )
                        method = owner.getMethod(name[0] as String, Integer.TYPE)
                        methodCache[-133930281] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                val position = cursor.index.toLong()
                val keyValue = charKey
                val mixed = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = key.code
                    args[2] = keyValue
                    args[1] = position
                    args[0] = charValue
                    var method = methodCache[-606456589]
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val classIndex = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 1342
                        val classNameLength = 38 - (ViewConfiguration.getTapTimeout() shr 16)
                        val owner = ReflectionCache.loadClass(
                            (MotionEvent.axisFromString("") + 37154).toChar(),
                            classIndex,
                            classNameLength
                        ) as Class<*>
                        val parameterTypes = arrayOfNulls<Class<*>>(4)
                        val longType = java.lang.Long.TYPE
                        parameterTypes[0] = longType
                        parameterTypes[1] = longType
                        parameterTypes[2] = longType
                        parameterTypes[3] = Integer.TYPE
                        method = owner.getMethod("", *parameterTypes)
                        methodCache[-606456589] = method
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                decoded[index] = mixed
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = methodCache[-1614599003]
                    if (method == null) {
                        val classIndex = 1048 - (ViewConfiguration.getTouchSlop() shr 8)
                        val classNameLength = TextUtils.indexOf("", "", 0, 0) + 19
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionCache.loadClass(
                            ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                            classIndex,
                            classNameLength
                        ) as Class<*>
                        val nameSeed: Byte = 0
                        val nameLength = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(
                            nameSeed.toInt(),
                            nameLength.toInt(),
                            (nameLength - 1).toByte().toShort(),
                            name
                        )
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1614599003] = method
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
        }

        // Rebuilds a Latin-1 string from the byte table into out[0].
        @JvmStatic
        private fun decodeBytes(seed: Int, length: Int, offset: Short, out: Array<Any?>) {
            // The first byte is 104 minus six times the seed. Each later byte is the previous
            // value minus the next byte in the table, so the table stores differences rather than
            // characters.
            var value = 104 - seed * 6
            val table = byteTable
            // Each unit of length gives three bytes plus one more. Length 0 gives a single byte
            // and the table is never read; with seed 2 and length 1, value starts at 92, the size
            // is 4, and the bytes at offset+5 through offset+7 are subtracted in turn.
            val size = length * 3 + 1
            var tableIndex = offset + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = -value + last
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The index is incremented before the table is read, so the first byte consumed is
                // at offset + 5, not offset + 4.
                tableIndex++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one char from 0 to 255, so the string
                    // has as many characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value = -table!![tableIndex] + value
            }
        }

        @JvmStatic
        fun initKeys() {
            byteTable = byteArrayOf()
            byteKey = 57
        }
    }

    override fun intercept(chain: t_2.Chain): d0_2 {
        // callCounter is always even, so step is odd and branch is 46; for example, 0 + 107 gives
        // callStep 107. Both branches read the listener and the proceed-with-error flag from the
        // same sources.
        val step = callCounter + 107
        callStep = step % 128
        val branch = if (step % 2 == 0) 41 else 46
        val sslPinningFailedListener: SSLPinningFailedListener
        val proceedWithError: Boolean
        if (branch != 41) {
            sslPinningFailedListener = IncodeWelcome.getInstance().getSSLPinningFailedListener()
            proceedWithError = NetworkUtils.hasToTriggerCallbackAndProceedWithError()
        } else {
            sslPinningFailedListener = IncodeWelcome.getInstance().getSSLPinningFailedListener()
            proceedWithError = NetworkUtils.hasToTriggerCallbackAndProceedWithError()
            63 / 0
        }
        // When the flag is set, the request is answered locally and the network is never
        // contacted.
        if (proceedWithError) {
            sslPinningFailedListener.onSSLPinningFailed()
            // Recording that the callback fired lets NetworkUtils see that the listener was
            // already notified.
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
            // OkHttp's Response.Builder.build() requires a request, a protocol, a message and a
            // non-negative code, so all four are set before it is called.
            val builder = d0_2.Builder()
            builder.code(495)
            builder.protocol(x_2.HTTP_1_1)
            val bodyKey = TextUtils.indexOf("", "", 0, 0).toChar()
            val bodyLength = 2 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val bodyOffset = TextUtils.getTrimmedLength("")
            val body = arrayOfNulls<Any>(1)
            decodeChars(bodyKey, bodyLength, bodyOffset, body)
            val bodyText = (body[0] as String).intern()
            // With a null media type, toResponseBody encodes the text as UTF-8 and the body has no
            // Content-Type.
            builder.body(bodyText.toResponseBody(null))
            val complexToFloat = TypedValue.complexToFloat(0)
            val messageKey =
                ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46510).toChar()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val messageLength = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 20
            val messageOffset = 2 - (android.os.Process.myTid() shr 22)
            val message = arrayOfNulls<Any>(1)
            decodeChars(messageKey, messageLength, messageOffset, message)
            builder.message((message[0] as String).intern())
            // The original request is attached so that interceptors upstream can still tell which
            // call this response belongs to.
            builder.request(chain.request())
            // Returning without chain.proceed means no later interceptor or network call runs for
            // this request.
            return builder.build()
        }
        // In this case the listener is notified and the flag is set, but the request still goes to
        // the network.
        if (NetworkUtils.hasToTriggerCallback()) {
            sslPinningFailedListener.onSSLPinningFailed()
            NetworkUtils.isSSLPinningFailedCallbackTriggered = true
        }
        val response = chain.proceed(chain.request())
        // callStep is always odd, so nextStep is even and the plain return below is the one
        // reached; for example, 107 + 113 = 220 gives callCounter 92.
        val nextStep = callStep + 113
        callCounter = nextStep % 128
        if (nextStep % 2 != 0) {
            47 / 0
            return response
        }
        return response
    }
}
