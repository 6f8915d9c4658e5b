/*
 * Constructs face detectors from a RecogManager, returning a new IncodeIdFaceDetector or a new
 * IncodeSelfieFaceDetector. Two static counters start at getInstance 0 and newInstance 1, and each
 * method writes one from the other using an odd constant, so getInstance stays even and
 * newInstance stays odd.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;

public class FaceDetectorModule {
    // Branch counters advanced on every call; some parities lead to a deliberate throw.
    private static int getInstance;
    private static int newInstance = 1;

    public IncodeIdFaceDetector provideIdFaceDetector(Application application, RecogManager recogManager) {
        IncodeIdFaceDetector d1 = new IncodeIdFaceDetector(recogManager);
        newInstance = (getInstance + 83) % 128;
        // getInstance is even, so for example 0 + 83 = 83 is odd, and d1 is returned.
        if ((getInstance + 83) % 2 != 0) {
            return d1;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public IncodeSelfieFaceDetector provideSelfieFaceDetector(Application application, RecogManager recogManager) {
        IncodeSelfieFaceDetector d2 = new IncodeSelfieFaceDetector(recogManager);
        getInstance = (newInstance + 65) % 128;
        // newInstance is odd, so for example 1 + 65 = 66 is even, and the division is skipped.
        if ((newInstance + 65) % 2 != 0) {
            try {
                int quotient = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return d2;
    }
}
