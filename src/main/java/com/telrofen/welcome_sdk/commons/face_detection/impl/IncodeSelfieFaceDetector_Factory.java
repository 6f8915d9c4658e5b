/*
 * Builds IncodeSelfieFaceDetector objects for a raw javax.inject Provider: get calls getInstance,
 * which takes a RecogManager from the stored provider and passes it to newInstance to construct a
 * new detector. Each method updates two static counters shared by all instances. Starting from
 * flowCounter 0 and flowSeed 1, every write keeps flowCounter even and flowSeed odd, and that
 * decides which branch each parity check takes.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeSelfieFaceDetector_Factory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeSelfieFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    public static IncodeSelfieFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
        IncodeSelfieFaceDetector_Factory factory = new IncodeSelfieFaceDetector_Factory(recogManagerProvider);
        flowSeed = (flowCounter + 71) % 128;
        int parity = (flowCounter + 71) % 2;
        return factory;
    }

    public static IncodeSelfieFaceDetector newInstance(RecogManager recogManager) {
        IncodeSelfieFaceDetector detector = new IncodeSelfieFaceDetector(recogManager);
        flowCounter = (flowSeed + 7) % 128;
        boolean odd = (flowSeed + 7) % 2 != 0;
        // flowSeed is odd, so flowSeed + 7 is even (for example 7 + 7 = 14), and the division by
        // zero is skipped.
        if (odd) {
            try {
                int quotient = 15 / 0;
            } catch (Throwable e) {
                throw e;
            }
            return detector;
        }
        return detector;
    }

    public final IncodeSelfieFaceDetector getInstance() {
        flowSeed = (flowCounter + 7) % 128;
        int parity = (flowCounter + 7) % 2;
        IncodeSelfieFaceDetector detector = newInstance(this.recogManagerProvider.get());
        flowSeed = (flowCounter + 81) % 128;
        int nextParity = (flowCounter + 81) % 2;
        return detector;
    }

    @Override
    public final Object get() {
        flowSeed = (flowCounter + 95) % 128;
        int parity = (flowCounter + 95) % 2;

        IncodeSelfieFaceDetector detector = getInstance();
        flowSeed = (flowCounter + 71) % 128;
        // flowCounter stays even, so for example 14 + 71 = 85 is odd, and the detector is returned
        // without the throw.
        if ((flowCounter + 71) % 2 == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return detector;
    }
}
