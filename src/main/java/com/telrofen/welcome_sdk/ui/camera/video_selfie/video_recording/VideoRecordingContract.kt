package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

class VideoRecordingContract {
    interface View : BaseView {
        fun onError(throwable: Throwable)
        fun showNoNetworkMessage(state: VideoSelfieScanState)
        fun setSelfieUiState(state: UiState, messageResId: Int)
        fun setSelfieUiVisible(visible: Boolean, onFinished: Runnable?)
        fun setDocumentUiVisible(visible: Boolean)
        fun setVoiceConsentUiVisible(visible: Boolean)
        fun setVoiceConsentUiDone(done: Boolean)
        fun setFeedbackTopVisible(visible: Boolean, matched: Boolean)
        fun setFeedbackCenterVisible(visible: Boolean)
        fun setFeedbackBottomVisible(visible: Boolean)
        fun showFeedbackCenter(text: String)
        fun setBackgroundFullscreenOverlayVisible(visible: Boolean)
        fun hideCircleCameraOutline()
        fun showProcessingUi()
        fun hideProcessingUi()
    }

    interface Presenter : BasePresenter
}
