/*
 * Builds an Encryptor from a Base64-encoded AES key. An encryption cipher is created on every
 * call, and a decryption cipher only when the factory was constructed with decrypting set. Both
 * ciphers are initialised from the same key spec, so output of one can be read by the other.
 */
package app.reporting2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import tasks.ExceptionWrapper;

public final class AesCipherFactory implements CipherProvider {

    public static final Logger2 LOG = LoggerProvider.getLogger(AesCipherFactory.class);

    /**
     * When false, createCipher leaves the decrypt cipher null, so the resulting Encryptor can
     * encrypt, but its decryptFromBase64 throws.
     */
    public final boolean decrypting;

    public AesCipherFactory(boolean decrypting) {
        this.decrypting = decrypting;
    }

    @Override
    @SuppressLint("GetInstance")
    public Encryptor createCipher(Context context, String key) {
        Cipher encryptCipher = null;
        Cipher decryptCipher = null;

        try {
            byte[] rawKey = Base64.decode(key, Base64.DEFAULT);

            SecretKeySpec spec = new SecretKeySpec(rawKey, 0, rawKey.length, "AES");

            encryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
            encryptCipher.init(Cipher.ENCRYPT_MODE, spec);
            if (decrypting) {
                decryptCipher = Cipher.getInstance("AES/ECB/PKCS5PADDING");
                decryptCipher.init(Cipher.DECRYPT_MODE, spec);
            }

        } catch (GeneralSecurityException e) {
            LOG.logException('e', "Failed creating AES Cipher encryption object", e);
            // A failure in cipher lookup or init is logged and rethrown wrapped, so createCipher
            // never returns an Encryptor built from a partly set-up cipher.
            throw new ExceptionWrapper(e);
        }

        return new Encryptor(encryptCipher, decryptCipher);
    }

    @Override
    public byte[] generateKey() {
        byte[] rawKey = Base64.decode((String) null, Base64.DEFAULT);
        return new SecretKeySpec(rawKey, 0, rawKey.length, "AES").getEncoded();
    }
}
