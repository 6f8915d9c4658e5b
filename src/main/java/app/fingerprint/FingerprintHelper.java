/*
 * Wraps the platform FingerprintManager for hardware checks, enrollment checks and authentication.
 * Each instance method fetches the manager from the stored context and treats a missing
 * fingerprint feature as false or as doing nothing. CryptoHolder carries a Signature, Cipher or
 * Mac and is converted to and from the platform CryptoObject by FingerprintApi. FingerprintApi's
 * methods take Object parameters and cast them inside. authenticate2 turns a Lock2 into a
 * CancellationSignal and routes platform callbacks to a FingerprintAuthCallback through
 * FingerprintCallbackAdapter.
 */
package app.fingerprint;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import app.signal.Lock2;

@Deprecated
public final class FingerprintHelper {

    /**
     * Subclasses must implement onError, onFailed and onSucceeded; overriding onHelp is optional.
     */
    public static abstract class FingerprintAuthCallback {
        public abstract void onError(int errMsgId, CharSequence errString);
        public abstract void onFailed();
        public void onHelp(CharSequence helpString) {
            // Empty implementation
        }
        public abstract void onSucceeded(FingerprintAuthResult result);
    }

    /**
     * Each constructor sets exactly one field and leaves the other two null, so a holder carries a
     * single crypto primitive.
     */
    public static final class CryptoHolder {
        public final Signature signature;
        public final Cipher cipher;
        public final Mac mac;

        public CryptoHolder(final Signature signature) {
            this.signature = signature;
            cipher = null;
            mac = null;
        }

        public CryptoHolder(final Cipher cipher) {
            signature = null;
            this.cipher = cipher;
            mac = null;
        }

        public CryptoHolder(final Mac mac) {
            signature = null;
            cipher = null;
            this.mac = mac;
        }
    }

    public static final class FingerprintAuthResult {
        public final CryptoHolder cryptoObject;

        public FingerprintAuthResult(final CryptoHolder cryptoObject) {
            this.cryptoObject = cryptoObject;
        }
    }

    /**
     * Parameters typed Object are cast to FingerprintManager types, so passing any other type
     * throws ClassCastException.
     */
    public static final class FingerprintApi {
        public static FingerprintManager getFingerprintManager(Context context) {
            // Returns null when the device lacks the fingerprint feature, and every caller in this
            // class checks for that.
            if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                return context.getSystemService(FingerprintManager.class);
            }
            return null;
        }

        /**
         * Tries cipher, then signature, then mac, and wraps the first that is non-null. The result
         * is null for a null input or when all three are null.
         */
        public static CryptoHolder wrapCryptoObject(final Object cryptoObjectHolder) {
            final FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) cryptoObjectHolder;
            if (cryptoObject == null) return null;
            if (cryptoObject.getCipher() != null) return new CryptoHolder(cryptoObject.getCipher());
            if (cryptoObject.getSignature() != null) return new CryptoHolder(cryptoObject.getSignature());
            if (cryptoObject.getMac() != null) return new CryptoHolder(cryptoObject.getMac());
            return null;
        }

        /**
         * Uses the same cipher, signature, mac order as wrapCryptoObject, so wrapping and
         * unwrapping a holder keeps its kind.
         */
        public static FingerprintManager.CryptoObject unwrapCryptoObject(final CryptoHolder cryptoHolder) {
            if (cryptoHolder == null) return null;
            if (cryptoHolder.cipher != null) return new FingerprintManager.CryptoObject(cryptoHolder.cipher);
            if (cryptoHolder.signature != null) return new FingerprintManager.CryptoObject(cryptoHolder.signature);
            if (cryptoHolder.mac != null) return new FingerprintManager.CryptoObject(cryptoHolder.mac);
            return null;
        }

        public static boolean isHardware(final Object fingerprintManager) {
            return ((FingerprintManager) fingerprintManager).isHardwareDetected();
        }

        public static boolean hasEnrolled(final Object fingerprintManager) {
            return ((FingerprintManager) fingerprintManager).hasEnrolledFingerprints();
        }

        /**
         * Flags and handler go to the platform unchanged; authenticate2 passes 0 and null.
         */
        public static void authenticate(final Object fingerprintManager, final Object bundle, final CancellationSignal cancel, final int flags, final Object callback, final Handler handler) {
            ((FingerprintManager) fingerprintManager).authenticate((FingerprintManager.CryptoObject) bundle, cancel, flags, (FingerprintManager.AuthenticationCallback) callback, handler);
        }

        public static FingerprintManager.CryptoObject getCryptoObject(final Object result) {
            return ((FingerprintManager.AuthenticationResult) result).getCryptoObject();
        }
    }
    public final Context context;

    public FingerprintHelper(final Context context) {
        this.context = context;
    }

    /**
     * False both when the feature is absent and when the manager reports no hardware.
     */
    public final boolean isHardwareDetected2() {
        final FingerprintManager fingerprintManager = FingerprintApi.getFingerprintManager(this.context);
        return fingerprintManager != null && FingerprintApi.isHardware(fingerprintManager);
    }

    /**
     * False when the feature is absent or no fingerprint is enrolled.
     */
    public final boolean hasEnrolledFingerprints2() {
        final FingerprintManager fingerprintManager = FingerprintApi.getFingerprintManager(this.context);
        return fingerprintManager != null && FingerprintApi.hasEnrolled(fingerprintManager);
    }

    /**
     * Does nothing when the feature is absent, so the callback is never invoked in that case. A
     * null cancel means the request cannot be cancelled.
     */
    public final void authenticate2(final CryptoHolder cryptoObject, final Lock2 cancel, final FingerprintAuthCallback callback) {
        final FingerprintManager fingerprintManager = FingerprintApi.getFingerprintManager(this.context);
        if (fingerprintManager != null) {
            CancellationSignal cancellationSignal;
            if (cancel != null) {
                synchronized (cancel) {
                    // Create the platform signal lazily and cancel it right away if cancellation was already requested
                    if (cancel.signalObject == null) {
                        final CancellationSignal signal = cancel.signalObject = Lock2.Signals.create();
                        if (cancel.canceled) {
                            Lock2.Signals.cancel(signal);
                        }
                    }
                    // Later calls with the same Lock2 reuse the signal created on the first call
                    // instead of making a new one.
                    cancellationSignal = cancel.signalObject;
                }
            } else {
                cancellationSignal = null;
            }
            // A null cryptoObject is unwrapped to a null CryptoObject, which authenticates without
            // a crypto operation.
            FingerprintApi.authenticate(fingerprintManager, FingerprintApi.unwrapCryptoObject(cryptoObject), cancellationSignal, 0, new FingerprintCallbackAdapter(callback), null);
        }
    }
}
