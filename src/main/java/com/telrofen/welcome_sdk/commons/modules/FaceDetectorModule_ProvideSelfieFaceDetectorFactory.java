/*
 * Supplies IncodeSelfieFaceDetector objects for a raw javax.inject Provider. get calls
 * getInstance, which reads an Application and a RecogManager from the stored providers and passes
 * them, with the module, to the static provideSelfieFaceDetector. That method delegates to the
 * module, which constructs a new detector, and rejects a null result through Dagger's
 * Preconditions.checkNotNullFromProvides. Two static counters shared by all instances start at
 * flowSeed 1 and flowCounter 0; every write adds an odd constant to the other counter, so
 * flowCounter stays even, flowSeed stays odd, and each check chooses the returning branch.
 */
package com.telrofen.welcome_sdk.commons.modules;

import dagger.internal.Preconditions;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

import javax.inject.Provider;

public final class FaceDetectorModule_ProvideSelfieFaceDetectorFactory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowSeed = 1;
    private static int flowCounter;
    private final FaceDetectorModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<RecogManager> recogManagerProvider;

    public FaceDetectorModule_ProvideSelfieFaceDetectorFactory(
            FaceDetectorModule module,
            Provider<Application> applicationProvider,
            Provider<RecogManager> recogManagerProvider
    ) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.recogManagerProvider = recogManagerProvider;
    }

    public static FaceDetectorModule_ProvideSelfieFaceDetectorFactory create(
            FaceDetectorModule module,
            Provider<Application> applicationProvider,
            Provider<RecogManager> recogManagerProvider) {
        FaceDetectorModule_ProvideSelfieFaceDetectorFactory factory = new FaceDetectorModule_ProvideSelfieFaceDetectorFactory(
                module,
                applicationProvider,
                recogManagerProvider
        );
        flowSeed = (flowCounter + 29) % 128;
        // flowCounter is even, so for example 0 + 29 = 29 is odd; bit is 41 and the factory is
        // returned directly.
        int bit = ((flowCounter + 29) % 2 == 0) ? 17 : 41;

        if (bit != 17) {
            return factory;
        }
        try {
            int quotient = 71 / 0;
            return factory;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static IncodeSelfieFaceDetector provideSelfieFaceDetector(
            FaceDetectorModule module,
            Application application,
            RecogManager recogManager) {
        flowSeed = (flowCounter + 37) % 128;
        int parity = (flowCounter + 37) % 2;

        IncodeSelfieFaceDetector detector = module.provideSelfieFaceDetector(application, recogManager);
        Preconditions.checkNotNullFromProvides(detector);
        flowSeed = (flowCounter + 21) % 128;
        int nextParity = (flowCounter + 21) % 2;

        return detector;
    }

    public final IncodeSelfieFaceDetector getInstance() {
        flowCounter = (flowSeed + 99) % 128;
        // flowSeed is odd, so for example 29 + 99 = 128 is even, and the first branch builds and
        // returns the detector. Java's definite assignment accepts detector being unset in the
        // else branch because that branch ends in a throw.
        boolean even = (flowSeed + 99) % 2 == 0;

        IncodeSelfieFaceDetector detector;
        if (even) {
            detector = provideSelfieFaceDetector(
                    module,
                    applicationProvider.get(),
                    recogManagerProvider.get()
            );
            flowSeed = (flowCounter + 87) % 128;
            int parity = (flowCounter + 87) % 2;

        } else {
            provideSelfieFaceDetector(module, applicationProvider.get(), recogManagerProvider.get());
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
        flowSeed = (flowCounter + 7) % 128;
        // flowCounter is even, so adding 7 gives an odd sum; even is false and the detector from
        // the else branch is returned.
        boolean even = (flowCounter + 7) % 2 == 0;

        IncodeSelfieFaceDetector detector;
        if (even) {
            detector = getInstance();
            try {
                int quotient = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }

        } else {
            detector = getInstance();
        }
        return detector;
    }
}
