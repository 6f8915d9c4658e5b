package app.auth.biometric;

import java.security.KeyStore;
import java.security.KeyStoreException;

/**
 * The key store that holds the fingerprint login's key (BiometricAuthenticator.keyStoreProvider): the platform's
 * Android key store, loaded when first needed. The key's alias and parameters are hidden strings, so no key is made here.
 */
public final class ColumnSpec {
    public KeyStore keyStore;

    public void load() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
        } catch (KeyStoreException e) {
            keyStore = null;
        }
    }

    /** The key was invalidated (new fingerprints enrolled): the store is dropped and loaded anew next time. */
    public void clear() {
        keyStore = null;
    }
}
