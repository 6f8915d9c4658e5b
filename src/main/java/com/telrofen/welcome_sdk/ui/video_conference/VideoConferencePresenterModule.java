/*
 * Stores the conference view passed to the constructor and hands it back when the factory asks;
 * the static counters change on each call but carry no data.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

public class VideoConferencePresenterModule {
    // Counters that only steer the branches below
    private static int secondaryCounter = 1;
    private static int primaryCounter;
    private final VideoConferenceContract.View mView;

    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        this.mView = view;
    }

    /**
     * primaryCounter is never assigned in this class, so it stays 0; 0 + 97 = 97 is odd, and the
     * stored view is returned.
     */
    public VideoConferenceContract.View provideVideoConferenceView() {
        int counter = primaryCounter;
        int i = counter + 1;
        secondaryCounter = i % 128;
        int i1 = i % 2;
        VideoConferenceContract.View view = this.mView;
        int i2 = counter + 97;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return view;
        }
        throw null;
    }
}
