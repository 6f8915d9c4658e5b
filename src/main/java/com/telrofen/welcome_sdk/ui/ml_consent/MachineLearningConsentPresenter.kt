/*
 * Drives the machine-learning consent screen. getConsent fetches the consent through the
 * repository on an IO thread, hands its text to the view on the main thread and keeps its
 * identifier in consentText. submitConsent later sends the user's choice with that identifier, so
 * it depends on an earlier successful fetch; otherwise an empty identifier is sent. Submission
 * outcomes are published as MachineLearningConsentResult on the SDK's consent bus, and onDestroy
 * disposes every subscription held in one CompositeDisposable. The companion object rebuilds log
 * messages at runtime from encrypted int data through cached reflective calls.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.cipher.state.CipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import logging.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import reflect.ReflectionCache
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Method

class MachineLearningConsentPresenter(private val repository: IncodeWelcomeRepository, private val machineLearningConsentView: MachineLearningConsentContract.View) : BaseModulePresenter(machineLearningConsentView), MachineLearningConsentContract.Presenter {

    /**
     * Holds both the fetch and submit subscriptions so onDestroy can cancel whichever is still
     * running.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Identifier of the last consent received; stays null until getConsent succeeds and is read by
     * submitConsent.
     */
    private var consentText: String? = null

    /**
     * A failed fetch goes to logConsentError, which only logs it; no result is published for it,
     * unlike a failed submission.
     */
    override fun getConsent(regulationType: String, language: String, type: String) {
        disposables.add(repository

            .getMachineLearningConsent(regulationType, language, type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onConsentReceived(it) }, { logConsentError(it) })

        )
    }

    private fun onConsentReceived(consentRemote: ResponseMachineLearningConsent) {
        consentText = consentRemote.identifier
        machineLearningConsentView.showConsent(consentRemote.text)
    }

    /**
     * Handles a failed submission by logging it with a message rebuilt by decryptString, then
     * publishing an ERROR result that carries the throwable. The sign of complexToFraction picks
     * 1, 0 or -1 to subtract when deriving the message length.
     */
    private fun onConsentError(throwable: Throwable) {
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val length = 23 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
        Logger.log(throwable, decryptString(intArrayOf(), length).intern())
        publishResult(MachineLearningConsentResult(ResultCode.ERROR, throwable))
    }

    companion object {
        // Cipher data used to rebuild the encrypted strings at runtime
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keyInts: IntArray? = intArrayOf()

        /**
         * Used for fetch failures; it logs only and publishes nothing.
         */
        private fun logConsentError(throwable: Throwable) {
            Logger.log(throwable, decryptString(intArrayOf(), 23 - Color.blue(0)).intern())
        }

        // Looks up a reflected method once per key, then invokes it statically
        private fun invokeCached(key: Int, args: Array<out Any?>, resolve: () -> Method): Any? {
            // A failure raised inside the invoked method reaches the catch wrapped by reflection,
            // and it is rethrown as its cause when there is one, so callers see the underlying
            // exception.
            try {
                val cache = ReflectionCache.methodCache
                var method = cache[key]
                // The resolver runs only on a cache miss. Later calls with the same key reuse the
                // stored Method even when they pass a different resolve lambda.
                if (method == null) {
                    method = resolve()
                    cache[key] = method
                }
                // A null receiver means the resolved method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Decrypts a string stored as pairs of 32-bit words with a 16-round Feistel cipher
        private fun decryptString(data: IntArray, length: Int): String {
            val state = CipherState()
            val block = CharArray(4)
            // Each pair of input ints yields four chars, so the output holds data.size * 2 chars;
            // an odd-sized data array would overrun on the second read of a pair.
            val chars = CharArray(data.size * 2)
            val transformKey = 1847172405
            // The first pass maps every entry of keyInts through the method cached under
            // transformKey; its array then sets the size of keys.
            var transformedKeys = keyInts
            if (transformedKeys != null) {
                val transformed = IntArray(transformedKeys.size)
                for (i in transformed.indices) {
                    transformed[i] = invokeCached(transformKey, arrayOf<Any?>(transformedKeys[i])) {
                        val minVolume = AudioTrack.getMinVolume()
                        val classIndex = 522 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        val nameLength = 19 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
                        val loader = ReflectionCache.loadClass(View.MeasureSpec.getSize(0).toChar(), classIndex, nameLength) as Class<*>
                        loader.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                transformedKeys = transformed
            }
            // If keyInts is null, this non-null assertion throws instead of producing an empty key
            // set.
            val keys = IntArray(transformedKeys!!.size)
            // The second pass applies the same cached method to keyInts again, and it is these
            // values that are copied into keys.
            var sourceKeys = keyInts
            if (sourceKeys != null) {
                val copied = IntArray(sourceKeys.size)
                for (i in copied.indices) {
                    copied[i] = invokeCached(transformKey, arrayOf<Any?>(sourceKeys[i])) {
                        val classIndex = (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 522
                        val nameLength = 18 - TextUtils.getTrimmedLength("")
                        val loader = ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0).toChar(), classIndex, nameLength) as Class<*>
                        loader.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                sourceKeys = copied
            }
            System.arraycopy(sourceKeys!!, 0, keys, 0, keys.size)
            state.index = 0
            // Each iteration handles one pair of ints. This method never writes state.index inside
            // the loop; only the reflective call at the end of the block receives state and can
            // move it on.
            while (state.index < data.size) {
                var index = state.index
                val first = data[index]
                // Splits a 32-bit word into its high and low 16 bits as chars, so 0x12345678 gives
                // 0x1234 and 0x5678; they are joined back into left and right below.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                index++
                val second = data[index]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Keys are permuted before and after each block, so each block sees a different
                // schedule and block order matters.
                CipherState.permuteKeys(keys)
                // Each round xors left with its round key and mixes it with roundFunction. The
                // cached reflective call then combines the result with state into the new right,
                // while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.roundFunction(state.left)
                    val result = invokeCached(-908287010, arrayOf<Any?>(state, mixed, state, state)) {
                        val classIndex = ExpandableListView.getPackedPositionType(0L) + 1234
                        val nameLength = 18 - SystemClock.uptimeMillis().compareTo(0L)
                        val loader = ReflectionCache.loadClass(KeyEvent.keyCodeFromString("").toChar(), classIndex, nameLength) as Class<*>
                        loader.getMethod(decodeName(0, 0, 0), Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // The final step swaps the halves and xors them with keys[16] and keys[17], so
                // keys must hold at least 18 entries.
                val newRight = left xor keys[16]
                state.right = newRight
                val newLeft = right xor keys[17]
                state.left = newLeft
                // ushr shifts without sign extension, so a negative half still yields its top 16
                // bits as an unsigned char.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.permuteKeys(keys)
                // With state.index counting ints, block i writes chars 2*i through 2*i+3, so the
                // output fills in order.
                val offset = state.index * 2
                chars[offset] = block[0]
                chars[offset + 1] = block[1]
                chars[offset + 2] = block[2]
                chars[offset + 3] = block[3]
                invokeCached(-1004191036, arrayOf<Any?>(state, state)) {
                    val classIndex = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 825
                    val nameLength = 47 - ImageFormat.getBitsPerPixel(0)
                    val uptime = SystemClock.uptimeMillis()
                    val loader = ReflectionCache.loadClass((35586 - uptime.compareTo(0L)).toChar(), classIndex, nameLength) as Class<*>
                    loader.getMethod(decodeName(2, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // Trims the output to length chars; a length larger than chars.size makes this
            // constructor throw.
            return String(chars, 0, length)
        }

        // Rebuilds a reflected method name from running byte sums
        private fun decodeName(offset: Short, start: Short, lengthFactor: Byte): String {
            val source = nameBytes
            // With start 0, index begins at 3 and is incremented before each read, so the first
            // source byte read is at 4.
            var index = 3 - start * 4
            // The first output byte is offset + 109, and each later byte is the previous value
            // plus the next source byte.
            var value = offset + 109
            // With lengthFactor 0 this gives a length of 1, so the loop writes one byte and
            // returns before reading source.
            val length = 1 - lengthFactor * 4
            val result = ByteArray(length)
            // When nameBytes is null, the first byte comes from index + length instead, and any
            // later read from source would throw.
            if (source == null) {
                value = index + length
            }
            var position = 0
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                index++
                if (next == length) {
                    // Each byte becomes a char with a zero high byte
                    return java.lang.String(result, 0).toString()
                }
                value += source!![index]
                position = next
            }
        }
    }

    private fun onSubmitSuccess(response: ResponseSuccess) {
        // Success carries the server's isSuccess flag, so a SUCCESS code can still report that the
        // consent was not accepted.
        publishResult(MachineLearningConsentResult(ResultCode.SUCCESS, null, response.isSuccess))
    }

    override fun submitConsent(isSigned: Boolean) {
        disposables.add(repository

            .addMachineLearningConsent(isSigned, consentText.orEmpty())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSubmitSuccess(it) }, { onConsentError(it) })

        )
    }

    override fun onDestroy() {
        // Disposing also cancels any request still running, so its callbacks never reach the view
        // after destruction.
        disposables.dispose()
    }

    override fun publishResult(machineLearningConsentResult: MachineLearningConsentResult) {
        // Results go to the SDK-wide consent bus through the base presenter's two-argument
        // publishResult.
        val consentBus = IncodeWelcome.getInstance().machineLearningConsentBus
        publishResult(consentBus, machineLearningConsentResult)
    }
}
