/*
 * Builds IncodeIdFaceDetector objects for a raw javax.inject Provider: get calls getInstance,
 * which takes a RecogManager from the stored provider and hands it to newInstance, which
 * constructs a new detector each time. Every method also rewrites two static counters shared by
 * all instances. Starting at flowCounter 0 and flowSeed 1, each write adds an odd constant to the
 * other counter, so flowCounter stays even and flowSeed stays odd.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl;

import com.telrofen.welcome_sdk.commons.RecogManager;

import javax.inject.Provider;

public final class IncodeIdFaceDetector_Factory implements Provider {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int flowCounter;
    private static int flowSeed = 1;
    private final Provider<RecogManager> recogManagerProvider;

    public IncodeIdFaceDetector_Factory(Provider<RecogManager> recogManagerProvider) {
        this.recogManagerProvider = recogManagerProvider;
    }

    public static IncodeIdFaceDetector_Factory create(Provider<RecogManager> recogManagerProvider) {
        IncodeIdFaceDetector_Factory factory = new IncodeIdFaceDetector_Factory(recogManagerProvider);
        flowCounter = (flowSeed + 107) % 128;
        // With flowSeed odd, the sum is even (for example 1 + 107 = 108), so the factory is
        // returned; changing the parity of the constant would make the throw reachable.
        if ((flowSeed + 107) % 2 == 0) {
            return factory;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static IncodeIdFaceDetector newInstance(RecogManager recogManager) {
        IncodeIdFaceDetector detector = new IncodeIdFaceDetector(recogManager);
        flowCounter = (flowSeed + 113) % 128;
        if ((flowSeed + 113) % 2 != 0) {
            try {
                int quotient = 19 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return detector;
    }

    public final IncodeIdFaceDetector getInstance() {
        flowSeed = (flowCounter + 105) % 128;
        int parity = (flowCounter + 105) % 2;

        IncodeIdFaceDetector detector = newInstance(this.recogManagerProvider.get());
        flowCounter = (flowSeed + 81) % 128;
        if ((flowSeed + 81) % 2 != 0) {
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
        flowSeed = (flowCounter + 41) % 128;
        // flowCounter is even, so for example 108 + 41 = 149 is odd, and this branch returns the
        // detector every time.
        if ((flowCounter + 41) % 2 != 0) {
            return getInstance();
        }
        getInstance();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
