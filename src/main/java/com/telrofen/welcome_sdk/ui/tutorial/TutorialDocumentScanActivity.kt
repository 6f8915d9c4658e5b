/*
 * Shows the document capture tutorial and, once the user taps continue, launches the document
 * validation activity that was passed in through the intent. start() puts the document type and
 * validation class into intent extras. onCreate reads them back, sends the tutorial-shown event,
 * and passes documentValidationBus handlers that finish the screen on a result or an error. The
 * continue button is revealed on every onStart and re-enabled on onResume once continue has been
 * tapped. The extra keys and the reflective helper names are built at run time by the companion's
 * decoders, which call helpers found once through ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ExpandableListView

import com.cipher.state.DecodeCursor
import com.cipher.state.ShuffleCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.start
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.getIdAutoCaptureTimeout
import com.telrofen.welcome_sdk.databinding.TutorialDocumentScanBinding as OnboardSdkActivityTutorialBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.DocumentValidationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

import reflect.ReflectionCache

import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class TutorialDocumentScanActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContentView, so every later callback can rely on it being
     * initialised.
     */
    private lateinit var binding: OnboardSdkActivityTutorialBinding

    private lateinit var documentType: DocumentType
    /**
     * Stays null when the intent lacks the extra; it is passed unchanged to
     * BaseValidationActivity.startDocumentValidation.
     */
    private var validationActivityClass: Class<out BaseValidationActivity>? = null
    private var slideUpAnimation: Animation? = null
    private val disposables = gn.a_2()

    /**
     * Set only after validation has been launched; onResume uses it to re-enable the button the
     * tap disabled.
     */
    private var continueClicked = false
    /**
     * Copied from the internal config in onCreate and read by revealIfWaiting on each onStart.
     */
    private var waitForTutorials = false

    override fun getScreenName(): ScreenName = ScreenName.DOCUMENT_CAPTURE_TUTORIAL
    override fun getModule(): Modules = Modules.DOCUMENT_CAPTURE

    /**
     * A chained flow just finishes without sending a result; otherwise the exit dialog is shown,
     * and its confirmation goes through forwardCancel.
     */
    override fun onBackPressed() {
        if (isChained) {
            finish()
            return
        }

        handleExit(DialogInterface.OnClickListener { dialog, which ->
            forwardCancel(this, dialog, which)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardSdkActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The document type comes from the intent through getIdAutoCaptureTimeout.valueOf rather
        // than from a direct extra lookup.
        documentType = getIdAutoCaptureTimeout.valueOf(intent)
        val seed = -1 - MotionEvent.axisFromString("")
        val mask = (android.os.Process.getGidForName("") + 1).toChar()
        // The cast is unchecked, so a wrong extra type only fails where the class is later used; a
        // missing extra gives null.
        @Suppress("UNCHECKED_CAST")
        validationActivityClass = intent.getSerializableExtra(
            decodeShuffled(seed, "", "", "", mask).intern()
        ) as Class<out BaseValidationActivity>?
        EventUtils.sendTutorialShownEvent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository, this)
        waitForTutorials = IncodeWelcome.getInstance().internalConfig.isWaitForDocumentScanTutorials
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Both handlers call finish, so the tutorial closes whether the bus delivers a
        // DocumentValidationResult or reports an error.
        disposables.b(IncodeWelcome.getInstance().documentValidationBus
            .x(fn.a_2.a())
            .D(
                { _: DocumentValidationResult -> finish() },
                { _: Throwable -> finish() }
            )
        )

        binding.btnContinue.setOnClickListener(TutorialClickListener())
    }

    override fun onResume() {
        super.onResume()

        // The button is re-enabled only after a continue tap, so returning from the validation
        // screen lets the user start it again.
        if (continueClicked) {
            binding.btnContinue.isEnabled = true
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; reveal itself skips the animation when the button is already
        // visible.
        revealIfWaiting()
    }

    override fun onDestroy() {
        disposables.d()
        super.onDestroy()
    }

    fun btnContinueClicked() {
        // Disabled before launching, so a second tap cannot start another validation before
        // onResume re-enables it.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this)
        BaseValidationActivity.startDocumentValidation(this, validationActivityClass, documentType, null)

        continueClicked = true
    }

    /**
     * When the internal config asks to wait for document scan tutorials, the continue button is revealed
     * after a two second delay; otherwise it is revealed right away.
     */
    private fun revealIfWaiting() {
        if (waitForTutorials) {
            en.b_2.n(2_000, TimeUnit.MILLISECONDS, ao.a_2.b)
                .m(ao.a_2.c)
                .h(fn.a_2.a())
                .j { reveal() }
        } else {
            reveal()
        }
    }

    private fun reveal() {
        val currentView = binding.btnContinue
        // The visibility check keeps a repeated onStart from replaying the slide-up on a button
        // that is already shown.
        if (currentView.visibility != View.VISIBLE) {
            currentView.startAnimation(slideUpAnimation)
            currentView.visibility = View.VISIBLE
        }
    }

    private fun forwardResult(result: DocumentValidationResult) {
        IncodeWelcome.getInstance().documentValidationBus.b(result)
        // Address statements also send an empty OCRData on ocrDataBus alongside the validation
        // result.
        if (documentType === DocumentType.ADDRESS_STATEMENT) {
            IncodeWelcome.getInstance().ocrDataBus.b(IncodeWelcome.OCRData.createEmpty())
        }
    }

    /**
     * Inner so that onClick can call the enclosing activity's btnContinueClicked.
     */
    private inner class TutorialClickListener() : View.OnClickListener {
        override fun onClick(v: View?) {
            btnContinueClicked()
        }
    }

    companion object {
        /** The exit dialog's confirmation (geolocation.DialogClickListener's default kind), as onBackPressed's listener. */
        @JvmStatic
        fun forwardCancel(activity: TutorialDocumentScanActivity, dialog: DialogInterface?, which: Int) {
            // The cancel result is forwarded before finish, while the activity is still alive.
            activity.forwardResult(DocumentValidationResult(ResultCode.USER_CANCELLED))
            activity.finish()
        }

        /**
         * These three keys are combined with SHUFFLE_MASK by xor only inside decodeShuffled's
         * output step.
         */
        private const val SHUFFLE_INT_KEY = 120914366
        private const val SHUFFLE_CHAR_KEY = '\u01be'
        private const val SHUFFLE_LONG_KEY = -3444220717559616904L
        private const val SHUFFLE_MASK = 0x4945ebb4073501beL

        /**
         * The mix keys are xored with PAIR_MASK and the feed keys are passed as-is, in
         * decodePaired's two half-rounds.
         */
        private const val FIRST_MIX_KEY = '\uafd7'
        private const val FIRST_FEED_KEY = '\u383a'
        private const val SECOND_MIX_KEY = '\u9156'
        private const val SECOND_FEED_KEY = '\uc517'
        private const val PAIR_MASK = 0x3c95ce71e0e828eL

        /**
         * Table read by decodeMethodName as a run of byte deltas; its size also sets one lookup's
         * name length in decodeShuffled.
         */
        @JvmField
        var methodNameBytes = byteArrayOf()

        /**
         * Delta table for decodeCursorMethodName, read in the same running-sum way as
         * methodNameBytes.
         */
        @JvmField
        var cursorMethodNameBytes = byteArrayOf()

        /**
         * Starts the document scan tutorial, which launches the given validation activity once the user continues.
         *
         * @param context                           Context used to start the activity
         * @param documentValidationActivityClass   The activity class that will be launched after the tutorial
         * @param documentType                      the type of document to scan
         */
        @JvmStatic
        fun start(
            context: Context,
            documentValidationActivityClass: Class<out BaseValidationActivity>?,
            documentType: DocumentType,
        ) {
            val intent = Intent(context, TutorialDocumentScanActivity::class.java)
            val typeKeyLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            // decodePaired cuts its output to the given length, so the computed length decides how
            // many decoded characters form the key.
            intent.putExtra(decodePaired("", typeKeyLength).intern(), documentType)
            val classKeyLength = View.resolveSizeAndState(0, 0, 0) + 20
            intent.putExtra(decodePaired("", classKeyLength).intern(), documentValidationActivityClass)
            // Uses the project's Context.start extension rather than startActivity directly.
            context.start(intent)
        }

        // Looks up a helper method once through ReflectionCache and invokes it statically, unwrapping the cause on failure.
        private fun invokeCached(id: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            // Methods are cached by integer id in ReflectionCache.methods, so each lookup lambda
            // runs only while its slot is empty.
            try {
                val methods = ReflectionCache.methods
                var method = methods[id]
                if (method == null) {
                    method = lookup()
                    methods[id] = method
                }
                // The receiver is null, so each looked-up method must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause surfaces the helper's own exception instead of the
                // reflective wrapper around it.
                throw e.cause ?: e
            }
        }

        // String decoder driven by a shuffled key table.
        private fun decodeShuffled(seed: Int, keyText: String, shuffleText: String, data: String, mask: Char): String {
            // Each output char is built from one data char and the evolving key table, using four
            // cursor helpers per index; key[0] and shuffle[2] are touched before the loop, so
            // keyText needs at least one char and shuffleText at least three.
            val dataChars = data.toCharArray()
            val shuffleSource = shuffleText.toCharArray()
            val keySource = keyText.toCharArray()
            val cursor = ShuffleCursor()
            val key = CharArray(keySource.size)
            val shuffle = CharArray(shuffleSource.size)
            System.arraycopy(keySource, 0, key, 0, keySource.size)
            System.arraycopy(shuffleSource, 0, shuffle, 0, shuffleSource.size)
            key[0] = (key[0].code xor mask.code).toChar()
            shuffle[2] = (shuffle[2].code + seed.toChar().code).toChar()
            val decoded = CharArray(dataChars.size)
            cursor.index = 0
            // One pass per data char; the cursor's index is the loop variable, advanced at the end
            // of each pass.
            while (cursor.index < dataChars.size) {
                // first and second are indexes returned by cursor helpers; they select entries of
                // shuffle and key.
                val first = invokeCached(1778797213, arrayOf(cursor)) {
                    (ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        View.MeasureSpec.getMode(0) + 1251,
                        20 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
                    ) as Class<*>).getMethod(decodeMethodName(-1, 1, 0), Any::class.java)
                } as Int
                val second = invokeCached(319711181, arrayOf(cursor)) {
                    (ReflectionCache.loadClass(
                        (1 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar(),
                        MotionEvent.axisFromString("") + 1216,
                        19 - View.resolveSizeAndState(0, 0, 0)
                    ) as Class<*>).getMethod(decodeMethodName(-1, 0, 0), Any::class.java)
                } as Int
                // Only the first four key chars feed keyMix; index 5, for example, uses key[1].
                val keyMix = key[cursor.index % 4].code * 32718
                val shuffled = shuffle[first]
                invokeCached(1851941350, arrayOf(cursor, keyMix, shuffled.code)) {
                    (ReflectionCache.loadClass(
                        Color.red(0).toChar(),
                        448 - Color.blue(0),
                        25 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                    ) as Class<*>).getMethod(
                        decodeMethodName(-1, 2, 0),
                        Any::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }
                val secondMix = key[second].code * 32718
                val shuffledAgain = shuffle[first]
                val replaced = invokeCached(1023029907, arrayOf(secondMix, shuffledAgain.code)) {
                    // The name length here is 1 - 3 * (size - 4), i.e. 13 - 3 * size; a four-byte
                    // table gives a one-char name.
                    val lengthByte = methodNameBytes.size.toByte()
                    (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0', 0, 0) + 46195).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 965,
                        ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 19
                    ) as Class<*>).getMethod(
                        decodeMethodName(-1, lengthByte.toInt(), (lengthByte - 4).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                } as Char
                // Both tables change as decoding goes on, so each char depends on all earlier
                // steps, not only on its own position.
                shuffle[second] = replaced
                key[second] = cursor.value
                val current = key[second]
                val index = cursor.index
                // The key char is xored with the data char and then with the three masked
                // constants to give the output char.
                val mixed = (current.code xor dataChars[index].code).toLong() xor (SHUFFLE_LONG_KEY xor SHUFFLE_MASK)
                decoded[index] = ((SHUFFLE_INT_KEY.toLong() xor SHUFFLE_MASK).toInt().toLong() xor mixed xor
                    (SHUFFLE_CHAR_KEY.code.toLong() xor SHUFFLE_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = index + 1
            }
            return String(decoded)
        }

        // String decoder working on character pairs over sixteen rounds.
        private fun decodePaired(data: String, length: Int): String {
            // Works on two chars at a time, so data must have even length; the pair is mixed for
            // sixteen rounds and written back in place.
            val chars = data.toCharArray()
            val cursor = DecodeCursor()
            val decoded = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                var index = cursor.index
                pair[0] = chars[index]
                index++
                pair[1] = chars[index]
                // sum falls by 40503 each round: round 0 uses 58224, round 1 uses 17721, and after
                // round 15 it ends at -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    val leftMix = (left.code + sum) xor
                        ((left.code shl 4) + (FIRST_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    // The right half is replaced using the left half's shifted and summed mix plus
                    // FIRST_FEED_KEY.
                    val newRight = invokeCached(-1039995665, arrayOf(right.code, leftMix, leftShift, FIRST_FEED_KEY.code)) {
                        (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            1505 - android.os.Process.getGidForName(""),
                            37 - KeyEvent.keyCodeFromString("")
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    pair[1] = newRight
                    val leftAgain = pair[0]
                    val rightMix = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (SECOND_MIX_KEY.code.toLong() xor PAIR_MASK).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    // This shares cache id -1039995665 with the call above, so once that id is
                    // filled this lookup lambda no longer runs.
                    val newLeft = invokeCached(-1039995665, arrayOf(leftAgain.code, rightMix, rightShift, SECOND_FEED_KEY.code)) {
                        (ReflectionCache.loadClass(
                            (1 - AudioTrack.getMaxVolume().compareTo(0.0f)).toChar(),
                            TextUtils.getCapsMode("", 0, 0) + 1506,
                            36 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    } as Char
                    // The left half is updated from the new right half in the same round, so the
                    // two halves alternate within each round.
                    pair[0] = newLeft
                    sum -= 40503
                }
                val position = cursor.index
                decoded[position] = pair[0]
                decoded[position + 1] = pair[1]
                // Advances the cursor to the next pair.
                invokeCached(1505494523, arrayOf(cursor, cursor)) {
                    (ReflectionCache.loadClass(
                        (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                        592 - Color.red(0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
                    ) as Class<*>).getMethod(decodeCursorMethodName(-1, 0, 0), Any::class.java, Any::class.java)
                }
            }
            // length must not exceed data's length; the tail beyond it is dropped.
            return String(decoded, 0, length)
        }

        /**
         * Builds a name of 1 - 3 * count bytes whose first byte is base + 114 and each later byte
         * adds the next table entry to the previous one; count 0 gives a one-byte name with no
         * table read.
         */
        private fun decodeMethodName(start: Int, base: Int, count: Int): String {
            val source = methodNameBytes
            var value = base + 114
            val length = 1 - count * 3
            var sourceIndex = start + 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                // With start -1 the first table entry read is index 4.
                sourceIndex++
                value = source[sourceIndex] + value
            }
        }

        private fun decodeCursorMethodName(start: Int, count: Int, base: Int): String {
            // Same running-sum scheme, but the length is count * 3 + 1 and the first byte is base
            // * 4 + 122; count 0 again gives a one-byte name.
            val length = count * 3 + 1
            val source = cursorMethodNameBytes
            var value = base * 4 + 122
            var sourceIndex = start + 4
            val bytes = ByteArray(length)
            var index = -1
            val last = length - 1
            while (true) {
                index++
                sourceIndex++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += source[sourceIndex]
            }
        }
    }
}
