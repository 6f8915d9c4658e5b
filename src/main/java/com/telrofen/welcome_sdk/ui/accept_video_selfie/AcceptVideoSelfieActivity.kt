/*
 * Shows the accept-video-selfie screen and reports how it was left on the IncodeWelcome
 * accept-video-selfie bus. The close button posts SUCCESS and the back button posts
 * USER_CANCELLED, each before the screen ends.
 */
package com.telrofen.welcome_sdk.ui.accept_video_selfie

import android.os.Bundle
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.databinding.ActivityAcceptVideoSelfieBinding
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.AcceptVideoSelfieResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity

/**
 * Activity that displays the accept video selfie screen.
 */
class AcceptVideoSelfieActivity : BaseActivity() {

    /**
     * Assigned in onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: ActivityAcceptVideoSelfieBinding

    override fun getScreenName(): ScreenName = ScreenName.ACCEPT_VIDEO_SELFIE

    override fun getModule(): Modules = Modules.ACCEPT_VIDEO_SELFIE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAcceptVideoSelfieBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        binding.closeButton.setOnClickListener { view ->
            view.preventDoubleClick()
            finishWithSuccess()
        }
    }

    /**
     * Closing by the button counts as success; the result is posted before finish().
     */
    private fun finishWithSuccess() {
        IncodeWelcome.getInstance().getAcceptVideoSelfieBus().post(AcceptVideoSelfieResult(ResultCode.SUCCESS))
        finish()
    }

    /**
     * Back counts as cancellation; the result is posted before the inherited back handling runs.
     */
    override fun onBackPressed() {
        IncodeWelcome.getInstance().getAcceptVideoSelfieBus().post(AcceptVideoSelfieResult(ResultCode.USER_CANCELLED))
        super.onBackPressed()
    }
}
