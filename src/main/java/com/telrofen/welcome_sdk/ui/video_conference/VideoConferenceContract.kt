package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

class VideoConferenceContract {
    interface View : BaseView {
        fun enterVideoConference(data: VideoConferencePresenter.VideoConferenceData)
    }

    interface Presenter : BasePresenter
}
