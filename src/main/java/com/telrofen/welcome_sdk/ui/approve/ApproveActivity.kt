/*
 * Runs one approval step of the SDK: it reads its flags and an image path from the launching
 * intent, asks the repository for an approval, and reports the outcome back through the SDK
 * singleton's approve bus before closing. onCreate optionally runs face processing first, then
 * approve builds a chain that fetches and stores a face template and hands the response to
 * showApproveResult, which either paints the result and finishes or finishes at once when no UI is
 * requested. The intent keys are not literals: start builds them with decodeShifted and onCreate
 * with decodeChars, and both must yield the same strings for the extras to arrive. The companion's
 * decoders call static helper methods found by reflection and cached in ReflectionCache under
 * fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import com.decode.state.BlockCursor
import com.decode.state.DecodeCursor
import com.decode.state.ShiftCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.data.TemplateFormat
import com.telrofen.welcome_sdk.data.TemplateVersion
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApprove
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo
import com.telrofen.welcome_sdk.c.ApproveBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.ApproveResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.TimeUnit
import reflect.ReflectionCache

/**
 * Screen shown when the approval step runs with a UI, and also started headless when showUi is
 * false, in which case it only relays the result.
 */
class ApproveActivity : BaseActivity() {

    override fun getScreenName() = ScreenName.APPROVE
    override fun getModule() = Modules.APPROVE
    /**
     * Created on first use. The chains built in processFace, approve and showApproveResult are
     * passed to it through b, and onDestroy calls d on it.
     */
    private val compositeDisposable: gn.a_2 by lazy { gn.a_2() }

    private lateinit var binding: ApproveBinding
    /**
     * Looked up through the SDK singleton on every access rather than stored, so each call reads
     * whatever repository the singleton holds at that moment.
     */
    internal val repoInstance: IncodeWelcomeRepository get() = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
    /**
     * Filled from the intent in onCreate; stays null when the launcher passed no selfie result,
     * and setupViews then leaves the image view untouched.
     */
    private var recognitionPath: String? = null
    /**
     * All three flags default to false when their extra is missing, because getBooleanExtra falls
     * back to the given false.
     */
    private var showUi = false
    private var silentFaceMatch = false
    private var forceApproval = false

//region lifecycle

    override fun onBackPressed() {
        // Every button of the exit dialog leads to the same failure result, since
        // onExitDialogClick ignores both the dialog and the button id.
        handleExit { dialog, id -> onExitDialogClick(dialog, id) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated even when showUi is false, because binding is lateinit and must exist before
        // any access; the view code only touches it when showUi is true.
        binding = ApproveBinding.inflate(layoutInflater)
        // Each key is produced into a one-slot array; decodeChars takes a length, a key character
        // and an offset into encodedChars, and writes the resulting String into slot 0.
        val showUiKey = arrayOfNulls<Any>(1)
        decodeChars(
            Color.alpha(0) + 11,
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 58593).toChar(),
            java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)),
            showUiKey
        )
        showUi = intent.getBooleanExtra((showUiKey[0] as String).intern(), false)
        // Without a UI the activity never gets a layout and simply finishes once a result is
        // known.
        if (showUi) {
            setContentView(binding.root)
        }
        val silentFaceMatchKey = arrayOfNulls<Any>(1)
        decodeChars(
            AndroidCharacter.getMirror('0').code - 28,
            (ImageFormat.getBitsPerPixel(0) + 4285).toChar(),
            TextUtils.getOffsetBefore("", 0) + 11,
            silentFaceMatchKey
        )
        silentFaceMatch = intent.getBooleanExtra((silentFaceMatchKey[0] as String).intern(), false)
        val forceApprovalKey = arrayOfNulls<Any>(1)
        decodeChars(
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 18,
            (13303 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
            30 - TextUtils.lastIndexOf("", '0', 0, 0),
            forceApprovalKey
        )
        // Decides whether approve sends the repository's interviewId or null.
        forceApproval = intent.getBooleanExtra((forceApprovalKey[0] as String).intern(), false)
        val recognitionPathKey = arrayOfNulls<Any>(1)
        decodeChars(
            15 - TextUtils.getOffsetBefore("", 0),
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            ExpandableListView.getPackedPositionGroup(0L) + 49,
            recognitionPathKey
        )
        // getStringExtra returns null for a missing extra, which matches start skipping this key
        // when no selfie result is given.
        recognitionPath = intent.getStringExtra((recognitionPathKey[0] as String).intern())
        // Exactly one chain is started here: silent face matching runs processFace, which
        // continues to approve only when its first lambda fires.
        if (silentFaceMatch) {
            processFace()
        } else {
            approve()
        }
        // Views are wired after the request chain is built, so the try-again listener and selfie
        // image are set even while the request is outstanding.
        if (showUi) {
            setupViews()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy so the chains registered during the activity's life are
        // handed to d when the screen goes away.
        compositeDisposable.d()
    }
//endregion

//region reactive
    private fun loadTemplate(score: String?, alt: String?): en.k_2<TemplateInfo> {
        // The token arrives as alt and is the first argument of getFaceTemplate; the lambda given
        // to k stores the returned template as a FaceInfo with id 0, using the response id passed
        // in as score.
        return repoInstance.getFaceTemplate(alt, TemplateVersion.CURRENT.value, TemplateFormat.DEFAULT.value, null)
            .k { template: TemplateInfo ->
                repoInstance.addFace(FaceInfo(0L, template.template, template.templateId, score))
            }
    }

    private fun processFace() {
        // The value from the first lambda is ignored and treated as success; the second lambda
        // sends the Throwable to reportError, which reports failure.
        compositeDisposable.b(
            repoInstance.processFace(false).H(ao.a_2.c).x(fn.a_2.a())
                .D(
                    { onFaceProcessed(true) },
                    { error -> reportError(error) })
        )
    }

    // A processed face continues with the approval, otherwise the failure is shown.
    private fun onFaceProcessed(success: Boolean) {
        // A failure here goes straight to the fail state; with a UI the screen then waits for the
        // try-again button or back press.
        if (!success) {
            showApproveResult(false, null, null)
            return
        }
        approve()
    }

    /**
     * Parameter showResult is the approval's success flag; score and alt carry the response id and
     * token through to finishWithResult.
     */
    private fun showApproveResult(
        showResult: Boolean,
        score: String?,
        alt: String?
    ) {
        // Headless runs skip every view change and finish right away with the values given.
        if (showUi) {
    binding.ivStateContainer.visibility =
        View.VISIBLE

    binding.ivState.visibility = View.VISIBLE

    if (showResult) {
        binding.ivStateContainer.setBackgroundColor(
            ContextCompat.getColor(this, R.color.onboard_sdk_state_success)
        )
        binding.ivState.setImageResource(R.drawable.onboard_sdk_check)
        binding.tvMessage.setText(R.string.onboard_sdk_approve_success)
    } else {
            // Only the failure branch reveals the try-again button; success leaves it hidden.
            binding.btnTryAgain.visibility =
                View.VISIBLE

        binding.ivStateContainer.setBackgroundColor(
            ContextCompat.getColor(this, R.color.onboard_sdk_BackgroundDark)
        )
        binding.ivState.setImageResource(R.drawable.onboard_sdk_denied)
        binding.tvMessage.setText(R.string.onboard_sdk_approve_fail)
    }

    // Only success finishes by itself: the chain started from en.k_2.M with 1L and
    // TimeUnit.SECONDS finishes with the shown values in its first lambda and with a failure in
    // its second, while failure waits for user input.
    if (showResult) {
        compositeDisposable.b(
            en.k_2.M(1L, TimeUnit.SECONDS, fn.a_2.a())
                .D(
                    { finishWithResult(showResult, score, alt) },
                    { finishWithResult(false, null, null) })
        )
    }
        } else {
            finishWithResult(showResult, score, alt)
        }
    }

    /**
     * Both parameters are unused; any dialog choice ends the flow with a failed result.
     */
    private fun onExitDialogClick(dialog: DialogInterface, id: Int) {
        finishWithResult(false, null, null)
    }
//endregion

//region clicks
    private fun onFaceMatchClick() {
        // No new request is made: try again reports false and closes the screen.
        binding.btnTryAgain.preventDoubleClick()
        finishWithResult(false, null, null)
    }

    private fun approve() {
        // The repository's approve response is passed to loadTemplate with its id and token, and
        // the template is paired with the response; the final lambda reads only pair.first, so the
        // template value itself does not affect the reported result.
        compositeDisposable.b(
            repoInstance.approve(if (forceApproval) repoInstance.interviewId else null)
                .p { response: ResponseApprove -> loadTemplate(response.id, response.token).map { template -> Pair(response, template) } }
                .H(ao.a_2.c).x(fn.a_2.a())
                .D(
                    { pair -> showApproveResult(pair.first.success, pair.first.id, pair.first.token) },
                    { error -> onApproveError(error) })
        )
    }
//endregion

//region logic
    private fun setupViews() {
        // BitmapFactory.decodeFile returns null for an unreadable file rather than throwing, which
        // clears the image view; the catch handles exceptions thrown while decoding or setting the
        // bitmap.
        recognitionPath?.let {
            try {
                val bitmap = BitmapFactory.decodeFile(it)
                binding.ivSelfie.setImageBitmap(bitmap)
            } catch (e: Exception) {
                val message = arrayOfNulls<Any>(1)
                decodeChars(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 25,
                    (36976 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    65 - java.lang.Long.signum(SystemClock.elapsedRealtimeNanos()),
                    message
                )
                // The message passed to gf0.a_2.h is built by decodeChars like the intent keys.
                gf0.a_2.h((message[0] as String).intern())
            }
        }

        // Wired on every UI run, although the button is only made visible in the failure state.
        binding.btnTryAgain.setOnClickListener { onFaceMatchClick() }
    }

    private fun finishWithResult(
        success: Boolean,
        score: String?,
        alt: String?
    ) {
        // The result code is SUCCESS on every path, including back press and errors; the boolean
        // argument carries whether approval succeeded.
        IncodeWelcome.getInstance().approveBus.b(ApproveResult(ResultCode.SUCCESS, success, score, alt))
        finish()
    }
//endregion

//region error handling
    private fun reportError(error: Throwable) {
        // The failure result is shown before the error is passed on to gf0.a_2.c.
        onFaceProcessed(false)
        gf0.a_2.c(error)
    }

    private fun onApproveError(error: Throwable) {
        val message = arrayOfNulls<Any>(1)
        // The text that accompanies the error is built by decodeBlocks into slot 0, then the
        // screen shows the failed state.
        decodeBlocks("", (ViewConfiguration.getEdgeSlop() shr 16) + 21, message)
        gf0.a_2.d(error, (message[0] as String).intern())
        showApproveResult(false, null, null)
    }
//endregion

    companion object {
        /**
         * Byte tables read by decodeLookupName and decodeShiftedLookupName; each byte is added to
         * the running value to form the next character of a method name.
         */
        private val lookupNameBytes: ByteArray? = byteArrayOf()
        private val shiftedLookupNameBytes: ByteArray? = byteArrayOf()
        /**
         * lookupShiftStep uses its low three bits (value and 7) as the first argument of
         * decodeShiftedLookupName.
         */
        private const val shiftedLookupNameSeed = 49
        /**
         * Passed as the second int to the method found by lookupShift for every character that
         * decodeShifted produces.
         */
        private const val shiftMask = 2002404926
        /**
         * Character table read by decodeChars from the given offset for the given length.
         */
        private val encodedChars = charArrayOf()
        /**
         * Passed unchanged as the third long to the method found by lookupKeyed for each
         * character.
         */
        private const val charKey = -1668416797588503517L
        /**
         * blockKeyA and blockKeyB are passed to the block round method; blockKeyC and blockKeyD
         * are XORed with a fixed long and narrowed to a Char to form the addends in decodeBlocks.
         */
        private const val blockKeyA = '\u64ba'
        private const val blockKeyB = '\u66dd'
        private const val blockKeyC = '\ued07'
        private const val blockKeyD = '\u7ffe'

        // The glue classes' steps: EventDispatcher 3 (the approval answered), LifecycleDispatcher and
        // RoutingCallback 5 (it failed), ApproveCallback (the face template of the approved score).
        @JvmStatic
        fun handleRelease(activity: ApproveActivity, response: ResponseApprove) =
            activity.showApproveResult(true, null, null)

        /**
         * notifyError and onApproved forward to the same handlers that approve's lambdas call.
         */
        @JvmStatic
        fun notifyError(activity: ApproveActivity, error: Throwable) = activity.onApproveError(error)

        @JvmStatic
        fun onApproved(activity: ApproveActivity, pair: Pair<ResponseApprove, TemplateInfo>) =
            activity.showApproveResult(pair.first.success, pair.first.id, pair.first.token)

        /**
         * Same storage step as the lambda in loadTemplate: a FaceInfo with id 0, the template's
         * data and id, and the given score.
         */
        @JvmStatic
        fun onFaceSaved(score: String?, activity: ApproveActivity, template: TemplateInfo) =
            activity.repoInstance.addFace(FaceInfo(0L, template.template, template.templateId, score))

        @JvmStatic
        fun start(
            context: Context,
            showUi: Boolean,
            silentFaceMatch: Boolean,
            forceApproval: Boolean,
            selfieScanResult: SelfieScanResult?
        ) {
            // Each extra key is decoded into a one-slot array before putExtra, mirroring the four
            // reads in onCreate.
            val intent = Intent(context, ApproveActivity::class.java)
            val showUiKey = arrayOfNulls<Any>(1)
            // decodeShifted takes length, shift, source string, reverse flag and rotation, and
            // writes the key into slot 0.
            decodeShifted(
                11 - KeyEvent.normalizeMetaState(0),
                TextUtils.indexOf("", '0') + 133,
                "",
                true,
                3 - (ViewConfiguration.getTouchSlop() shr 8),
                showUiKey
            )
            intent.putExtra((showUiKey[0] as String).intern(), showUi)
            val silentFaceMatchKey = arrayOfNulls<Any>(1)
            decodeShifted(
                19 - ExpandableListView.getPackedPositionChild(0L),
                TextUtils.getCapsMode("", 0, 0) + 128,
                "",
                true,
                java.lang.Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 4,
                silentFaceMatchKey
            )
            intent.putExtra((silentFaceMatchKey[0] as String).intern(), silentFaceMatch)
            val forceApprovalKey = arrayOfNulls<Any>(1)
            decodeShifted(
                TextUtils.getCapsMode("", 0, 0) + 18,
                131 - (ViewConfiguration.getScrollBarSize() shr 8),
                "",
                false,
                4 - KeyEvent.keyCodeFromString(""),
                forceApprovalKey
            )
            intent.putExtra((forceApprovalKey[0] as String).intern(), forceApproval)
            // With no selfie result the path key is not written, so onCreate reads a null path and
            // shows no selfie.
            if (selfieScanResult != null) {
                val selfiePathKey = arrayOfNulls<Any>(1)
                decodeShifted(
                    15 - (ViewConfiguration.getScrollBarSize() shr 8),
                    130 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    "",
                    true,
                    6 - ((Process.getThreadPriority(0) + 20) shr 6),
                    selfiePathKey
                )
                intent.putExtra((selfiePathKey[0] as String).intern(), selfieScanResult.croppedSelfieImgPath)
            }
            // Only launches the activity; the outcome comes back through the approve bus posted in
            // finishWithResult.
            context.startActivity(intent)
        }

        // Looks a static method up once, caches it and invokes it, rethrowing the cause of a failure.
        @Suppress("UNCHECKED_CAST")
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup runs only on a cache miss; later calls with the same integer key reuse
            // the stored Method.
            try {
                val cache = ReflectionCache.methods as HashMap<Any?, Any?>
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // A null receiver makes this a static call, so every lookup must return a static
                // method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing its cause lets callers see the original
                // exception, and exceptions without a cause pass through unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * Finds a one-int method on a class loaded through ReflectionCache; decodeChars calls it
         * with each encoded character's code and treats its result as a Long.
         */
        private fun lookupMix(): Method {
            val type = ReflectionCache.loadClass(
                (13182 - TextUtils.getOffsetAfter("", 0)).toChar(),
                984 - (ViewConfiguration.getScrollBarSize() shr 8),
                44 - java.lang.Long.signum(ExpandableListView.getPackedPositionForChild(0, 0))
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeLookupName(0, -1, 0, name)
            // With third 0, decodeLookupName yields a one-byte method name.
            return type.getMethod(name[0] as String, Integer.TYPE)
        }

        /**
         * The four parameter types match decodeChars' call: the mixed value, the position,
         * charKey, and the key character's code.
         */
        private fun lookupKeyed(): Method {
            val type = ReflectionCache.loadClass(
                (37153 - Color.blue(0)).toChar(),
                TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f) + 1342,
                Color.red(0) + 38
            ) as Class<*>
            return type.getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
        }

        /**
         * Two-Object method that decodeChars calls with the cursor as both arguments; both of its
         * loops end only because this call moves cursor.position forward, since nothing else in
         * the loop changes it.
         */
        private fun lookupCursorStep(): Method {
            val type = ReflectionCache.loadClass(
                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                1047 - KeyEvent.getModifierMetaStateMask().toByte(),
                19 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f)
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeLookupName(1, -1, 0, name)
            return type.getMethod(name[0] as String, Any::class.java, Any::class.java)
        }

        /**
         * Four-int method returning a Char, used for both half-steps of each round in
         * decodeBlocks.
         */
        private fun lookupBlockRound(): Method {
            val type = ReflectionCache.loadClass(
                (java.lang.Long.signum(SystemClock.elapsedRealtime()) - 1).toChar(),
                Color.argb(0, 0, 0, 0) + 1506,
                36 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            return type.getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
        }

        /**
         * The name arguments come from the table size: with 10 bytes, first is 10, second 5 and
         * third 6, so the name has 6 * 4 + 1 = 25 bytes.
         */
        private fun lookupBlockStep(): Method {
            val type = ReflectionCache.loadClass(
                KeyEvent.keyCodeFromString("").toChar(),
                592 - View.MeasureSpec.getMode(0),
                19 - java.lang.Long.signum(Process.getElapsedCpuTime())
            ) as Class<*>
            val first = lookupNameBytes!!.size.toByte()
            val second = (first - 5).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeLookupName(first, second, (second + 1).toByte(), name)
            return type.getMethod(name[0] as String, Any::class.java, Any::class.java)
        }

        /**
         * Two-int method that decodeShifted calls with the shifted character's code and shiftMask,
         * returning the final Char.
         */
        private fun lookupShift(): Method {
            val type = ReflectionCache.loadClass(
                (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 629,
                ExpandableListView.getPackedPositionType(0L) + 41
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeShiftedLookupName(0, -1, 0, name)
            return type.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
        }

        /**
         * Two-Object method used to advance the ShiftCursor in both loops of decodeShifted,
         * playing the same role as lookupCursorStep.
         */
        private fun lookupShiftStep(): Method {
            val type = ReflectionCache.loadClass(
                (54373 - TypedValue.complexToFloat(0).compareTo(0.0f)).toChar(),
                404 - KeyEvent.keyCodeFromString(""),
                43 - ImageFormat.getBitsPerPixel(0)
            ) as Class<*>
            // The negated value becomes the offset, so the name's first table read lands at offset
            // + 5.
            val first = (shiftedLookupNameSeed and 7).toByte()
            val second = (-first).toByte()
            val name = arrayOfNulls<Any>(1)
            decodeShiftedLookupName(first, second.toInt(), (second + 1).toByte(), name)
            return type.getMethod(name[0] as String, Any::class.java, Any::class.java)
        }

        // Decodes a string from the encoded character table, one keyed character at a time.
        private fun decodeChars(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor()
            // The first pass stores one long per character; the second narrows each to Char,
            // keeping its low 16 bits.
            val decoded = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                val encoded = encodedChars[offset + index]
                // The same cache keys are used on every call, so each helper method is looked up
                // once per process.
                val mixed = invokeCached(-133930281, ::lookupMix, encoded.code) as Long
                val keyed = invokeCached(
                    -606456589,
                    ::lookupKeyed,
                    mixed,
                    cursor.position.toLong(),
                    charKey,
                    key.code
                ) as Long
                decoded[index] = keyed
                invokeCached(-1614599003, ::lookupCursorStep, cursor, cursor)
            }
            val chars = CharArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index = cursor.position
                chars[index] = decoded[index].toInt().toChar()
                invokeCached(-1614599003, ::lookupCursorStep, cursor, cursor)
            }
            out[0] = String(chars)
        }

        // Decodes a string in two-character blocks over sixteen rounds.
        private fun decodeBlocks(encoded: String, length: Int, out: Array<Any?>) {
            // Reads characters in pairs, so the source must have an even length; an odd length
            // makes the second read run past the end.
            val source = encoded.toCharArray()
            val cursor = BlockCursor()
            val decoded = CharArray(source.size)
            cursor.position = 0
            val block = CharArray(2)
            while (cursor.position < source.size) {
                var index = cursor.position
                block[0] = source[index]
                index++
                block[1] = source[index]
                var sum = 58224
                // Each of the sixteen rounds updates block[1] from block[0] and the running sum,
                // then block[0] from the new block[1], and lowers sum by 40503.
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (blockKeyD.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val newRight = invokeCached(
                        -1039995665,
                        ::lookupBlockRound,
                        right.code,
                        mixedLeft,
                        left.code ushr 5,
                        blockKeyB.code
                    ) as Char
                    block[1] = newRight
                    val currentLeft = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (blockKeyC.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val newLeft = invokeCached(
                        -1039995665,
                        ::lookupBlockRound,
                        currentLeft.code,
                        mixedRight,
                        newRight.code ushr 5,
                        blockKeyA.code
                    ) as Char
                    block[0] = newLeft
                    sum -= 40503
                }
                val position = cursor.position
                decoded[position] = block[0]
                decoded[position + 1] = block[1]
                // The loop depends on this call moving the cursor to the next pair, because
                // position is not changed inside the loop.
                invokeCached(1505494523, ::lookupBlockStep, cursor, cursor)
            }
            // Only the first length characters are kept, so length must not exceed the source
            // size.
            out[0] = String(decoded, 0, length)
        }

        // Builds a method name from the lookup byte table.
        private fun decodeLookupName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // Each byte is the previous one plus the next table byte; the name has third * 4 + 1
            // bytes and its first table read is at second + 5, so second -1 and third 1 give 5
            // bytes built from entries 4 through 7.
            val data = lookupNameBytes
            val length = third * 4 + 1
            var value = first * 6 + 98
            var index = second + 4
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value = index + last
            }
            var position = 0
            while (true) {
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The deprecated high-byte constructor with 0 maps each byte to a char in
                    // 0..255 after masking with 0xff, so negative bytes become values above 127.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                value = data!![index] + value
            }
        }

        // Decodes a shifted string, then optionally rotates and reverses it.
        private fun decodeShifted(
            length: Int,
            shift: Int,
            encoded: String?,
            reverse: Boolean,
            rotation: Int,
            out: Array<Any?>
        ) {
            // A null source only works for length 0; any longer length fails on the first
            // character read.
            val source = encoded?.toCharArray()
            val state = ShiftCursor()
            var result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val index = state.position
                state.current = source!![index]
                // The shifted character is written, then replaced by the helper's result, so only
                // the helper's value survives.
                val shifted = (shift + state.current.code).toChar()
                result[index] = shifted
                val masked = invokeCached(708296591, ::lookupShift, shifted.code, shiftMask) as Char
                result[index] = masked
                invokeCached(463980894, ::lookupShiftStep, state, state)
            }
            // Rotates left by rotation, which must not exceed length: with "abcde" and rotation 2,
            // copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2], giving "cdeab".
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    val index = state.position
                    reversed[index] = result[length - index - 1]
                    invokeCached(463980894, ::lookupShiftStep, state, state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        // Builds a method name from the shifted lookup byte table.
        private fun decodeShiftedLookupName(first: Byte, offset: Int, third: Byte, out: Array<Any?>) {
            // The index is increased before each read, so the first table byte used is at offset +
            // 5; the name has third * 3 + 1 bytes and starts from first * 7 + 65.
            var index = offset + 4
            var value = first * 7 + 65
            val length = third * 3 + 1
            val data = shiftedLookupNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            if (data == null) {
                value += last
            }
            var position = 0
            while (true) {
                // Writing before the length check means a one-byte name never reads the table.
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                val next = data!![index]
                position++
                value += next
            }
        }
    }
}
