/*
 * Shows a consent screen whose title and content arrive as intent extras, enables confirm only
 * while the checkbox is ticked, and hands the user's answer to an injected presenter. start writes
 * the extras and onCreate reads them back, each computing the extra keys through the companion's
 * string decoders. Back and cancel both open a dialog that records exit events, and one of its
 * buttons submits a refusal. The decoders share reflective methods stored in
 * ClassResolver.methodCache by int key, so once a key holds a method every later call with that
 * key reuses it and skips its own lookup lambda.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView

import com.cipher.state.FeistelBlock
import com.cipher.state.ShiftCursor
import com.cipher.state.TeaBlock
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.UserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

import java.lang.reflect.Method
import java.util.HashMap

import javax.inject.Inject

import loader.ClassResolver

class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    /**
     * Assigned in onCreate and dereferenced by every listener and dialog handler, so none of them
     * may run before onCreate.
     */
    private lateinit var binding: UserConsentBinding
    /**
     * Filled by the component's inject call in onCreate; submitUserConsent is the only presenter
     * call made here.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter

    /**
     * Assigned in onCreate from the extras, falling back to "" when an extra is absent, and passed
     * back unchanged to submitUserConsent on both confirm and refusal.
     */
    lateinit var title: String
    lateinit var content: String

    override fun getScreenName(): ScreenName = ScreenName.USER_CONSENT

    override fun getModule(): Modules = Modules.USER_CONSENT

    /**
     * Ties the confirm button's enabled state to the checkbox, so unticking the box disables
     * confirm again.
     */
    private fun onConsentChanged(activity: UserConsentActivity, compoundButton: CompoundButton, isChecked: Boolean) {
        activity.binding.confirmButton.isEnabled = isChecked
    }

    /**
     * Double clicks are blocked before submitting, and the consent is sent with true.
     */
    private fun onConfirmTapped(activity: UserConsentActivity, view: View) {
        activity.binding.confirmButton.preventDoubleClick()
        activity.presenter.submitUserConsent(activity.title, activity.content, true)
    }

    /**
     * Back never finishes the activity directly; it always goes through the same dialog as the
     * cancel button.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * Order matters: the layout is inflated and set before injection, and injection happens before
     * any listener that reaches the presenter is attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The component takes the repository component from the IncodeWelcome singleton and a
        // module built around this activity as the contract's View.
        DaggerUserConsentComponent.builder().incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent).userConsentPresenterModule(UserConsentPresenterModule(this)).build().inject(this)
        // The key is produced by decodeFeistel and interned; it has to equal the string start
        // writes with decodeShifted, or the extra reads as null and the title falls back to empty.
        val intExtra = intent.getStringExtra(decodeFeistel(intArrayOf(), View.MeasureSpec.getMode(0) + 10).intern())
        title = intExtra ?: ""
        // Same lookup as the title but with a different length argument, so the two extras use
        // distinct keys.
        val stringExtra2 = intent.getStringExtra(decodeFeistel(intArrayOf(), 11 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).intern())
        content = stringExtra2 ?: ""
        binding.title.text = title
        binding.content.text = content
        val activity = this
        binding.consentCheckBox.setOnCheckedChangeListener { compoundButton: CompoundButton, b: Boolean -> onConsentChanged(activity, compoundButton, b) }
        binding.confirmButton.setOnClickListener { view: View -> onConfirmTapped(activity, view) }
        binding.cancelButton.setOnClickListener { view: View -> onCancelTapped(activity, view) }
    }

    /**
     * The exit-prompt event is sent before the dialog is built, and each call creates and shows a
     * new dialog.
     */
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repoInstance, screenName.name, module)
        val builder: androidx.appcompat.app.AlertDialog.Builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle(com.telrofen.welcome_sdk.R.string.onboard_sdk_user_consent_cancel_dialog_title)
        builder.setMessage(com.telrofen.welcome_sdk.R.string.onboard_sdk_user_consent_cancel_dialog_message)
        val activity = this
        // The positive button only records an exit-confirmed event; the alert dialog closes itself
        // when a button is tapped.
        builder.setPositiveButton(com.telrofen.welcome_sdk.R.string.onboard_sdk_user_consent_cancel_dialog_button_positive) { dialogInterface, which -> onPositiveButtonTapped(activity, dialogInterface, which) }
        // The negative button records its own exit-confirmed event and then submits a refusal.
        builder.setNegativeButton(com.telrofen.welcome_sdk.R.string.onboard_sdk_user_consent_cancel_dialog_button_negative) { dialogInterface, which -> onConfirmExit(activity, dialogInterface, which) }
        builder.create().show()
    }

    private fun onPositiveButtonTapped(activity: UserConsentActivity, dialogInterface: DialogInterface, i: Int) {
        // Two packed ints decode into a four-char buffer, which the length argument then trims.
        EventUtils.sendExitConfirmedEvent(activity.repoInstance, activity.screenName.name, activity.module, decodeFeistel(intArrayOf(-1766402287, -1516760819), 2 - KeyEvent.keyCodeFromString("")).intern())
    }

    private fun onConfirmExit(activity: UserConsentActivity, dialogInterface: DialogInterface, i: Int) {
        // The event is sent before the refusal, so it is recorded even if submitting fails.
        EventUtils.sendExitConfirmedEvent(activity.repoInstance, activity.screenName.name, activity.module, decodeTea("", Color.red(0) + 3).intern())
        activity.presenter.submitUserConsent(activity.title, activity.content, false)
        dialogInterface.dismiss()
    }

    companion object {
        /** The cancel button's click (also BaseActivityClickListener's default kind). */
        @JvmStatic
        fun onCancelTapped(activity: UserConsentActivity, view: View) {
            // Blocks double clicks first so a second tap cannot stack another dialog.
            activity.binding.cancelButton.preventDoubleClick()
            activity.showCancelDialog()
        }

        /**
         * Byte deltas read by decodeName; each one is added to the running byte value.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Deltas read by decodeShiftedName, where each one is subtracted from the running value.
         */
        private val shiftedNameBytes: ByteArray? = byteArrayOf()
        /**
         * Read twice in decodeFeistel, and each element is passed through a cached reflective
         * int-to-int method before use.
         */
        private val feistelKeys: IntArray? = intArrayOf()
        /**
         * teaKeyA and teaKeyC are XORed with a long constant and narrowed to a char inside
         * decodeTea, while teaKeyB and teaKeyD go unchanged to the reflective call.
         */
        private val teaKeyA = '\u538a'
        private val teaKeyB = '\uedc6'
        private val teaKeyC = '\u3f6f'
        private val teaKeyD = '\u9502'
        /**
         * Second argument to the reflective call applied to every shifted char in decodeShifted.
         */
        private val shiftKey = 2002404881

        /**
         * Launch helper for this screen. The extra keys written here must match the ones onCreate
         * reads, even though the two sides use different decoders.
         */
        @JvmStatic
        fun start(context: Context, title: String, content: String) {
            val intent = Intent(context, UserConsentActivity::class.java)
            intent.putExtra(decodeShifted(10 - (ViewConfiguration.getTapTimeout() shr 16), View.resolveSize(0, 0) + 158, "", false, 5 - TypedValue.complexToFloat(0).compareTo(0.0f)).intern(), title)
            intent.putExtra(decodeShifted(12 - View.MeasureSpec.getSize(0), 158 - (ViewConfiguration.getWindowTouchSlop() shr 8), "", true, TextUtils.lastIndexOf("", '0', 0, 0) + 11).intern(), content)
            context.startActivity(intent)
        }

        // Looks up a method once, caches it by key and invokes it statically, unwrapping the invocation cause.
        @Suppress("UNCHECKED_CAST")
        private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
            try {
                // The shared cache is cast to a HashMap; a miss runs the lookup and stores its
                // result under the key.
                val cache = ClassResolver.methodCache as HashMap<Any?, Any?>
                var method = cache[key]
                if (method == null) {
                    method = lookup()
                    cache[key] = method
                }
                // A null receiver is passed, so every cached method is called as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause exposes the exception raised inside the invoked method
                // rather than the reflection wrapper; errors that have no cause are rethrown as
                // they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string from pairs of packed ints with a 16-round Feistel cipher.
        private fun decodeFeistel(data: IntArray, length: Int): String {
            // Treats each pair of ints as one 64-bit block of four chars; the output buffer holds
            // two chars per input int.
            val block = FeistelBlock()
            val chars = CharArray(4)
            val output = CharArray(data.size * 2)
            val storedKeys = feistelKeys
            var keys = storedKeys
            // Each stored key goes through the reflective method. If feistelKeys were null, keys
            // would stay null and the size read below would throw NullPointerException.
            if (storedKeys != null) {
                val decoded = IntArray(storedKeys.size)
                for (index in storedKeys.indices) {
                    decoded[index] = invokeCached(1847172405, arrayOf<Any?>(storedKeys[index])) {
                        val cls = ClassResolver.resolve(PointF.length(0.0f, 0.0f).compareTo(0.0f).toChar(), ImageFormat.getBitsPerPixel(0) + 523, SystemClock.uptimeMillis().compareTo(0L) + 17) as Class<*>
                        cls.getMethod(decodeName(0, 12, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                keys = decoded
            }
            // The size comes from the first pass and the values from the second; both read the
            // same field, so the lengths agree. Indices up to 17 are read later, so at least 18
            // keys are needed.
            val size = keys!!.size
            val roundKeys = IntArray(size)
            val storedRoundKeys = feistelKeys
            var roundKeySource = storedRoundKeys
            if (storedRoundKeys != null) {
                val decoded = IntArray(storedRoundKeys.size)
                for (index in storedRoundKeys.indices) {
                    decoded[index] = invokeCached(1847172405, arrayOf<Any?>(storedRoundKeys[index])) {
                        val cls = ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(), ExpandableListView.getPackedPositionChild(0L) + 523, 19 - ViewConfiguration.getScrollFriction().compareTo(0.0f)) as Class<*>
                        cls.getMethod(decodeName(0, 12, 0), Int::class.javaPrimitiveType)
                    } as Int
                }
                roundKeySource = decoded
            }
            System.arraycopy(roundKeySource, 0, roundKeys, 0, size)
            block.index = 0
            // block.index changes only inside the reflective call at the end of the loop, so the
            // loop ends only if that call advances it. Because each block writes four chars at
            // index*2, blocks overlap unless index steps by 2.
            while (block.index < data.size) {
                var position = block.index
                val first = data[position]
                // Each int is split into its high and low 16 bits and then rejoined, so left
                // equals the first int; for example 0x00410042 gives the chars 0x41 and 0x42 and
                // rejoins to 0x00410042.
                chars[0] = (first shr 16).toChar()
                chars[1] = first.toChar()
                position++
                val second = data[position]
                chars[2] = (second shr 16).toChar()
                chars[3] = second.toChar()
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                // Called once before the rounds and once after each block, so the next block
                // starts from the same key order as long as the call undoes itself.
                FeistelBlock.reverseKeys(roundKeys)
                // In each round, left is XORed with a round key and mixed, the reflective call
                // combines the result with the block, and the halves then swap.
                for (round in 0 until 16) {
                    block.left = block.left xor roundKeys[round]
                    val mixed = FeistelBlock.mix(block.left)
                    val next = invokeCached(-908287010, arrayOf<Any?>(block, mixed, block, block)) {
                        val cls = ClassResolver.resolve((ViewConfiguration.getPressedStateDuration() shr 16).toChar(), android.os.Process.getElapsedCpuTime().compareTo(0L) + 1233, 18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)) as Class<*>
                        cls.getMethod(decodeName(0, 13, 0), Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    } as Int
                    block.left = block.right
                    block.right = next
                }
                val left = block.left
                val right = block.right
                // Keys 16 and 17 are applied after the last round while the halves swap back, and
                // ushr below splits each result into unsigned 16-bit chars.
                val newRight = left xor roundKeys[16]
                block.right = newRight
                val newLeft = right xor roundKeys[17]
                block.left = newLeft
                chars[0] = (newLeft ushr 16).toChar()
                chars[1] = newLeft.toChar()
                chars[2] = (newRight ushr 16).toChar()
                chars[3] = newRight.toChar()
                FeistelBlock.reverseKeys(roundKeys)
                val offset = block.index * 2
                output[offset] = chars[0]
                output[offset + 1] = chars[1]
                output[offset + 2] = chars[2]
                output[offset + 3] = chars[3]
                invokeCached(-1004191036, arrayOf<Any?>(block, block)) {
                    val cls = ClassResolver.resolve((35585 - TextUtils.getCapsMode("", 0, 0)).toChar(), 825 - TextUtils.indexOf("", ""), 48 - TextUtils.indexOf("", "", 0, 0)) as Class<*>
                    cls.getMethod(decodeName(0, 11, 0), Any::class.java, Any::class.java)
                }
            }
            // The length can drop padding; for example, a three-char string stored in two ints
            // fills four chars and length 3 keeps the first three.
            return String(output, 0, length)
        }

        // Decodes a string from pairs of chars with a 16-round TEA-like cipher.
        private fun decodeTea(source: String, length: Int): String {
            // Chars are consumed two at a time, so the input length must be even.
            val input = source.toCharArray()
            val block = TeaBlock()
            val output = CharArray(input.size)
            block.index = 0
            val pair = CharArray(2)
            while (block.index < input.size) {
                var position = block.index
                pair[0] = input[position]
                position++
                pair[1] = input[position]
                // sum starts at 58224 and drops by 40503 each round, as a plain Int with no 16-bit
                // wrap: 58224, then 17721, then -22782, and so on for 16 rounds.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val low = pair[1]
                    val high = pair[0]
                    // Narrowing to a char keeps only the low 16 bits of the XOR with the key.
                    val mixedHigh = (high.code + sum) xor ((high.code shl 4) + (teaKeyA.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shiftedHigh = high.code ushr 5
                    // The low half is updated first, and its new value feeds the high-half update
                    // in the same round, so swapping these two steps changes the output.
                    val newLow = invokeCached(-1039995665, arrayOf<Any?>(low.code, mixedHigh, shiftedHigh, teaKeyB.code)) {
                        val cls = ClassResolver.resolve((-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar(), (ViewConfiguration.getLongPressTimeout() shr 16) + 1506, 37 - View.getDefaultSize(0, 0)) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        cls.getMethod("", intType, intType, intType, intType)
                    } as Char
                    pair[1] = newLow
                    val current = pair[0]
                    val mixedLow = (newLow.code + sum) xor ((newLow.code shl 4) + (teaKeyC.code.toLong() xor 0x3c95ce71e0e828eL).toInt().toChar().code)
                    val shiftedLow = newLow.code ushr 5
                    pair[0] = invokeCached(-1039995665, arrayOf<Any?>(current.code, mixedLow, shiftedLow, teaKeyD.code)) {
                        val cls = ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength() shr 16).toChar(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 1505, (ViewConfiguration.getScrollDefaultDelay() shr 16) + 37) as Class<*>
                        val intType = Int::class.javaPrimitiveType
                        cls.getMethod("", intType, intType, intType, intType)
                    } as Char
                    sum -= 40503
                    round++
                }
                // As in decodeFeistel, block.index advances only through the reflective call
                // below, and the output keeps the input's length before the final trim.
                val index = block.index
                output[index] = pair[0]
                output[index + 1] = pair[1]
                invokeCached(1505494523, arrayOf<Any?>(block, block)) {
                    val cls = ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(), TextUtils.lastIndexOf("", '0') + 593, 18 - TypedValue.complexToFloat(0).compareTo(0.0f)) as Class<*>
                    cls.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                }
            }
            return String(output, 0, length)
        }

        // Builds a method name from the stored byte deltas.
        private fun decodeName(count: Int, base: Int, offset: Int): String {
            // Produces count*4+1 bytes. The first byte is 122-base, and each later byte adds the
            // next delta from nameBytes, starting at offset*4+4; with count 0 a single byte is
            // returned without reading nameBytes.
            var index = offset * 4 + 4
            var value = 122 - base
            val source = nameBytes
            val size = count * 4 + 1
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            // With null deltas the start value shifts by last, and any length above one then
            // throws at the forced dereference.
            if (source == null) {
                index++
                value = last + value
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to one char, so negative bytes become chars 128 to
                    // 255.
                    return String(result, Charsets.ISO_8859_1)
                }
                val step = source!![index]
                index++
                value += step
            }
        }

        // Decodes a string by shifting each char, then optionally rotating and reversing the result.
        private fun decodeShifted(length: Int, offset: Int, source: String, reverse: Boolean, rotation: Int): String {
            // Reads exactly length chars from source, so source must be at least that long.
            val input = source.toCharArray()
            val cursor = ShiftCursor()
            var output = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                cursor.current = input[position]
                // Adding offset wraps modulo 65536 when converted to a char, and the reflective
                // call then replaces the shifted char together with shiftKey.
                val shifted = (offset + cursor.current.code).toChar()
                output[position] = shifted
                output[position] = invokeCached(708296591, arrayOf<Any?>(shifted.code, shiftKey)) {
                    val cls = ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0).toChar(), 629 - View.MeasureSpec.getMode(0), AndroidCharacter.getMirror('0').code - 7) as Class<*>
                    cls.getMethod(decodeShiftedName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Char
                // cursor.index advances only inside this call, so the loop depends on it to end.
                invokeCached(463980894, arrayOf<Any?>(cursor, cursor)) {
                    val cls = ClassResolver.resolve(((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 54373).toChar(), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 404, View.getDefaultSize(0, 0) + 44) as Class<*>
                    cls.getMethod(decodeShiftedName(0, 0, 1), Any::class.java, Any::class.java)
                }
            }
            // Rotates left by rotation, which must not exceed length or arraycopy throws; for
            // example, "abcde" rotated by 2 becomes "cdeab".
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(output, 0, copy, 0, length)
                System.arraycopy(copy, 0, output, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, output, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc"; this loop also relies on
            // the reflective call to advance the cursor.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    reversed[cursor.index] = output[length - cursor.index - 1]
                    invokeCached(463980894, arrayOf<Any?>(cursor, cursor)) {
                        val cls = ClassResolver.resolve((54373 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(), (ViewConfiguration.getFadingEdgeLength() shr 16) + 404, 44 - TextUtils.getCapsMode("", 0, 0)) as Class<*>
                        cls.getMethod(decodeShiftedName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                }
                output = reversed
            }
            return String(output)
        }

        // Builds a method name from the stored byte deltas used by the shift decoder.
        private fun decodeShiftedName(count: Int, start: Int, offset: Int): String {
            // The first byte depends only on offset, so calls with offsets 0 and 1 produce
            // different one-byte names when count is 0.
            var value = offset * 7 + 65
            val source = shiftedNameBytes
            // count must be 0 or negative for a positive size; each step below zero adds three
            // bytes, with deltas subtracted starting at index 4-3*start.
            val size = 1 - count * 3
            var index = 3 - start * 3
            val result = ByteArray(size)
            var position = -1
            val last = size - 1
            // With null deltas the start value shifts by -last, and any length above one then
            // throws at the forced dereference.
            if (source == null) {
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                index++
                result[position] = value.toByte()
                if (position == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value = -source!![index] + value
            }
        }
    }
}
