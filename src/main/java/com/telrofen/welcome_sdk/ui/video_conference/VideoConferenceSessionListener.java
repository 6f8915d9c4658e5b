package com.telrofen.welcome_sdk.ui.video_conference;

import com.opentok.android.PublisherKit;

/**
 * The conference session's side of the presenter (its first anonymous class in the SDK, not in the
 * copy): it hands the user's publisher the listener that reports the user's stream and its errors.
 */
class VideoConferenceSessionListener {
    final VideoConferencePresenter presenter;

    VideoConferenceSessionListener(VideoConferencePresenter presenter) {
        this.presenter = presenter;
    }

    /** The listener for the publisher of the user's video. */
    PublisherKit.PublisherListener publisherListener() {
        return new VideoConferencePublisherListener(this);
    }
}
