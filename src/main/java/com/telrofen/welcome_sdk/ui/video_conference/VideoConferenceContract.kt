package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.results.VideoConferenceResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoConferenceContract {
    interface View : BaseView {
        fun enterVideoConference(data: VideoConferencePresenter.VideoConferenceData)

        fun onVideoConferenceEnded(result: VideoConferenceResult)
    }

    interface Presenter : BasePresenter
}
