/*
 * Shows a captured document image for review and returns the user's choice to the activity that
 * launched it. startForResult packs the transition extras and the document type into an Intent;
 * onCreate injects the presenter, reads the type back, loads the image file and runs an enter
 * transition whose end may rotate and then scale the photo. The close button, the try-again button
 * and Back each send an event through the presenter, then finish with RESULT_OK and a
 * ReviewPhotoResult extra, CONTINUE or TRY_AGAIN. Extra keys are built at runtime by decoders that
 * call helper methods found by reflection and cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import android.animation.Animator
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import com.decoding.state.BlockDecodeState
import com.decoding.state.CharDecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.SimpleAnimatorListener
import com.telrofen.welcome_sdk.commons.utils.IntentUtils
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.databinding.binding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import reflect.ReflectionCache
import transition.EnterTransitionListener
import transition.TransitionExtras
import transition.TransitionTarget
import transition.TransitionViews
import java.lang.reflect.Method
import javax.inject.Inject

internal class ReviewPhotoActivity : BaseActivity(), ReviewPhotoContract.View {

    companion object {
        private val methodNameBytes = byteArrayOf()
        /**
         * Only the low three bits are used: 129 and 7 gives 1, so decodeChars asks
         * decodeMethodName for a name with base 1, count 0 and start -1.
         */
        private val methodNameSeed = 129
        /**
         * XORed with a second constant in decodeChars to form one mask that is applied to every
         * decoded character.
         */
        private val charKey = -1142009991346607615L

        private val blockMethodNameBytes = byteArrayOf()
        private val blockKeys = intArrayOf()

        /** The buttons take one width once laid out (posted from onCreate; scheduling.DispatchRunnable's third kind). */
        @JvmStatic
        fun equalizeButtonWidths(activity: ReviewPhotoActivity) {
            // Posted from onCreate because widths are only known after layout; measuring earlier
            // would compare zero widths.
            LayoutUtils.equalizeWidths(activity.binding.tryAgainButton, activity.binding.closeButton)
        }

        /** The try-again button's click (also BaseActivityClickListener kind 0). */
        @JvmStatic
        fun onTryAgainButtonClick(activity: ReviewPhotoActivity, view: android.view.View) {
            view.preventDoubleClick()
            activity.onTryAgain()
        }

        @JvmStatic
        fun startForResult(activity: Activity, documentType: DocumentType, transitionBundle: Bundle) {
            val intent = Intent(activity, ReviewPhotoActivity::class.java)
            // Copied so that TransitionExtras in onCreate can read the image path from
            // intent.extras.
            intent.putExtras(transitionBundle)
            // onCreate reads this type back through IntentUtils.getDocumentType(intent).
            intent.putExtra(decodeBlocks(intArrayOf(), 17).intern(), documentType)
            // The caller must match request code 18087 in its onActivityResult.
            activity.startActivityForResult(intent, 18087)
            // Disables the window animation, so the only visible motion is the enter transition
            // that onCreate runs on the photo.
            activity.overridePendingTransition(0, 0)
        }

        // Looks up a helper method once, caches it by id and invokes it statically,
        // rethrowing the cause of a failed invocation.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup lambda runs only on a cache miss, and the same Method is reused for each
            // later call with that id. A null receiver makes the call static. The catch unwraps
            // the reflective wrapper so callers see the helper's own exception, or e itself when
            // it has no cause.
            try {
                @Suppress("UNCHECKED_CAST")
                val cache = ReflectionCache.methods as MutableMap<Any?, Any?>
                var method = cache[id]
                if (method == null) {
                    method = lookup()
                    cache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Neither loop in decodeChars changes state.index itself, so both rely on this call to
         * move the index forward and to end.
         */
        private fun advanceCharState(state: CharDecodeState) {
            invokeCached(-1362531101, {
                (ReflectionCache.loadClass(64635.toChar(), 873, 17) as Class<*>)
                    .getMethod(decodeMethodName(0, 0, -1), Any::class.java, Any::class.java)
            }, state, state)
        }

        // Decodes an obfuscated string character by character.
        private fun decodeChars(encoded: String, key: Int): String {
            // Works in two passes over one CharDecodeState. The first pass turns each char code
            // into a masked long through a reflected helper. The second pass narrows each long to
            // a char. Empty input skips both loops and yields an empty string.
            val chars = encoded.toCharArray()
            val state = CharDecodeState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = invokeCached(-32782552, {
                    val nameSeed = (methodNameSeed and 7).toByte()
                    val nameLength = (nameSeed - 1).toByte()
                    (ReflectionCache.loadClass(28335.toChar(), 160, 30) as Class<*>).getMethod(
                        decodeMethodName(nameSeed.toInt(), nameLength, (nameLength - 1).toShort()),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                }, chars[index].code, state, state) as Long
                // Example: a helper result of v becomes v xor mask, where the mask does not change
                // between characters.
                decoded[index] = value xor (charKey xor 0xcad5a7237598fa90uL.toLong())
                advanceCharState(state)
            }
            val result = CharArray(chars.size)
            // Reset because the first pass left the index at the end of the input.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                // toInt().toChar() keeps only the low 16 bits of each decoded long.
                result[index] = decoded[index].toInt().toChar()
                advanceCharState(state)
            }
            return String(result)
        }

        /**
         * The name is a running sum: the first byte is 113 - base, and each later byte adds the
         * next table entry. The first entry read is at start + 5. The length is 1 - 2 * count, so
         * count 0 gives a one-byte name that reads no table entry, and count -2 gives five bytes.
         * ISO_8859_1 maps each byte to exactly one char.
         */
        private fun decodeMethodName(base: Int, count: Byte, start: Short): String {
            var value = 113 - base
            val bytes = methodNameBytes
            val length = 1 - count * 2
            var index = start + 4
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                out[position] = value.toByte()
                if (position == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                position++
                value += bytes[index]
            }
        }

        /**
         * Applied to each entry of blockKeys before decodeBlocks uses them as round keys.
         */
        private fun transformBlockKey(key: Int): Int =
            invokeCached(1847172405, {
                (ReflectionCache.loadClass(0.toChar(), 522, 18) as Class<*>)
                    .getMethod(decodeBlockMethodName(0, 1, 0), Int::class.javaPrimitiveType)
            }, key) as Int

        // Decodes an obfuscated string stored as pairs of 32-bit blocks.
        private fun decodeBlocks(encoded: IntArray, length: Int): String {
            // A 16-round Feistel network over pairs of ints. It reads roundKeys[0..17], so at
            // least 18 keys are needed. Each pair of ints fills four chars at offset index * 2,
            // which only lines up if the reflected call at the end of each block advances
            // state.index by 2. Therefore encoded must have an even size.
            val state = BlockDecodeState()
            val block = CharArray(4)
            val out = CharArray(encoded.size * 2)
            val sizedKeys = IntArray(blockKeys.size) { transformBlockKey(blockKeys[it]) }
            val keyCount = sizedKeys.size
            val roundKeys = IntArray(keyCount)
            val transformedKeys = IntArray(blockKeys.size) { transformBlockKey(blockKeys[it]) }
            // roundKeys is the array that shuffleKeys mutates, twice per block.
            System.arraycopy(transformedKeys, 0, roundKeys, 0, keyCount)
            state.index = 0
            while (state.index < encoded.size) {
                var position = state.index
                val first = encoded[position]
                // Splits the int into its high and low 16-bit halves; for example, 0x12345678
                // gives 0x1234 and 0x5678.
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                position++
                val second = encoded[position]
                block[2] = (second shr 16).toChar()
                block[3] = second.toChar()
                // Reassembles the same int from its halves, because each char code lies in
                // 0..65535.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockDecodeState.shuffleKeys(roundKeys)
                // Each round XORs the left half with a key, mixes it, and combines it with the
                // state through a reflected helper. The result becomes the new right half and the
                // old right half becomes the left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = BlockDecodeState.mix(state.left)
                    val next = invokeCached(-908287010, {
                        (ReflectionCache.loadClass(0.toChar(), 1234, 17) as Class<*>).getMethod(
                            decodeBlockMethodName(0, 2, 0),
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // Undoes the swap from the last round and XORs with keys 16 and 17.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockDecodeState.shuffleKeys(roundKeys)
                val offset = state.index * 2
                out[offset] = block[0]
                out[offset + 1] = block[1]
                out[offset + 2] = block[2]
                out[offset + 3] = block[3]
                invokeCached(-1004191036, {
                    (ReflectionCache.loadClass(35585.toChar(), 825, 48) as Class<*>)
                        .getMethod(decodeBlockMethodName(0, 0, 0), Any::class.java, Any::class.java)
                }, state, state)
            }
            // Drops padding past the requested length; startForResult asks for 17, which must not
            // exceed encoded.size * 2.
            return String(out, 0, length)
        }

        /**
         * Mirrors decodeMethodName with a different table, subtracting each entry instead of
         * adding it. The start value is 111 - base and the length is 1 - 3 * count. The first
         * entry read is at 4 - 2 * start.
         */
        private fun decodeBlockMethodName(start: Byte, base: Int, count: Short): String {
            var value = 111 - base
            val length = 1 - count * 3
            var index = 3 - start * 2
            val bytes = blockMethodNameBytes
            val out = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                out[position] = value.toByte()
                index++
                if (next == length) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value += -bytes[index]
                position = next
            }
        }
    }

    private lateinit var binding: binding
    /**
     * Set in onCreate before showImage; getModule and getScreenName read it, so events sent before
     * that point would fail.
     */
    private lateinit var documentType: DocumentType
    /**
     * The photo's height before rotation, recorded for scaleDownImageView.
     */
    private var viewHeight: Int = 0

    @Inject
    lateinit var mReviewPhotoPresenter: ReviewPhotoPresenter

    /**
     * Only these four types follow the repository setting; every other type is never rotated.
     */
    private fun shouldRotateDocument() = when (documentType) {
        DocumentType.FRONT_ID -> isRotationEnabled()
        DocumentType.BACK_ID -> isRotationEnabled()
        DocumentType.PASSPORT -> isRotationEnabled()
        DocumentType.MEDICAL_DOC -> isRotationEnabled()
        else -> false
    }

    private fun isRotationEnabled(): Boolean {
        return repoInstance.isEnabledRotationOnRetakeScreen()
    }

    /**
     * The pivot is the view centre, so the photo turns 90 degrees in place. After the rotation its
     * old height lies horizontally.
     */
    private fun rotateImageViewInPlace() {
        viewHeight = binding.photoView.measuredHeight
        binding.photoView.pivotX = (binding.photoView.width/2).toFloat()
        binding.photoView.pivotY = (binding.photoView.height/2).toFloat()
        binding.photoView.animate().rotation(90f).setListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                scaleDownImageView()
            }
        }).start()
    }

    private fun scaleDownImageView() {
        // Screen width, because the rotated photo's old height now runs across the screen.
        val height = resources.displayMetrics.widthPixels


        // Example with a 1080-pixel-wide screen: a height of 1200 gives 0.8, 1000 gives 1 (a gap
        // of 80 is under 150), and 800 gives 1.1.
        val scale = if (viewHeight >= height) {
            0.8f
        } else {
            if((height - viewHeight < 150)){
                1f
            } else {
                1.1f
            }
        }
        // Clearing the listener stops the rotation listener from firing again and re-entering this
        // method when scaling ends.
        binding.photoView.animate().scaleX(scale).setListener(null).start()
        binding.photoView.animate().scaleY(scale).setListener(null).start()
    }

    /**
     * Back counts as try again, so the caller always receives a result.
     */
    override fun onBackPressed() {
        onTryAgain()
    }

    private fun onRetakeContinue() {
        mReviewPhotoPresenter.sendEvent(Event.RETAKE_CONTINUE, module, screenName)
        val intent = Intent()
        // Uses the same key as onTryAgain, so the caller reads both choices from one extra.
        intent.putExtra(decodeChars("", 43889).intern(), ReviewPhotoResult.CONTINUE)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onTryAgain() {
        mReviewPhotoPresenter.sendEvent(Event.RETAKE_TRY_AGAIN, module, screenName)
        val intent = Intent()
        intent.putExtra(decodeChars("", 43889).intern(), ReviewPhotoResult.TRY_AGAIN)
        setResult(Activity.RESULT_OK, intent)
        finish()
        // Called after finish so that the closing uses a fade.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun showImage(documentType: DocumentType) {
        val imageFile = mReviewPhotoPresenter.getImageFile(documentType)
        // When there is no file, the view stays empty; BitmapFactory returns null for an
        // unreadable file.
        if (imageFile != null) {
            val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
            binding.photoView.setImageBitmap(bitmap)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = com.telrofen.welcome_sdk.databinding.binding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before showImage and the click handlers, because they use the injected
        // presenter.
        DaggerReviewPhotoComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .reviewPhotoPresenterModule(ReviewPhotoPresenterModule(this))

            .build()
            .inject(this)


        binding.tryAgainButton.post { equalizeButtonWidths(this) }
        // Read before showImage and before any event that needs the module or screen name.
        documentType = IntentUtils.getDocumentType(intent)

        showImage(documentType)

        // Enter transition of the photo; rotates it afterwards when required.
        val photoView = binding.photoView
        // Rotation happens only after the enter transition ends.
        val enterListener = object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                if (shouldRotateDocument()) {
                    rotateImageViewInPlace()
                }
            }
        }
        val interpolator = DecelerateInterpolator()
        val transitionExtras = TransitionExtras(photoView.context, intent.extras)
        val imagePath = transitionExtras.imagePath
        if (imagePath != null) {
            TransitionViews.applyImage(photoView, imagePath)
        }
        val target = TransitionTarget()
        target.view = photoView
        target.duration = 900
        // After recreation no pre-draw listener is added, so neither the transition nor the
        // rotation runs again.
        if (savedInstanceState == null) {
            photoView.viewTreeObserver.addOnPreDrawListener(
                EnterTransitionListener(photoView, target, transitionExtras, interpolator, enterListener)
            )
        }

        // Close maps to CONTINUE and finishes without the fade used by try again.
        binding.closeButton.setOnClickListener { view ->
            view.preventDoubleClick()
            onRetakeContinue()
        }
        binding.tryAgainButton.setOnClickListener { view -> onTryAgainButtonClick(this, view) }
    }

    override fun getModule(): Modules {
        // MEDICAL_DOC falls to DOCUMENT_CAPTURE, even though it rotates like the ID types.
        return when(documentType){
            DocumentType.FRONT_ID -> Modules.ID
            DocumentType.BACK_ID -> Modules.ID
            DocumentType.PASSPORT -> Modules.ID
            else -> Modules.DOCUMENT_CAPTURE
        }

    }

    override fun getScreenName(): ScreenName {
        // A passport shares the front-ID screen name.
        return when(documentType){
            DocumentType.FRONT_ID -> ScreenName.FRONT_ID_REVIEW_PHOTO
            DocumentType.PASSPORT -> ScreenName.FRONT_ID_REVIEW_PHOTO
            DocumentType.BACK_ID -> ScreenName.BACK_ID_REVIEW_PHOTO
            else -> ScreenName.DOCUMENT_REVIEW_PHOTO
        }

    }
}
