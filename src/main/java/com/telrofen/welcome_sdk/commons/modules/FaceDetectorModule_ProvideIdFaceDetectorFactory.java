/*
 * Supplies IncodeIdFaceDetector objects for a raw javax.inject Provider. get calls getInstance,
 * which takes an Application and a RecogManager from the stored providers and passes them, with
 * the module, to the static provideIdFaceDetector. That method delegates to the module's
 * provideIdFaceDetector and passes the result to Dagger's Preconditions.checkNotNullFromProvides,
 * which throws on null. Each step also rewrites two static counters shared by all instances;
 * starting from flowCounter 0 and flowSeed 1, every write adds an odd constant to the other
 * counter. So flowCounter stays even, flowSeed stays odd, and each parity check picks the
 * non-throwing branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideIdFaceDetectorFactory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final FaceDetectorModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideIdFaceDetectorFactory(
            FaceDetectorModule module,
            Provider<Application> applicationProvider,
            Provider<RecogManager> recogManagerProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    public static FaceDetectorModule_ProvideIdFaceDetectorFactory create(
            FaceDetectorModule module,
            Provider<Application> applicationProvider,
            Provider<RecogManager> recogManagerProvider) {
        FaceDetectorModule_ProvideIdFaceDetectorFactory factory = new FaceDetectorModule_ProvideIdFaceDetectorFactory(
                module,
                applicationProvider,
                recogManagerProvider
        );
        flowSeed = (flowCounter + 23) % 128;
        // flowCounter is even, so for example 0 + 23 = 23 is odd, and create returns without
        // dividing by zero.
        if ((flowCounter + 23) % 2 == 0) {
            try {
                int quotient = 79 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return factory;
    }

    public static IncodeIdFaceDetector provideIdFaceDetector(FaceDetectorModule module,
                                                             Application application,
                                                             RecogManager recogManager) {
        flowSeed = (flowCounter + 105) % 128;
        // With flowCounter even the sum is odd, so branch is 52 and the throwing block below is
        // skipped.
        int branch = ((flowCounter + 105) % 2 == 0) ? 12 : 52;

        IncodeIdFaceDetector detector = module.provideIdFaceDetector(application, recogManager);
        Preconditions.checkNotNullFromProvides(detector);

        if (branch != 52) {
            try {
                int quotient = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return detector;
    }

    public final IncodeIdFaceDetector getInstance() {
        flowCounter = (flowSeed + 31) % 128;
        // flowSeed is odd, so for example 23 + 31 = 54 is even; breakPoint is 16 and the else
        // branch builds the detector without throwing.
        int breakPoint = ((flowSeed + 31) % 2) != 0 ? 61 : 16;

        IncodeIdFaceDetector detector;

        if (breakPoint != 16) {
            detector = provideIdFaceDetector(module, applicationProvider.get(), recogManagerProvider.get());
            try {
                int quotient = 31 / 0;
            } catch (Throwable e) {
                throw e;
            }

        } else {
            detector = provideIdFaceDetector(module, applicationProvider.get(), recogManagerProvider.get());
        }

        flowSeed = (flowCounter + 65) % 128;
        // flowCounter is even, so adding 65 gives an odd sum and exitBranch is 0.
        int exitBranch = ((flowCounter + 65) % 2 == 0) ? 80 : 0;

        if (exitBranch != 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        return detector;
    }

    @Override
    public final Object get() {
        flowSeed = (flowCounter + 15) % 128;
        // flowCounter + 15 is odd, so even is false and get takes the else branch. Afterwards,
        // flowSeed (last set odd by getInstance) plus 65 is even, so no throw follows.
        boolean even = (flowCounter + 15) % 2 == 0;

        IncodeIdFaceDetector detector;

        if (even) {
            detector = getInstance();
            try {
                int quotient = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            detector = getInstance();
        }

        flowCounter = (flowSeed + 65) % 128;
        boolean odd = ((flowSeed + 65) % 2) != 0;

        if (odd) {
            try {
                int quotient = 5 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return detector;
    }
}
