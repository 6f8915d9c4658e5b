/*
 * Pairs the upload screen's view callbacks for success, error and advancing to the next step with
 * presenter actions that upload the video and publish a VideoSelfieResult.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_upload

import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoUploadContract {
    interface View : BaseView  {
        fun startNextStep(success: Boolean)
        fun showError()
        fun showSuccess()
    }

    interface Presenter : BasePresenter {
        fun uploadVideo()
        fun publishResult(result: VideoSelfieResult)
    }
}
