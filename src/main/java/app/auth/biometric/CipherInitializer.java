/*
 * Prepares the cipher behind a fingerprint crypto object. It obtains a Cipher instance, loads the
 * given Android key store, fetches a secret key and initialises the cipher for encryption. On
 * success it returns true and leaves the cipher in its public field for BiometricAuthenticator to
 * wrap. Each failure is reported through the authenticator's onError, and the method returns
 * false.
 */
package app.auth.biometric;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.messages.Strings2;
import app.template.StringTable;

import unnamed.StringDecoder;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public final class CipherInitializer {

    /**
     * Assigned as soon as getInstance succeeds, but ready for use only when initCipher returns
     * true.
     */
    public Cipher cipher;

    @TargetApi(Build.VERSION_CODES.M)
    public boolean initCipher(KeyStore keyStore, BiometricAuthenticator biometricAuthenticator) {
        try {
            int seed = StringTable.getSeed();
            // A failure here reports code 1 before the key store is touched.
            cipher = Cipher.getInstance(StringTable.decodeText(2, seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(118, 40, "") : ""));
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            biometricAuthenticator.onError(1);
            return false;
        }
        try {
            // The key store is loaded with no input parameter before the key lookup; getKey is
            // called with no password.
            keyStore.load(null);
            int seed = StringTable.getSeed();
            SecretKey key = (SecretKey) keyStore.getKey(StringTable.decodeText(2, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(55, 50, "")), null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            Strings2 strings = Strings2.getInstance();
            int seed = StringTable.getSeed();
            strings.logMessage(StringTable.decodeText(2, seed * 5 % seed != 0 ? StringDecoder.decode(10, "") : ""));
            biometricAuthenticator.onError(104);
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException
                | NoSuchAlgorithmException | InvalidKeyException e) {
            // Every other key store or key failure is reported as code 1.
            biometricAuthenticator.onError(1);
        }

        return false;
    }

}
