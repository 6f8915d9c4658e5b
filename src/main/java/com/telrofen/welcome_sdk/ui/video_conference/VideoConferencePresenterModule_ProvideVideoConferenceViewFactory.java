/*
 * Adapts the module's view method to a javax.inject Provider. create wraps a module, and get goes
 * through getVideoConferenceView to the static provideVideoConferenceView, which calls the module
 * and null-checks its result. Two static counters, shared by all instances and kept below 128, are
 * updated along the way.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory implements Provider {

    // Counters that only steer the branches below
    private static int secondaryCounter = 0;
    private static int primaryCounter = 1;
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(VideoConferencePresenterModule videoConferencePresenterModule) {
        this.module = videoConferencePresenterModule;
    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(VideoConferencePresenterModule videoConferencePresenterModule) {
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(videoConferencePresenterModule);
        // At class start secondaryCounter is 0, so 0 + 85 = 85 is odd and the new factory is
        // returned.
        int i = secondaryCounter + 85;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
        }
        throw null;
    }

    /**
     * Static, so a caller that holds a module can get the view without building a factory.
     */
    public static VideoConferenceContract.View provideVideoConferenceView(VideoConferencePresenterModule videoConferencePresenterModule) {
        int i = secondaryCounter + 43;
        primaryCounter = i % 128;
        int i1 = i % 2;
        VideoConferenceContract.View provideVideoConferenceView = videoConferencePresenterModule.provideVideoConferenceView();
        // Dagger rejects a null returned from a provides method here with a NullPointerException.
        Preconditions.checkNotNullFromProvides(provideVideoConferenceView);
        int i2 = secondaryCounter + 43;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return provideVideoConferenceView;
    }

    public final VideoConferenceContract.View getVideoConferenceView() {
        int i = primaryCounter + 17;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            return provideVideoConferenceView(this.module);
        }
        provideVideoConferenceView(this.module);
        throw null;
    }

    @Override
    public final Object get() {
        int i = secondaryCounter + 77;
        primaryCounter = i % 128;
        int i1 = i % 2;
        VideoConferenceContract.View videoConferenceView = getVideoConferenceView();
        int i2 = secondaryCounter + 63;
        primaryCounter = i2 % 128;
        int i3 = i2 % 2;
        return videoConferenceView;
    }
}
