/*
 * Shows the outcome of an ID scan: a framed preview of the front image and, unless the ID is a
 * passport, the back image, each with a pass or fail border, icon and message. onCreate inflates
 * the binding, injects the presenter through Dagger and binds the frame dimensions before calling
 * mPresenter.init(). Previews take their image files and result codes from the presenter. Continue
 * returns RESULT_OK. Back opens the exit dialog, and confirming it posts USER_CANCELLED on the ID
 * process bus before finishing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindDimen
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.c.ReferredToExecutiveBinding
import com.telrofen.welcome_sdk.modules.IdScan.IdType
import com.telrofen.welcome_sdk.modules.IdScan.ScanStep
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import app.client.i0_2
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

internal class ReferredToExecutiveActivity : BaseActivity(), ReferredToExecutiveContract.View {
    @JvmField
    @BindDimen(R.dimen.onboard_sdk_id_summary_preview_frame_margin_horizontal)
    var previewFrameMarginX = 0

    /**
     * Thickness of the pass or fail border ring, used as the image padding and the overlay inset.
     */
    @JvmField
    @BindDimen(R.dimen.onboard_sdk_id_summary_preview_frame_thickness)
    var previewFrameThickness = 0

    /**
     * On-screen corner radius, which loadPreviewImage rescales into bitmap pixels.
     */
    @JvmField
    @BindDimen(R.dimen.onboard_sdk_id_summary_rounded_rectangle_radius)
    var roundedRectangleRadius = 0

    @Inject
    lateinit var mPresenter: ReferredToExecutivePresenter

    override fun getScreenName(): ScreenName = ScreenName.ID_SUMMARY

    override fun getModule(): Modules = Modules.ID

    private lateinit var binding: ReferredToExecutiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReferredToExecutiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DaggerReferredToExecutiveComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .referredToExecutivePresenterModule(ReferredToExecutivePresenterModule(this))
            .build()
            .inject(this)

        // Fills the three @BindDimen fields. Until this runs they are 0, so the frame and size
        // maths would produce no border and no inset.
        ButterKnife.bind(this)

        mPresenter.init()
        // Only the Continue button is wired here. Back press is handled by onBackPressed.
        binding.btnContinue.setOnClickListener { v: View? -> onContinueClicked(this, v) }
    }

    override fun onBackPressed() {
        // The exit dialog's callback is onCancelDialog, which reports the cancellation and
        // finishes.
        handleExit { dialog, which -> onCancelDialog(this, dialog, which) }
    }

    override fun showResults(idType: IdType) {
        binding.previewContainer.visibility = View.VISIBLE
        // Applies the padding and margin together with the overlay inset below. The padding leaves
        // a ring previewFrameThickness wide where the border background set in showFrontIdResult
        // shows around the image. The overlay margins keep the overlay inside that ring.
        i0_2.a(binding.previewContainer, null)
        binding.totalFailure.frontIdImage.setPadding(
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness
        )
        val marginLayoutParams = binding.totalFailure.frontIdOverlay.layoutParams as ConstraintLayout.LayoutParams
        marginLayoutParams.setMargins(
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness,
            previewFrameThickness
        )
        binding.totalFailure.frontIdOverlay.layoutParams = marginLayoutParams
        showFrontIdResult(idType)
        // Passports have one page, so the back row is hidden and no back result or image is
        // loaded.
        if (idType === IdType.PASSPORT) {
            setBackIdVisible(false)
        } else {
            setBackIdVisible(true)
            showBackIdResult(idType)
        }
    }

    override fun closeScreen() {
        finish()
    }

    private fun loadPreviewImage(type: IdType, step: ScanStep, imageView: ImageView) {
        // If the file is missing or fails to decode, the view keeps its layout size and only gets
        // the default side margins. No image is loaded in that case.
        val imageFile = mPresenter.getImageFile(type, step)
        var bitmap: Bitmap? = null
        if (imageFile.exists()) {
            bitmap = BitmapUtils.getBitmapFromFile(imageFile)
        }
        if (bitmap == null) {
            applyDefaultPreviewMargins(imageView)
            return
        }
        // Portrait captures are turned 90° so that every preview is laid out as landscape.
        if (bitmap.height > bitmap.width) {
            bitmap = BitmapUtils.rotateBitmap(bitmap, 90f)
        }
        if (bitmap == null) {
            return
        }
        // This is the aspect ratio, not a width. For example, a 1200×900 bitmap gives 1.333.
        var width = bitmap.width.toFloat() / bitmap.height
        // The available width is the screen minus the outer margins and both border rings. For
        // example, 1080 − 2·40 − 2·10 = 980.
        var w = getScreenWidth() - previewFrameMarginX * 2 - previewFrameThickness * 2
        // Images narrower than 4:3 are scaled down to the height a full-width 4:3 image would have
        if (width < 0.75f) {
            w = (w * (width / 0.75f)).toInt()
        }
        // Height follows from the ratio. With the numbers above, 980 / 1.333 gives 735, so the
        // frame is 1000×755.
        val h = (w / width).toInt()
        val frameWidth = w + 2 * previewFrameThickness
        val frameHeight = h + 2 * previewFrameThickness
        // RoundedCorners rounds the bitmap in its own pixels before it is scaled into the view.
        // The radius is therefore multiplied by bitmap height over view height. For example, 900 /
        // 735 ≈ 1.22 times the on-screen radius.
        val radius = (bitmap.height.toFloat() / h * roundedRectangleRadius).toInt()
        Glide.with(this)
            .load(bitmap)
            .transform(RoundedCorners(radius))
            .into(imageView)
        // The size change is queued on the view rather than applied immediately. The frame
        // dimensions include the border ring on each side.
        imageView.post { applyPreviewSize(imageView, frameWidth, frameHeight) }
    }

    private fun applyPreviewSize(imageView: ImageView, width: Int, height: Int) {
        val layoutParams = imageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = width
        layoutParams.height = height
        imageView.layoutParams = layoutParams
    }

    private fun applyDefaultPreviewMargins(imageView: ImageView) {
        val layoutParams2 = imageView.layoutParams as ConstraintLayout.LayoutParams
        // Uses the same dimension for start and end, so the fallback preview is horizontally
        // symmetric.
        layoutParams2.marginStart = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal)
            .toInt()
        layoutParams2.marginEnd = resources.getDimension(R.dimen.onboard_sdk_photo_preview_margin_horizontal)
            .toInt()
        imageView.layoutParams = layoutParams2
    }

    private fun showFrontIdResult(idType: IdType) {
        // Any non-zero result code counts as a failure. Only 0 shows the success styling.
        if (mPresenter.getFrontIdResult() != 0) {
            binding.totalFailure.frontIdImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailure.frontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            var resId = R.string.onboard_sdk_validation_front_id_scan_failure
            // Passports get their own failure wording. The success message is the same front-ID
            // text for every type.
            if (idType === IdType.PASSPORT) {
                resId = R.string.onboard_sdk_validation_passport_scan_failure
            }
            binding.totalFailure.frontIdStatusText.setText(resId)
        } else {
            binding.totalFailure.frontIdImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailure.frontIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            binding.totalFailure.frontIdStatusText.setText(R.string.onboard_sdk_validation_front_id_scan_success)
        }
        loadPreviewImage(idType, ScanStep.FRONT, binding.totalFailure.frontIdImage)
    }

    private fun showBackIdResult(type: IdType) {
        val backIdResult = mPresenter.getBackIdResult()
        // Both branches set the text view and message ID, and the text is applied once after the
        // branch.
        val tvMessage: TextView
        val msgResId: Int
        if (backIdResult != 0) {
            binding.totalFailure.backIdImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_fail)
            binding.totalFailure.backIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_fail)
            tvMessage = binding.totalFailure.backIdStatusText
            msgResId = R.string.onboard_sdk_validation_back_id_scan_failure
        } else {
            binding.totalFailure.backIdImage.setBackgroundResource(R.drawable.onboard_sdk_bg_border_success)
            binding.totalFailure.backIdStatusIcon.setImageResource(R.drawable.onboard_sdk_results_status_ok)
            tvMessage = binding.totalFailure.backIdStatusText
            msgResId = R.string.onboard_sdk_validation_back_id_scan_success
        }
        tvMessage.setText(msgResId)
        loadPreviewImage(
            type,
            ScanStep.BACK,
            binding.totalFailure.backIdImage
        )
    }

    private fun setBackIdVisible(visible: Boolean) {
        // Showing the back row repeats the front row's padding and overlay inset, so both frames
        // match.
        if (visible) {
            binding.totalFailure.backIdImage.visibility = View.VISIBLE
            binding.totalFailure.backIdOverlay.visibility = View.VISIBLE
            binding.totalFailure.backIdImage
                .setPadding(previewFrameThickness, previewFrameThickness, previewFrameThickness, previewFrameThickness)
            val marginLayoutParams = binding.totalFailure.backIdOverlay.layoutParams as ConstraintLayout.LayoutParams
            marginLayoutParams.setMargins(
                previewFrameThickness,
                previewFrameThickness,
                previewFrameThickness,
                previewFrameThickness
            )
            binding.totalFailure.backIdOverlay.layoutParams = marginLayoutParams
            return
        }
        // GONE rather than INVISIBLE, so a hidden back row takes no space in the layout.
        binding.totalFailure.backIdImage.visibility = View.GONE
        binding.totalFailure.backIdOverlay.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun startForResult(activity: Activity) {
            val starter = Intent(activity, ReferredToExecutiveActivity::class.java)
            activity.startActivityForResult(starter, 1)
        }

        private fun onContinueClicked(activity: ReferredToExecutiveActivity, view: View?) {
            // Guards against repeat taps before the result is set and the screen closes.
            activity.binding.btnContinue.preventDoubleClick()
            // The result must be set before closeScreen finishes the activity, or the caller would
            // not receive it.
            activity.setResult(Activity.RESULT_OK)
            activity.closeScreen()
        }

        private fun onCancelDialog(activity: ReferredToExecutiveActivity, dialog: DialogInterface, which: Int) {
            // Cancellation is reported on the ID process bus. No result is set, so the caller
            // receives Android's default RESULT_CANCELED.
            IncodeWelcome.getInstance().getIdProcessBus().post(IdProcessResult(ResultCode.USER_CANCELLED))
            activity.finish()
        }
    }
}
