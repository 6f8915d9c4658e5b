/*
 * Shows the selfie tutorial and reports its outcome on the selfie tips bus: true when Continue is
 * tapped, false when the user backs out, closing the screen either way. onCreate inflates the
 * layout and sends a tutorial-shown event. It then reveals the Continue button with a slide-up
 * animation, at once or, when configured to wait, after the Lottie animation ends.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.c.TutorialSelfieBinding
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity

class TutorialSelfieActivity : BaseActivity() {

    private lateinit var slideUpAnimation: Animation

    private val selfieScreenName = ScreenName.SELFIE_CAPTURE_TUTORIAL
    private val selfieModule = Modules.SELFIE

    private lateinit var binding: TutorialSelfieBinding

    /**Actions**/

    private fun proceed() {
        // Disabling the button first stops a quick second tap from sending another continue event
        // and publishing a second result.
        binding.btnContinue.isEnabled = false
        EventUtils.sendContinueEvent(repoInstance, this)
        finishWithResult(true)
    }

    /**Logic**/

    private fun onLottieAnimationEnd() {
        // The visibility check keeps the reveal from replaying the animation if the button is
        // already shown.
        if (binding.btnContinue.visibility != View.VISIBLE) {
            binding.btnContinue.startAnimation(slideUpAnimation)
            binding.btnContinue.visibility = View.VISIBLE
        }
    }

    private fun finishWithResult(isSuccess: Boolean) {
        IncodeWelcome.getInstance().selfieTipsBus.publish(isSuccess)
        finish()
    }

    /**Life-Cycle**/

    override fun getScreenName(): ScreenName = selfieScreenName
    override fun getModule(): Modules = selfieModule

    override fun onBackPressed() {
        // Both callback arguments are ignored, and any exit that runs this callback publishes
        // false.
        handleExit { _, _ ->
            finishWithResult(false)
        }
    }

    override fun onCreate(savedState: Bundle?) {
        super.onCreate(savedState)

        binding = TutorialSelfieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        EventUtils.sendTutorialShownEvent(repoInstance, this)

        // Must be loaded before the branch below, because the non-waiting path reveals the button
        // immediately and uses this lateinit animation.
        slideUpAnimation = AnimationUtils.loadAnimation(applicationContext, R.anim.onboard_sdk_slide_up)

        // Show the proceed button only after the tutorial animation has finished when configured to wait
        if (IncodeWelcome.getInstance().internalConfig.isWaitForSelfieTutorials) {
            binding.lottieAnimationView.setOnLottieAnimationEndListener {
                onLottieAnimationEnd()
            }
        } else {
            onLottieAnimationEnd()
        }

        binding.btnContinue.setOnClickListener {
            proceed()
        }
    }
}
