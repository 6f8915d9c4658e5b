/*
 * Supplies selfie presenters for dependency injection. Each get call asks the four stored
 * providers for a repository, face detector, recognition manager and view, then passes them to
 * newInstance, which calls the presenter constructor. create and newInstance are static, so
 * callers can build the factory or a presenter without a provider chain. All instances share the
 * two static counters, and every call rewrites them modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import javax.inject.Provider;

public final class SelfiePresenter_Factory implements javax.inject.Provider {
    // Counters that only steer the control flow; the results do not depend on them.
    private static int cameraFacingState = 0;
    private static int valueState = 1;
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;
    private final Provider<RecogManager> recogManagerProvider;
    private final Provider<IncodeSelfieFaceDetector> faceDetectorProvider;
    private final Provider<SelfieContract.View> viewProvider;

    /**
     * Parameters arrive in the order repository, detector, recognition manager, view, the same
     * order that newInstance and the presenter constructor use.
     */
    public SelfiePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.faceDetectorProvider = faceDetectorProvider;
        this.recogManagerProvider = recogManagerProvider;
        this.viewProvider = viewProvider;
    }

    public static SelfiePresenter_Factory create(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider, Provider<IncodeSelfieFaceDetector> faceDetectorProvider, Provider<RecogManager> recogManagerProvider, Provider<SelfieContract.View> viewProvider) {
        SelfiePresenter_Factory selfiePresenter_Factory = new SelfiePresenter_Factory(incodeWelcomeRepositoryProvider, faceDetectorProvider, recogManagerProvider, viewProvider);
        int i = cameraFacingState + 15;
        // Starting from cameraFacingState 0, i is 15 and valueState becomes 15; 15 is odd, so the
        // condition picks 14 and the guarded block is skipped.
        valueState = i % 128;
        if ((i % 2 == 0 ? 79 : 14) != 14) {
            int trap = 30 / 0;
        }
        return selfiePresenter_Factory;
    }

    public static SelfiePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, IncodeSelfieFaceDetector incodeSelfieFaceDetector, RecogManager recogManager, SelfieContract.View view) {
        SelfiePresenter selfiePresenter = new SelfiePresenter(incodeWelcomeRepository, incodeSelfieFaceDetector, recogManager, view);
        int i = valueState + 25;
        cameraFacingState = i % 128;
        int parity = i % 2;
        return selfiePresenter;
    }

    public final SelfiePresenter createPresenter() {
        int i = cameraFacingState + 67;
        valueState = i % 128;
        int parity = i % 2;
        // Each provider's get runs once per presenter, so a provider that builds new objects gives
        // each presenter its own.
        SelfiePresenter newInstance = newInstance(this.incodeWelcomeRepositoryProvider.get(), this.faceDetectorProvider.get(), this.recogManagerProvider.get(), this.viewProvider.get());
        int j = valueState + 95;
        cameraFacingState = j % 128;
        // After create, a first get sets cameraFacingState to 76, valueState stays 15 through i =
        // 143, and newInstance sets cameraFacingState to 40. j is then 110, which is even, so the
        // condition picks 7 and the presenter is returned.
        if ((j % 2 != 0 ? 57 : 7) == 7) {
            return newInstance;
        }
        throw null;
    }

    @Override
    public final Object get() {
        SelfiePresenter createPresenter;
        int i = (valueState + 61) % 128;
        cameraFacingState = i;
        int parity = i % 2;
        createPresenter = createPresenter();
        // Continuing that trace, j is (110 + 71) % 128 = 53, which becomes valueState for the next
        // call.
        int j = (cameraFacingState + 71) % 128;
        valueState = j;
        int parityAfter = j % 2;
        return createPresenter;
    }
}
