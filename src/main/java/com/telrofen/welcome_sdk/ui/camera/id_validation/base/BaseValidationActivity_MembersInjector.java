/*
 * Injects an activity's two dependencies from Dagger providers: injectMembers first hands a
 * VideoStreamingManager to the camera-level injector, then stores a BaseValidationPresenter
 * through the static injectMBaseValidationPresenter. The static create factory only wraps the two
 * providers in a new injector. Every method also advances the shared static counters, keeping each
 * value it writes in 0..127 by taking it modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseValidationActivity_MembersInjector implements MembersInjector<BaseValidationActivity> {
    // Rolling counters that drive the opaque branch checks below.
    private static int stepCounter = 1;
    private static int stepCounterMirror = 0;
    /**
     * Each injectMembers call asks both providers for a value, so whether the activity gets a
     * shared or a fresh instance depends on how each provider is bound.
     */
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<BaseValidationPresenter> mBaseValidationPresenterProvider;

    public BaseValidationActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<BaseValidationPresenter> mBaseValidationPresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mBaseValidationPresenterProvider = mBaseValidationPresenterProvider;
    }

    public static MembersInjector<BaseValidationActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<BaseValidationPresenter> baseValidationPresenterProvider) {
        BaseValidationActivity_MembersInjector baseValidationActivity_MembersInjector = new BaseValidationActivity_MembersInjector(videoStreamingManagerProvider, baseValidationPresenterProvider);
        // From the initial stepCounterMirror of 0, i is 101, so stepCounter becomes 101 and the
        // odd value leads to the final return of the new injector.
        int i = stepCounterMirror + 101;
        stepCounter = i % 128;
        if (i % 2 == 0) {
            try {
                int i1 = 92 / 0;
                return baseValidationActivity_MembersInjector;
            } catch (Throwable e) {
                throw e;
            }
        }
        return baseValidationActivity_MembersInjector;
    }

    public static void injectMBaseValidationPresenter(BaseValidationActivity baseValidationActivity, BaseValidationPresenter baseValidationPresenter) {
        int i = stepCounter;
        int i1 = i + 93;
        stepCounterMirror = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 29;
        if (i2 == 0) {
            i3 = 67;
        }
        // The presenter is written straight into the activity's field, so that field must stay
        // visible to this package.
        baseValidationActivity.presenter = baseValidationPresenter;
        if (i3 == 29) {
            throw null;
        }
        i += 125;
        stepCounterMirror = i % 128;
        if (i % 2 != 0) {
            try {
                int i5 = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final void injectMembers(BaseValidationActivity baseValidationActivity) {
        int i = stepCounter + 21;
        stepCounterMirror = i % 128;
        int i1 = i % 2;
        // The VideoStreamingManager is injected before the presenter, and each value is taken from
        // its provider at this call.
        CameraActivity_MembersInjector.injectVideoStreamingManager(baseValidationActivity, this.videoStreamingManagerProvider.get());
        injectMBaseValidationPresenter(baseValidationActivity, this.mBaseValidationPresenterProvider.get());
        int i2 = stepCounter + 33;
        stepCounterMirror = i2 % 128;
        i2 %= 2;
    }
}
