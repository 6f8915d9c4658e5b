/*
 * Provider that gets the recording view from a VideoRecordingPresenterModule. get calls getView,
 * which passes the stored module to the static providesVideoSelfieView. That method asks the
 * module for its view and checks it is not null before returning it. The module holds one view, so
 * repeated get calls return the same instance.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Provider {
    private static int guardSeed = 1;
    private static int guardState = 0;
    private final VideoRecordingPresenterModule module;

    public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        this.module = videoRecordingPresenterModule;
    }

    /**
     * Stores the module as given; a null module is not rejected here and only fails once get calls
     * into it.
     */
    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModule);
        int i = guardState + 21;
        guardSeed = i % 128;
        int i2 = i % 2;
        return videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory;
    }

    /**
     * Needs no factory instance: it reads only its argument and the shared counters, so a caller
     * holding just a module can get the checked view.
     */
    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        int i = guardState + 33;
        guardSeed = i % 128;
        int i2 = i % 2;
        VideoRecordingContract.View providesVideoSelfieView = videoRecordingPresenterModule.providesVideoSelfieView();
        // checkNotNullFromProvides throws NullPointerException when the module was built with a
        // null view, so such a module fails on every lookup.
        Preconditions.checkNotNullFromProvides(providesVideoSelfieView);
        int i3 = guardSeed + 119;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return providesVideoSelfieView;
    }

    public final VideoRecordingContract.View getView() {
        int i = guardState + 125;
        guardSeed = i % 128;
        if ((i % 2 == 0 ? 29 : 76) != 29) {
            VideoRecordingContract.View providesVideoSelfieView = providesVideoSelfieView(this.module);
            int i2 = guardSeed + 107;
            guardState = i2 % 128;
            int i3 = i2 % 2;
            return providesVideoSelfieView;
        }
        providesVideoSelfieView(this.module);
        throw null;
    }

    @Override
    public final Object get() {
        int i = guardSeed + 3;
        guardState = i % 128;
        int i2 = i % 2;
        VideoRecordingContract.View view = getView();
        int i3 = guardState + 101;
        guardSeed = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return view;
        }
        throw null;
    }
}
