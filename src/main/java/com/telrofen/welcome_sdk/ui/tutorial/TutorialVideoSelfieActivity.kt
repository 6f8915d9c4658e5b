/*
 * Shows the video selfie tutorial, reveals a continue button, and reports the user's choice on
 * videoSelfieTipsBus before closing. onCreate sends a tutorial-shown event, then reveals the
 * button at once or, when the config flag asks to wait, only after the Lottie animation ends.
 * Continue and back both end in finishTutorial, posting true or false.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import app.cache3.DelegatingCallback
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.c.TutorialVideoSelfieBinding
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialVideoSelfieActivity : BaseActivity() {
    private lateinit var slideUpAnimation: Animation
    private lateinit var binding: TutorialVideoSelfieBinding
    override fun getScreenName() = ScreenName.VIDEO_SELFIE_TUTORIAL
    override fun getModule() = Modules.VIDEO_ONBOARDING

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TutorialVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repoInstance, this@TutorialVideoSelfieActivity)

        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        if (IncodeWelcome.getInstance().internalConfig.isWaitForVideoSelfieTutorials) {
            // The callback calls startReveal once the tutorial animation ends
            binding.lottieAnimationView.setOnLottieAnimationEndListener(DelegatingCallback(this, 10))
        } else {
            revealView()
        }

        binding.btnContinue.setOnClickListener { proceed() }
    }

    companion object {
        /**
         * Static entry point so code outside the class can trigger the private revealView.
         */
        @JvmStatic
        fun startReveal(activity: TutorialVideoSelfieActivity) {
            activity.revealView()
        }
    }

    private fun revealView() {
        // The visibility check makes a second call a no-op, so the slide-up animation plays at
        // most once.
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun proceed() {
        // Disabling the button first stops repeated taps from sending the continue event and
        // posting again.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this@TutorialVideoSelfieActivity)
        finishTutorial(true)
    }

    private fun finishTutorial(accepted: Boolean) {
        // Posting before finish lets bus listeners receive the result: true from continue, false
        // from back.
        IncodeWelcome.getInstance().videoSelfieTipsBus.post(accepted)
        finish()
    }

    override fun onBackPressed() {
        handleExit { _, _ ->
            finishTutorial(false)
        }
    }
}
