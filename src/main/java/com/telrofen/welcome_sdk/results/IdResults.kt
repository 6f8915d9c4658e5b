package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * This class holds the constants for the error while processing the image.
 *
 * RESULT_ERROR_UNKNOWN: Default result to be provided if the error is unknown.
 * RESULT_ERROR_CLASSIFICATION: Classification error.
 * FRONT_ID_RESULT_ERROR_NO_FACES_FOUND: Error if no faces on the front id are found.
 * RESULT_ERROR_GLARE: Error if glare was detected.
 * RESULT_ERROR_SHARPNESS: Error if blur / low sharpness was detected.
 * RESULT_ERROR_SHADOW: Error if shadow was detected.
 * PASSPORT_RESULT_ERROR_CLASSIFICATION: Classification error.
 * RESULT_EMULATOR_DETECTED: Error if the app detects that it's executed in an emulator.
 * RESULT_ERROR_READABILITY: Error if ID is not readable.
 * RESULT_ERROR_ADDRESS_STATEMENT: Error with the address statement outcome.
 * RESULT_OK: OK result after process finished successfully.
 */
@Keep
class IdResults {

    @Keep
    companion object {
        /**
         * Negative codes are used only for unknown errors and user cancellation; 0 means success,
         * and 1 to 11 are specific outcomes.
         */
        const val RESULT_ERROR_UNKNOWN = -1
        const val RESULT_USER_CANCELLED = -2

        const val RESULT_ERROR_CLASSIFICATION = 1
        const val FRONT_ID_RESULT_ERROR_NO_FACES_FOUND = 2
        const val RESULT_ERROR_GLARE = 3
        const val RESULT_ERROR_SHARPNESS = 4
        const val RESULT_ERROR_SHADOW = 5
        const val PASSPORT_RESULT_ERROR_CLASSIFICATION = 6
        /**
         * Declared out of numeric order. Every value from 1 to 11 is taken, so a new code needs an
         * unused value such as 12.
         */
        const val RESULT_EMULATOR_DETECTED = 9
        const val RESULT_ERROR_ADDRESS_STATEMENT = 7
        const val RESULT_ERROR_READABILITY = 8
        const val RESULT_ERROR_ID_TYPE_UNACCEPTABLE = 11
        const val RESULT_SKIPPED = 10

        /**
         * Callers compare against 0 to detect success, so this value must stay unique.
         */
        const val RESULT_OK = 0
    }
}
