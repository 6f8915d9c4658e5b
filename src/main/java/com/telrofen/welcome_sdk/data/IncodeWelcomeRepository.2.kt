package com.telrofen.welcome_sdk.data

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.graphics.drawable.Drawable
import com.app.core.DecodeCursor
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.FlagSetting
import com.telrofen.welcome_sdk.data.remote.beans.OnboardRelease
import com.telrofen.welcome_sdk.data.remote.beans.ProcessingState
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import stream.ApiCall
import stream.SingleSource
import reflect.ReflectionCache
import status.ResultsStatusPair
import java.lang.reflect.Method
import java.util.HashMap

/**
 * Repository opened for subclassing that implements LocalDataSource itself and holds a local and a
 * remote data source.
 */
@ApplicationScope
open class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {
    private var modules: Modules? = null
    private var configReady: Boolean = false
    private var pendingValues: Int = 0
    private var facingState: Int = 1
    private var recognitionEnabled: Boolean = false
    /**
     * isFlagEnabled compares this value with 1 or 7, and resetStage sets it back to 0.
     */
    private var stage: Int = 0

    private fun isFlagEnabled(
        flag: FlagSetting,
    ): Boolean {
        val entry = branchSeed + 99
        // The counters are always kept in 0..127 by the modulo; for example, a branchSeed of 50
        // gives 149 % 128 = 21.
        branchCounter = entry % 128
        if (entry % 2 == 0) {
            // When entry is even, an active flag always returns true. An inactive flag returns
            // false unless stage matches the value chosen by the parity of next: 1 when next is
            // even, 7 when it is odd.
            if (!flag.isActive) {
                var counter = branchCounter
                val next = counter + 25
                branchSeed = next % 128
                if (if (next % 2 == 0) stage != 1 else stage != 7) {
                    counter += 75
                    branchSeed = counter % 128
                    val parity = counter % 2
                    return false
                }
            }
            return true
        }
        flag.isActive
        throw NullPointerException()
    }

    private fun requestPaymentProof(
        deviceId: OnboardRelease,
    ): SingleSource<*> {
        val entry = branchCounter + 99
        branchSeed = entry % 128
        val parity = entry % 2
        val fallback = 0
        if (parity != 0) {
            val call = processPaymentProof()
            val next = branchSeed + 19
            branchCounter = next % 128
            if ((if (next % 2 == 0) 1 else fallback) == 1) {
                return call
            }
            throw NullPointerException()
        }
        processPaymentProof()
        throw NullPointerException()
    }

    private fun requestDocumentId(
        deviceId: String,
        release: OnboardRelease,
    ): SingleSource<*> {
        val entry = branchCounter + 7
        branchSeed = entry % 128
        val parity = entry % 2
        // The counter updates around this call never change the returned source.
        val call = addDocumentId(deviceId)
        val next = branchSeed + 117
        branchCounter = next % 128
        val nextParity = next % 2
        return call
    }

    private fun resetStage() {
        val base = branchCounter
        val first = base + 111
        branchSeed = first % 128
        val firstParity = first % 2
        // Only stage is reset. The counter writes around it leave branchSeed at (branchCounter +
        // 121) % 128, because the second write replaces the first.
        stage = 0
        val second = base + 121
        branchSeed = second % 128
        val secondParity = second % 2
    }

    companion object {
        // Counters driving the obfuscated control flow of the string decoder.
        private var decodeFlowCounter = 0
        private var decodeFlowSeed = 0
        // Counters driving the obfuscated control flow of the instance methods.
        private var branchCounter = 0
        private var branchSeed = 0
        private var secondRoundMixKey: Char = '\u0000'
        private var firstRoundMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var cipherState = 0

        @JvmStatic
        fun invokeUpdateResultPair(
            repository: IncodeWelcomeRepository,
            pair: ResultsStatusPair<*, *>
        ): ResultsStatusPair<*, *> {
            return repository.updateResultPair(pair)
        }

        @JvmStatic
        fun invokeSourceFromError(error: Throwable): SingleSource<*> {
            return sourceFromError(error)
        }

        @JvmStatic
        fun invokeAcceptOcrData(data: ResponseOCRData) {
            acceptOcrData(data)
        }

        @JvmStatic
        fun invokeLoadForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.loadForRelease(release)
        }

        @JvmStatic
        fun invokeStartForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.startForRelease(release)
        }

        @JvmStatic
        fun invokeFetchForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.fetchForText(text, release)
        }

        @JvmStatic
        fun invokeSourceFromCall(call: ApiCall<*>): SingleSource<*> {
            return sourceFromCall(call)
        }

        @JvmStatic
        fun invokeIsFlagEnabled(repository: IncodeWelcomeRepository, flag: FlagSetting): Boolean {
            return repository.isFlagEnabled(flag)
        }

        @JvmStatic
        fun invokeCheckForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.checkForText(text, release)
        }

        @JvmStatic
        fun invokeFetchForFlag(
            repository: IncodeWelcomeRepository,
            release: OnboardRelease,
            text: String,
            flag: Boolean
        ): SingleSource<*> {
            // The parameters arrive as (release, text, flag) but are passed as (flag, text,
            // release). Keep both orders in step if either signature changes.
            return repository.fetchForFlag(flag, text, release)
        }

        @JvmStatic
        fun invokeUnwrapValue(value: Any?): Any? {
            return unwrapValue(value)
        }

        @JvmStatic
        fun invokeSourceForIdResult(repository: IncodeWelcomeRepository, result: IdProcessResult): SingleSource<*> {
            return repository.sourceForIdResult(result)
        }

        @JvmStatic
        fun invokeLoadForIdResult(
            repository: IncodeWelcomeRepository,
            result: IdProcessResult,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.loadForIdResult(result, release)
        }

        @JvmStatic
        fun invokeVerifyForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.verifyForText(text, release)
        }

        @JvmStatic
        fun invokeFetchForRelease(repository: IncodeWelcomeRepository, release: OnboardRelease): SingleSource<*> {
            return repository.fetchForRelease(release)
        }

        @JvmStatic
        fun invokeStartForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.startForText(text, release)
        }

        @JvmStatic
        fun invokeIsFlagAccepted(repository: IncodeWelcomeRepository, flag: FlagSetting): Boolean {
            return repository.isFlagAccepted(flag)
        }

        @JvmStatic
        fun invokeResetStage(repository: IncodeWelcomeRepository) {
            repository.resetStage()
        }

        @JvmStatic
        fun invokeSubmitForText(
            repository: IncodeWelcomeRepository,
            text: String,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.submitForText(text, release)
        }

        @JvmStatic
        fun invokeLoadImages(
            repository: IncodeWelcomeRepository,
            types: Array<ImageType>,
            release: OnboardRelease
        ): SingleSource<*> {
            return repository.loadImages(types, release)
        }

        // Decodes an obfuscated string two characters at a time and stores the result in out[0].
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun decodeString(encoded: String?, length: Int, out: Array<Any?>) {
            val source: Any?
            if (encoded != null) {
                val step = decodeFlowSeed + 43
                decodeFlowCounter = step % 128
                val parity = step % 2
                // A null input skips this branch, and the cast to CharArray below then throws, so
                // callers must pass a non-null string.
                source = encoded.toCharArray()
            } else {
                source = encoded
            }
            val chars = source as CharArray
            val cursor = DecodeCursor()
            // The output buffer matches the input size. Only the first length characters are
            // returned, so length must not exceed the input length.
            val decoded = CharArray(chars.size)
            cursor.position = 0
            val block = CharArray(2)
            outer@ while (true) {
                var position = cursor.position
                if (position < chars.size) {
                    val step = decodeFlowSeed + 103
                    decodeFlowCounter = step % 128
                    val parity = step % 2
                    // Input is consumed in pairs. An odd-length input makes the second read go
                    // past the end of the array and throw.
                    block[0] = chars[position]
                    position++
                    block[1] = chars[position]
                    // The running sum starts at 58224 and drops by 40503 after each of the 16
                    // rounds. For example, it is 17721 after the first round. Int arithmetic lets
                    // it go negative without error.
                    var sum = 58224
                    var round = 0
                    while (true) {
                        // After 16 rounds the finished pair is written back at the cursor's
                        // current offset, so the cursor must still point at the pair that was
                        // read.
                        if (round >= 16) {
                            val offset = cursor.position
                            decoded[offset] = block[0]
                            decoded[offset + 1] = block[1]
                            try {
                                val advanceArgs = arrayOfNulls<Any>(2)
                                advanceArgs[1] = cursor
                                advanceArgs[0] = cursor
                                // The Method is looked up once and then stored under a fixed key.
                                // Later pairs and later calls reuse it without another reflective
                                // lookup.
                                val cache = ReflectionCache.cache as HashMap<Any?, Any?>
                                var advance = cache.get(1505494523)
                                if (advance == null) {
                                    val classIndex = 592 - View.getDefaultSize(0, 0)
                                    val classLength = android.os.Process.getGidForName("") + 19
                                    val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                    val helperClass = ReflectionCache.resolveClass(
                                        ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                        classIndex, classLength
                                    ) as Class<*>
                                    val seedByte: Byte = 0
                                    val sameByte = seedByte
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    decodeName(seedByte, sameByte.toShort(), sameByte.toShort(), nameHolder)
                                    advance = helperClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                                    cache.put(1505494523, advance)
                                }
                                (advance as Method).invoke(null, *advanceArgs)
                                continue@outer
                            } catch (e: Throwable) {
                                // Method.invoke wraps errors thrown by the target in
                                // InvocationTargetException. Rethrowing the cause surfaces the
                                // original exception to callers.
                                val cause = e.cause
                                if (cause != null) {
                                    throw cause
                                }
                                throw e
                            }
                        }
                        val right = block[1]
                        val left = block[0]
                        // Each round first derives a new right half from the left half, the sum
                        // and firstRoundKey. The second half-step then uses the new right half to
                        // update the left half.
                        val mixed = (left.code + sum) xor
                            ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shifted = left.code ushr 5
                        val firstMix = firstRoundMixKey
                        val cache: HashMap<Any?, Any?>
                        val charValue: Char
                        try {
                            // The arguments are placed by explicit index, so the order of these
                            // assignments has no effect.
                            val mixArgs = arrayOfNulls<Any>(4)
                            mixArgs[3] = firstMix.code
                            mixArgs[2] = shifted
                            mixArgs[1] = mixed
                            mixArgs[0] = right.code
                            cache = ReflectionCache.cache as HashMap<Any?, Any?>
                            // Both half-steps share this cache key. Whichever half-step runs first
                            // stores the Method, and the other reuses it.
                            var mixer = cache.get(-1039995665)
                            if (mixer == null) {
                                val classIndex = TextUtils.lastIndexOf("", '0', 0) + 1507
                                val classLength = TextUtils.indexOf("", '0') + 38
                                val helperClass = ReflectionCache.resolveClass(
                                    View.MeasureSpec.getMode(0).toChar(), classIndex, classLength
                                ) as Class<*>
                                val paramTypes = arrayOfNulls<Class<*>>(4)
                                val intType = Int::class.javaPrimitiveType
                                paramTypes[0] = intType
                                paramTypes[1] = intType
                                paramTypes[2] = intType
                                paramTypes[3] = intType
                                mixer = helperClass.getMethod("B", *paramTypes)
                                cache.put(-1039995665, mixer)
                            }
                            charValue = (mixer as Method).invoke(null, *mixArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        // The right half must be replaced before the second half-step, because
                        // that step reads the new value.
                        block[1] = charValue
                        val nextLeft = block[0]
                        val mixedAgain = (charValue.code + sum) xor
                            ((charValue.code shl 4) + (secondRoundKey.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                        val shiftedAgain = charValue.code ushr 5
                        val secondMix = secondRoundMixKey
                        val nextCharValue: Char
                        try {
                            val mixArgs = arrayOfNulls<Any>(4)
                            mixArgs[3] = secondMix.code
                            mixArgs[2] = shiftedAgain
                            mixArgs[1] = mixedAgain
                            mixArgs[0] = nextLeft.code
                            // The cache variable assigned in the first half-step is reused here.
                            // It is always set by then, because a failure there leaves the loop by
                            // throwing.
                            var mixer = cache.get(-1039995665)
                            if (mixer == null) {
                                val classIndex = Drawable.resolveOpacity(0, 0) + 1506
                                val classLength = 37 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                                val helperClass = ReflectionCache.resolveClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    classIndex, classLength
                                ) as Class<*>
                                val paramTypes = arrayOfNulls<Class<*>>(4)
                                val intType = Int::class.javaPrimitiveType
                                paramTypes[0] = intType
                                paramTypes[1] = intType
                                paramTypes[2] = intType
                                paramTypes[3] = intType
                                mixer = helperClass.getMethod("B", *paramTypes)
                                cache.put(-1039995665, mixer)
                            }
                            nextCharValue = (mixer as Method).invoke(null, *mixArgs) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = nextCharValue
                        sum -= 40503
                        round++
                    }
                }
                // The whole input has been processed at this point. The result is cut to the
                // requested length, which drops any padding characters.
                val result = String(decoded, 0, length)
                val step = decodeFlowCounter + 125
                decodeFlowSeed = step % 128
                if (step % 2 == 0) {
                    val trap = 94 / 0
                    out[0] = result
                    return
                }
                out[0] = result
                return
            }
        }

        @JvmStatic
        fun invokeSourceForState(repository: IncodeWelcomeRepository, state: ProcessingState): SingleSource<*> {
            return repository.sourceForState(state)
        }
    }

}
