/*
 * Forwards platform fingerprint authentication callbacks to a FingerprintAuthCallback, converting
 * the result's CryptoObject into a CryptoHolder.
 */
package app.fingerprint;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintCallbackAdapter extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.FingerprintAuthCallback callback;

    public FingerprintCallbackAdapter(final FingerprintHelper.FingerprintAuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult result) {
        // The holder is null when the result carries no CryptoObject or the CryptoObject has no
        // cipher, signature or mac.
        this.callback.onSucceeded(new FingerprintHelper.FingerprintAuthResult(FingerprintHelper.FingerprintApi.wrapCryptoObject(FingerprintHelper.FingerprintApi.getCryptoObject(result))));
    }

    @Override
    public final void onAuthenticationFailed() {
        this.callback.onFailed();
    }

    @Override
    public final void onAuthenticationHelp(final int helpMsgId, final CharSequence helpString) {
        // Only the help text is forwarded; helpMsgId is dropped.
        this.callback.onHelp(helpString);
    }

    @Override
    public final void onAuthenticationError(final int errorCode, final CharSequence errString) {
        // Both the error code and the text reach the callback unchanged.
        this.callback.onError(errorCode, errString);
    }
}
