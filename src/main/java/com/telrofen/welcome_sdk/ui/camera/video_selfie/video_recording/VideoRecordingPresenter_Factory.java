/*
 * Builds VideoRecordingPresenter instances from five providers: a repository, an en.k_2 of
 * IdCaptureKitAndroid, a selfie face detector, the recording view and a RecogManager. create and
 * the constructor only store the providers. get goes through getPresenter, which asks each
 * provider for its value and passes the values to newInstance, which calls the presenter
 * constructor. Nothing is cached, so each get yields a new presenter, while the parts inside it
 * are whatever the providers return.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Provider {
    private static int guardState = 0;
    private static int guardSeed = 1;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    private final Provider<RecogManager> recogManagerProvider;
    private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
    private final Provider<en.k_2<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<VideoRecordingContract.View> viewProvider;

    /**
     * Parameter order (repository, capture kit, detector, view, RecogManager) differs from field
     * declaration order. The assignments map each parameter by name, so reordering the fields is
     * harmless; create and its callers pass providers in this parameter order.
     */
    public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<en.k_2<IdCaptureKitAndroid>> provider2, Provider<IncodeSelfieFaceDetector> provider3, Provider<VideoRecordingContract.View> provider4, Provider<RecogManager> provider5) {
        this.repositoryProvider = provider;
        this.idCaptureKitAndroidObservableProvider = provider2;
        this.selfieFaceDetectorProvider = provider3;
        this.viewProvider = provider4;
        this.recogManagerProvider = provider5;
    }

    public static VideoRecordingPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<en.k_2<IdCaptureKitAndroid>> provider2, Provider<IncodeSelfieFaceDetector> provider3, Provider<VideoRecordingContract.View> provider4, Provider<RecogManager> provider5) {
        VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(provider, provider2, provider3, provider4, provider5);
        int i = guardSeed + 119;
        guardState = i % 128;
        int i2 = i % 2;
        return videoRecordingPresenter_Factory;
    }

    /**
     * Builds a presenter straight from ready values, for callers that already hold the
     * dependencies; it makes no null checks of its own.
     */
    public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, en.k_2<IdCaptureKitAndroid> apiCall, IncodeSelfieFaceDetector incodeSelfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
        VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(incodeWelcomeRepository, apiCall, incodeSelfieFaceDetector, view, recogManager);
        int i = guardSeed + 31;
        guardState = i % 128;
        int i2 = i % 2;
        return videoRecordingPresenter;
    }

    public final VideoRecordingPresenter getPresenter() {
        int i = guardState + 77;
        guardSeed = i % 128;
        int i2 = i % 2;
        // Calls each provider's get once per presenter, in argument order, so a provider that
        // creates new objects gives each presenter its own.
        VideoRecordingPresenter newInstance = newInstance(this.repositoryProvider.get(), this.idCaptureKitAndroidObservableProvider.get(), this.selfieFaceDetectorProvider.get(), this.viewProvider.get(), this.recogManagerProvider.get());
        int i3 = guardSeed + 53;
        guardState = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            return newInstance;
        }
        throw null;
    }

    @Override
    public final Object get() {
        int i = guardState + 1;
        guardSeed = i % 128;
        int i2 = i % 2;
        VideoRecordingPresenter presenter = getPresenter();
        int i3 = guardSeed + 13;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return presenter;
    }
}
