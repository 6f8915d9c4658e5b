/*
 * Uploads a recorded video selfie and moves the flow on once it succeeds or fails too often.
 * uploadVideo passes lambdas in order: they join the recorded clips, fetch an upload link, pair
 * the file with it, send a link event, upload the file and send an uploaded event. The final call
 * takes a success callback, which shows success and starts a 2000 ms delay before
 * startNextStep(true), and an error callback, which logs, counts the failure and shows an error.
 * Every subscription goes into one shared container that onDestroy clears. The companion holds
 * static helpers that take the presenter as an argument, and a string builder whose output becomes
 * the error log message.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.runtime.decode.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.EventParameter
import com.telrofen.welcome_sdk.data.remote.beans.JsonValueHolder
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.AudioVideoUtils
import en.k_2
import reflect.ReflectionCache
import androidx.core.util.Pair as ResultsStatusPair
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

class VideoUploadPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: VideoUploadContract.View
) : VideoUploadContract.Presenter {
    /**
     * Both uploadVideo and scheduleDelay hand their subscriptions to this one object, so the
     * single d call in onDestroy reaches both.
     */
    private val disposables = gn.a_2()
    /**
     * handleError compares with ==, so only the third failure, when position goes from 2 to 3,
     * calls startNextStep(false); later failures only show the error.
     */
    private val MAX_ATTEMPTS = 3
    /**
     * Number of failed uploads so far; it is only incremented in handleError and never reset here,
     * so it persists across repeated uploadVideo calls on the same presenter.
     */
    private var position = 0

    /**
     * Each call adds a new subscription, so calling again while an upload is pending runs a second
     * upload alongside the first. The pair made in prepareUpload carries the file and link through
     * both the link event and the upload step.
     */
    override fun uploadVideo() {
        disposables.b(
            AudioVideoUtils.concatVideos(repository)
                .p { file -> prepareUpload(this, file) }
                .k { pair -> sendLinkEvent(this, pair) }
                .p { pair ->
                    uploadVideoFile(
                        this,
                        pair
                    )
                }
                .k { response -> sendUploadedEvent(this, response) }
                .H(ao.a_2.c)
                .x(fn.a_2.a())
                .D({ response -> showSuccessAndSchedule(this, response) }, { error -> handleError(this, error) })
        )
    }

    /**
     * Started only from the success callback; after the 2000 ms value is emitted,
     * handleDelayElapsed advances the flow, and a failure here is only logged, never counted as an
     * upload failure.
     */
    private fun scheduleDelay() {
        disposables.b(
            k_2.L(2000L, TimeUnit.MILLISECONDS)
                .x(fn.a_2.a())
                .D(
                    { elapsed -> handleDelayElapsed(this, elapsed) },
                    { error -> logError(error) }
                )
        )
    }

    /**
     * Must be called when the view goes away so that neither a pending upload nor the delay calls
     * back into a dead view.
     */
    override fun onDestroy() {
        disposables.d()
    }

    override fun publishResult(videoSelfieResult: VideoSelfieResult) {
        // Hands the result to the SDK-wide videoSelfieBus; nothing in this class calls it, so the
        // view side decides when to publish.
        IncodeWelcome.getInstance().videoSelfieBus.b(videoSelfieResult)
    }

    /**
     * Helpers take the presenter explicitly so the lambdas in uploadVideo and scheduleDelay can
     * reach its repository, view and counters.
     */
    companion object {
        var decodeTable: ByteArray? = null
        var decodeKey = 39

        private var idGlareThreshold = 0
        private var recognitionThreshold = 0
        private var commonConfig = 0
        private var maskThreshold: ShortArray? = null
        private var spoofThreshold: ByteArray? = null

        /**
         * Runs once when the companion is first used, before decodeString or decodeChars can read
         * these fields.
         */
        init {
            initDecodeTables()
            initConstants()
        }

        @JvmStatic
        fun initDecodeTables() {
            decodeTable = byteArrayOf()
            decodeKey = 39
        }

        @JvmStatic
        fun initConstants() {
            idGlareThreshold = -74892417
            recognitionThreshold = -1425076535
            commonConfig = -1301760092
            spoofThreshold = byteArrayOf()
        }

        // Decodes an obfuscated string into out[0], resolving its helper methods reflectively.
        @JvmStatic
        private fun decodeString(
            key: Short,
            lengthSeed: Int,
            offset: Int,
            configSeed: Int,
            mask: Byte,
            out: Array<Any?>
        ) {
            // state carries the read index, character count and the previous and current
            // characters between the reflective first step and the loop below.
            val state = DecodeState()
            val sb = StringBuilder()

            // resolve the encoded length
            var length: Int = try {
                // Every reflective lookup in this method caches its Method in ReflectionCache
                // under a fixed key, so class loading and getMethod run only on the first call;
                // the key here is shared with the lookup at 172.
                var method: Any? = ReflectionCache.cache[-1340065474]
                if (method == null) {
                    val classIndex = KeyEvent.getModifierMetaStateMask().toByte() + 826
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val nameLength = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 47
                    val target = ReflectionCache.loadClass(
                        (35585 - KeyEvent.getDeadChar(0, 0)).toChar(),
                        classIndex,
                        nameLength
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(0, 0, 0, name)
                    method = target.getMethod(name[0] as String, Int::class.java, Int::class.java)
                    ReflectionCache.cache[-1340065474] = method
                }
                (method as Method).invoke(null, lengthSeed, recognitionThreshold) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                // cause lets the invoked method's own exception reach the caller.
                throw e.cause ?: e
            }
            // A length of -1 means the real length is read from the tables below; the flag is also
            // added to the starting index at 201.
            val isEncoded = if (length == -1) 1 else 0

            if (isEncoded != 0) {
                // Each byte of spoofThreshold is mapped through a reflected single-int method into
                // a fresh array, leaving spoofThreshold itself unchanged.
                var table: ByteArray? = spoofThreshold
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var idx = 0
                    while (idx < size) {
                        val value = table[idx]
                        decoded[idx] = try {
                            var method: Any? = ReflectionCache.cache[931066196]
                            if (method == null) {
                                val classIndex = 228 - View.getDefaultSize(0, 0)
                                val nameLength = TextUtils.lastIndexOf("", '0', 0) + 38
                                val target = ReflectionCache.loadClass(
                                    ((Process.myPid() shr 22) + 30920).toChar(),
                                    classIndex,
                                    nameLength
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeChars(0, 0, 1, name)
                                method = target.getMethod(name[0] as String, Int::class.java)
                                ReflectionCache.cache[931066196] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        idx++
                    }
                    table = decoded
                }
                if (table != null) {
                    val glareThreshold = idGlareThreshold
                    val tableIndex: Int = try {
                        var method: Any? = ReflectionCache.cache[-1340065474]
                        if (method == null) {
                            val classIndex = (ViewConfiguration.getEdgeSlop() shr 16) + 825
                            val nameLength = View.resolveSize(0, 0) + 48
                            val target = ReflectionCache.loadClass(
                                (35585 - (Process.myTid() shr 22)).toChar(),
                                classIndex,
                                nameLength
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(0, 0, 0, name)
                            method = target.getMethod(name[0] as String, Int::class.java, Int::class.java)
                            ReflectionCache.cache[-1340065474] = method
                        }
                        (method as Method).invoke(null, offset, glareThreshold) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The table entry and recognitionThreshold are each XORed with the same 64-bit
                    // constant and cut to Int; their sum, cut to a byte, becomes the length.
                    val sum = (spoofThreshold!![tableIndex].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte() +
                            (recognitionThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt()
                    length = sum.toByte().toInt()
                } else {
                    // Taken only when spoofThreshold is null: the length then comes from
                    // maskThreshold, cut to a short instead of a byte.
                    length = ((maskThreshold!![offset + (idGlareThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt()]
                        .toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort() +
                            (recognitionThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt()).toShort().toInt()
                }
            }

            // With a length of zero or less nothing is appended, and out[0] receives the builder's
            // initial empty contents.
            if (length > 0) {
                // Reading starts at this index and moves downward, one entry per further
                // character, so a length of 5 reads four entries, from index down to index-3.
                state.index = offset + length - 2 + (idGlareThreshold.toLong() xor 0x25b44a50ab0f0ec0L).toInt() + isEncoded

                // emit the first character
                val first: StringBuilder = try {
                    var method: Any? = ReflectionCache.cache[54129100]
                    if (method == null) {
                        val classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1577
                        val nameLength = 42 - TextUtils.lastIndexOf("", '0', 0)
                        val target = ReflectionCache.loadClass(
                            Color.blue(0).toChar(),
                            classIndex,
                            nameLength
                        ) as Class<*>
                        method = target.getMethod(
                            "",
                            Any::class.java,
                            Int::class.java,
                            Int::class.java,
                            Any::class.java
                        )
                        ReflectionCache.cache[54129100] = method
                    }
                    (method as Method).invoke(null, state, configSeed, commonConfig, sb) as StringBuilder
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The current character set by the reflected call is appended and kept as the
                // previous character, which anchors the relative step in the loop.
                first.append(state.currentChar)
                state.previousChar = state.currentChar

                var table: ByteArray? = spoofThreshold
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        decoded[i] = (table[i].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                    }
                    table = decoded
                }
                val hasTable = table != null

                // each further character is relative to the previous one
                state.count = 1
                // Each character is the previous one plus ((entry + key) XOR mask), with entry +
                // key wrapped to a byte or short first. For example, previous 97, entry + key 3
                // and mask 0 give 100; with bytes, 120 + 10 wraps to -126.
                while (state.count < length) {
                    if (hasTable) {
                        val value = (spoofThreshold!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toByte()
                        state.currentChar =
                            (state.previousChar.code + ((value + key).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (maskThreshold!![state.index--].toLong() xor 0x25b44a50ab0f0ec0L).toInt().toShort()
                        state.currentChar =
                            (state.previousChar.code + ((value + key).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    sb.append(state.currentChar)
                    state.previousChar = state.currentChar
                    state.count++
                }
            }
            // The result goes into the caller's one-element array rather than a return value.
            out[0] = sb.toString()
        }

        // Decodes a short string from the decode table into out[0].
        @JvmStatic
        private fun decodeChars(
            key: Short,
            count: Byte,
            offset: Byte,
            out: Array<Any?>
        ) {
            // Builds a byte array of size 1 - count*4, writing the starting value first and then
            // subtracting successive table bytes from it. A positive count gives a negative size
            // and fails at allocation.
            val buf = decodeTable
            var idx = key * 3 + 4
            var value = offset + 105
            val size = 1 - count * 4
            val res = ByteArray(size)
            var i = -1
            val last = size - 1
            // With no table the index and start value are adjusted instead; the loop only reads
            // buf after writing the first byte and only if more bytes remain.
            if (buf == null) {
                idx++
                value = last + -value
            }
            while (true) {
                i++
                res[i] = value.toByte()
                // The callers in this file pass count 0, so size and last are 1 and 0 and the
                // method returns after writing one byte, offset + 105 cut to a byte, without ever
                // indexing buf.
                if (i == last) {
                    // This String constructor uses 0 as the high byte, so each byte becomes one
                    // char between 0 and 255.
                    out[0] = java.lang.String(res, 0)
                    return
                }
                val next = buf!![idx]
                idx++
                value += -next
            }
        }

        @JvmStatic
        fun showSuccessAndSchedule(presenter: VideoUploadPresenter, pT: Any?) {
            presenter.view.showSuccess()
            presenter.scheduleDelay()
        }

        @JvmStatic
        private fun handleError(presenter: VideoUploadPresenter, o: Any?) {
            // The log message is built by decodeString from arguments computed from platform
            // calls, then interned before it is passed with the error to gf0.a_2.d.
            val error = o as Throwable?
            val key = (13 - ((Process.getThreadPriority(0) + 20) shr 6)).toShort()
            val lengthSeed = 12 - (ViewConfiguration.getLongPressTimeout() shr 16)
            val offset = -1350972863 - (ViewConfiguration.getScrollBarSize() shr 8)
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val configSeed = -426227999 + (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
            val mask = View.getDefaultSize(0, 0).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(key, lengthSeed, offset, configSeed, mask, out)
            gf0.a_2.d(error, (out[0] as String).intern())
            // The counter is incremented before the comparison, so the first failure makes it 1
            // and the third makes it 3.
            presenter.position++
            if (presenter.position == presenter.MAX_ATTEMPTS) {
                presenter.view.startNextStep(false)
            }
            // Runs on every failure, including the third, where it follows startNextStep(false).
            presenter.view.showError()
        }

        @JvmStatic
        private fun sendLinkEvent(
            presenter: VideoUploadPresenter,
            pair: ResultsStatusPair<*, *>
        ) {
            // Both event helpers send only the current screen name as data under VIDEO_ONBOARDING,
            // differing only in the event sent.
            val data = hashMapOf(EventParameter.SCREEN_NAME.key to presenter.repository.currentScreenName)
            EventUtils.sendEvent(presenter.repository, Event.VIDEO_SELFIE_VIDEO_LINK_GENERATED, Modules.VIDEO_ONBOARDING, data)
        }

        @JvmStatic
        private fun sendUploadedEvent(
            presenter: VideoUploadPresenter,
            videoUploadResponse: Any?
        ) {
            val data = hashMapOf(EventParameter.SCREEN_NAME.key to presenter.repository.currentScreenName)
            EventUtils.sendEvent(presenter.repository, Event.VIDEO_SELFIE_VIDEO_UPLOADED, Modules.VIDEO_ONBOARDING, data)
        }

        @JvmStatic
        fun prepareUpload(presenter: VideoUploadPresenter, file: File) =
            presenter.repository.generateVideoSelfieUrl().w { uploadLink -> newUploadPair(file, uploadLink) }

        @JvmStatic
        fun uploadVideoFile(
            presenter: VideoUploadPresenter,
            pair: ResultsStatusPair<*, *>
        ) = presenter.repository.uploadVideo((pair.second as JsonValueHolder).value, pair.first as File)

        @JvmStatic
        fun logError(t: Throwable?) {
            // Used only for failures of the delay timer; upload failures go through handleError.
            gf0.a_2.c(t)
        }

        @JvmStatic
        private fun handleDelayElapsed(presenter: VideoUploadPresenter, o: Long?) {
            // The elapsed value is ignored; true marks the success path, in contrast to the false
            // passed from handleError.
            presenter.view.startNextStep(true)
        }

        @JvmStatic
        fun newUploadPair(
            file: File,
            uploadLink: JsonValueHolder
        ) = ResultsStatusPair(file, uploadLink)
    }
}
