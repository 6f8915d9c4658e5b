package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoRecordingContract {
    interface View : BaseView {
        fun onError(throwable: Throwable)
    }

    interface Presenter : BasePresenter
}
