/*
 * Sets the presenter field of a FaceMatchActivity. The static injectFaceMatchPresenter writes a
 * given presenter directly and is what DaggerFaceMatchComponent uses; the instance form pulls a
 * presenter from its Provider on every injectMembers call.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FaceMatchActivity_MembersInjector implements MembersInjector<FaceMatchActivity> {
    // Counters feeding the parity checks in each method.
    private static int flowSeed = 1;
    private static int flowState;
    /**
     * Queried once per injectMembers call; whether activities share a presenter depends entirely
     * on what this provider returns.
     */
    private final Provider<FaceMatchPresenter> faceMatchPresenterProvider;

    public FaceMatchActivity_MembersInjector(Provider<FaceMatchPresenter> provider) {
        this.faceMatchPresenterProvider = provider;
    }

    public static MembersInjector<FaceMatchActivity> create(Provider<FaceMatchPresenter> provider) {
        FaceMatchActivity_MembersInjector faceMatchActivity_MembersInjector = new FaceMatchActivity_MembersInjector(provider);
        int i = flowSeed + 53;
        flowState = i % 128;
        if (i % 2 == 0) {
            return faceMatchActivity_MembersInjector;
        }
        throw null;
    }

    /**
     * Plain field write with no null check, so a null presenter is stored as is; the field is
     * reached directly because the activity is in the same package.
     */
    public static void injectFaceMatchPresenter(FaceMatchActivity faceMatchActivity, FaceMatchPresenter faceMatchPresenter) {
        int i = flowSeed + 97;
        int i1 = i % 128;
        flowState = i1;
        int i2 = i % 2 != 0 ? ')' : '>';
        faceMatchActivity.presenter = faceMatchPresenter;
        if (i2 == '>') {
            i1 += 61;
            flowSeed = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            throw null;
        }
        throw null;
    }

    @Override // injector.MembersInjector
    public final void injectMembers(FaceMatchActivity faceMatchActivity) {
        int i = flowState + 81;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            injectFaceMatchPresenter(faceMatchActivity, this.faceMatchPresenterProvider.get());
            throw null;
        }
        injectFaceMatchPresenter(faceMatchActivity, this.faceMatchPresenterProvider.get());
        int i2 = flowSeed + 47;
        flowState = i2 % 128;
        int i3 = i2 % 2;
    }
}
