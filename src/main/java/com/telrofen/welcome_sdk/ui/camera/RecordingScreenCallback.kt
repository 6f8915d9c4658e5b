/*
 * Receives recorder lifecycle callbacks through ScanHost but keeps no recording state; each
 * callback only updates the two shared counters, which stay between 0 and 127 through the modulo.
 * Whether a callback returns normally or throws depends on the parity of a counter sum, so the
 * result depends on the order of earlier callbacks.
 */
package com.telrofen.welcome_sdk.ui.camera

import recorder.ScanHost

/**
 * Screen recorder listener; its callbacks only advance the branch counters.
 */
class RecordingScreenCallback  : ScanHost {

    companion object {
        private var phase: Int = 1
        private var step: Int = 0
    }

    override fun HBRecorderOnComplete() {

        // Returns for an odd sum and throws NullPointerException for an even one.
        val next = step + 103
        phase = next % 128
        val branch = if (next % 2 == 0) {
            86;
        } else {
            81;
        }

        if (branch != 86) {
            return;
        } else {
            throw NullPointerException();
        }
    }

    override fun HBRecorderOnError(errorCode: Int, reason: String) {

        step = (phase + 13) % 128;
        val next = phase + 29;

        step = next % 128;
        val failing = if (next % 2 != 0) {
            true;
        } else {
            false;
        }

        if (failing) {
            val dividend = 23;
            val divisor = 0;

            dividend / divisor;
        } else {
            return;
        }
    }

    override fun HBRecorderOnPause() {

        // Returns for an even sum and throws NullPointerException for an odd one.
        val next = phase + 103;
        step = next % 128;
        if (next % 2 == 0) {
            return;
        }
        throw NullPointerException();
    }

    override fun HBRecorderOnResume() {
        // Only phase changes here; the parity is computed but not used.
        val next = step + 93;
        val wrapped = next % 128;
        phase = wrapped;
        val parity = (next % 2);
    }

    override fun HBRecorderOnStart() {

        val next = phase + 97;
        step = next % 128;
        val parity = (next % 2);
    }
}
