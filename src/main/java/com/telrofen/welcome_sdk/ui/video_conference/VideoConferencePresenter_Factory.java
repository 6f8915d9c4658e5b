/*
 * Builds video conference presenters on demand. create stores a repository provider and a view
 * provider, and each get call pulls one value from each and passes both to the presenter
 * constructor through newInstance. Static counters kept below 128 change on each call but carry no
 * data.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class VideoConferencePresenter_Factory implements Provider {
    // Counters that only steer the branches below
    private static int primaryCounter = 0;
    private static int secondaryCounter = 1;
    /**
     * Providers are kept rather than values, so each presenter receives whatever the providers
     * yield at the time it is built.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<VideoConferenceContract.View> viewProvider;

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        this.incodeWelcomeRepositoryProvider = provider;
        this.viewProvider = provider2;
    }

    public static VideoConferencePresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<VideoConferenceContract.View> provider2) {
        VideoConferencePresenter_Factory videoConferencePresenter_Factory = new VideoConferencePresenter_Factory(provider, provider2);
        // primaryCounter is never assigned in this class and stays 0; 0 + 29 = 29 is odd, so the
        // return after the if is the one reached.
        int i = primaryCounter + 29;
        secondaryCounter = i % 128;
        if (i % 2 == 0) {
            int i2 = 84 / 0;
            return videoConferencePresenter_Factory;
        }
        return videoConferencePresenter_Factory;
    }

    /**
     * Builds a presenter directly from dependencies the caller already has, without the providers.
     */
    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, VideoConferenceContract.View view) {
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int i = primaryCounter + 99;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        return videoConferencePresenter;
    }

    public final VideoConferencePresenter getPresenter() {
        int i = primaryCounter + 57;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        // Java evaluates arguments left to right, so the repository is fetched before the view.
        VideoConferencePresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.viewProvider.get());
        int i3 = primaryCounter + 35;
        secondaryCounter = i3 % 128;
        int i4 = i3 % 2;
        return newInstance;
    }

    @Override
    public final Object get() {
        // primaryCounter stays 0, so 0 + 87 = 87 is odd and the first branch runs.
        int i = primaryCounter + 87;
        secondaryCounter = i % 128;
        VideoConferencePresenter presenter;
        if (i % 2 != 0) {
            presenter = getPresenter();
        } else {
            presenter = getPresenter();
            int i2 = 81 / 0;
        }
        return presenter;
    }
}
