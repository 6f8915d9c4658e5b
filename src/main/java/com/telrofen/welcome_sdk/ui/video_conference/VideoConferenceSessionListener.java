package com.telrofen.welcome_sdk.ui.video_conference;

/**
 * The conference session's side of the presenter (its first anonymous class in the SDK, not in the
 * copy): the outer of VideoConferencePublisherListener, which reports the user's stream and its errors
 * to its presenter.
 */
class VideoConferenceSessionListener {
    final VideoConferencePresenter presenter;

    VideoConferenceSessionListener(VideoConferencePresenter presenter) {
        this.presenter = presenter;
    }
}
