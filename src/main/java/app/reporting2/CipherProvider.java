package app.reporting2;

import android.content.Context;

/**
 * Builds an Encryptor from a key payload, or produces raw key bytes.
 */
public interface CipherProvider {
    Encryptor createCipher(Context context, String keyPayload);

    byte[] generateKey();
}
