/*
 * Checked exception whose message must be non-empty, because the message passes through
 * checkNotEmpty before the superclass receives it.
 */
package app.validation;

import androidx.biometric.r0_2;

import app.core.ConfigurationProcessor;

import com.google.android.gms.common.internal.Preconditions;

public class ValidationException extends Exception {
    /**
     * Leaves the message null and skips the non-empty check.
     */
    @Deprecated
    public ValidationException() {
    }

    public ValidationException(String str) {
        super(checkMessage(str));
    }

    /**
     * A null or empty str makes checkNotEmpty throw IllegalArgumentException with a decoded
     * message, so the exception is never built.
     */
    private static String checkMessage(String str) {
        int seed = ConfigurationProcessor.getSeed();
        return Preconditions.checkNotEmpty(str, ConfigurationProcessor.decodeText(77, 3, seed * 4 % seed != 0 ? r0_2.A(13, 7, "") : ""));
    }
}
