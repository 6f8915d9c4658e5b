/*
 * Builds a lookup table from ScanResult constants to small case numbers, so that a switch can
 * branch on a ScanResult by indexing this array with its ordinal: SUCCESS maps to 1, FAILURE to 2
 * and TIMEOUT to 3.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;

class VideoRecordingPresenterSwitchMaps {
    /**
     * Sized to the number of ScanResult constants at runtime. Any constant not assigned below
     * keeps 0, which no case matches, so a switch on it takes its default branch.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult;
    private static int guardSeed;
    private static int guardState;

    static {
        guardSeed = 1;
        $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult = new int[ScanResult.values().length];
        // Each assignment sits in its own try. If a named constant is missing from the ScanResult
        // present at runtime, only that entry stays 0 and the others are still filled.
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.SUCCESS.ordinal()] = 1;
            int i = guardState + 57;
            guardSeed = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.FAILURE.ordinal()] = 2;
            int i = guardSeed + 3;
            guardState = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$video_selfie$ScanResult[ScanResult.TIMEOUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
