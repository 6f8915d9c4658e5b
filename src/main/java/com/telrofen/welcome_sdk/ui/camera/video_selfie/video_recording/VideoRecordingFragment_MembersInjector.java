/*
 * Sets a VideoRecordingFragment's mPresenter field from a Provider of VideoRecordingPresenter.
 * create wraps the provider in an injector. injectMembers, in its typed or Object form, asks the
 * provider for a presenter on each call and hands it to the static injectMPresenter, which does
 * the assignment. Whether each injection gets a new presenter depends on the provider passed in.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector {
    /**
     * Static counters shared by every injector instance; each update reduces them modulo 128, so
     * they stay between 0 and 127.
     */
    private static int guardState = 0;
    private static int guardSeed = 1;
    private final Provider<VideoRecordingPresenter> mPresenterProvider;

    public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> provider) {
        this.mPresenterProvider = provider;
    }

    public static MembersInjector<VideoRecordingFragment> create(Provider<VideoRecordingPresenter> provider) {
        VideoRecordingFragment_MembersInjector videoRecordingFragment_MembersInjector = new VideoRecordingFragment_MembersInjector(provider);
        int i = guardSeed + 83;
        guardState = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return videoRecordingFragment_MembersInjector;
        }
        throw null;
    }

    public static void injectMPresenter(VideoRecordingFragment videoRecordingFragment, VideoRecordingPresenter videoRecordingPresenter) {
        int i = guardState + 53;
        int i2 = i % 128;
        guardSeed = i2;
        int i3 = i % 2 == 0 ? 82 : 38;
        // Direct field write, so mPresenter must be visible to this package; passing null clears
        // any presenter already set.
        videoRecordingFragment.mPresenter = videoRecordingPresenter;
        if (i3 != 38) {
            int i4 = 48 / 0;
        }
        i2 += 115;
        guardState = i2 % 128;
        int i5 = i2 % 2;
    }

    public final void injectMembers(VideoRecordingFragment videoRecordingFragment) {
        int i = guardSeed + 97;
        guardState = i % 128;
        if ((i % 2 != 0 ? 10 : 81) != 10) {
            injectMPresenter(videoRecordingFragment, this.mPresenterProvider.get());
            return;
        }
        injectMPresenter(videoRecordingFragment, this.mPresenterProvider.get());
        throw null;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = guardSeed + 35;
        guardState = i % 128;
        int i2 = i % 2 != 0 ? 85 : 58;
        injectMembers((VideoRecordingFragment) obj);
        if (i2 == 58) {
            int i3 = guardState + 17;
            guardSeed = i3 % 128;
            if ((i3 % 2 == 0 ? 5 : 23) != 5) {
                return;
            }
            throw null;
        }
        throw null;
    }
}
