/*
 * Base for cipher providers whose key comes from the subclass's createRolledKey; the context and
 * key string passed to createCipher are not used. It builds AES/CBC ciphers and initialises the
 * decryptor with the IV the encryptor chose, so the returned Encryptor can decrypt what it
 * encrypted. generateKey returns 16 fresh random bytes, an AES-128 key.
 */
package app.reporting2;

import android.annotation.SuppressLint;
import android.content.Context;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public abstract class RolledKeyCipherFactory implements CipherProvider {
    public static final Logger2 LOG = LoggerProvider.getLogger(RolledKeyCipherFactory.class);

    @Override
    public byte[] generateKey() {
        SecureRandom random = new SecureRandom();
        byte[] rawKey = new byte[16];
        random.nextBytes(rawKey);
        return new SecretKeySpec(rawKey, "AES").getEncoded();
    }

    @Override
    @SuppressLint("GetInstance")
    public Encryptor createCipher(Context context, String key) {
        SecretKeySpec spec = createRolledKey();
        Cipher encryptCipher = null;
        Cipher decryptCipher = null;

        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            encryptCipher.init(Cipher.ENCRYPT_MODE, spec);
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            // No IV is given to the encrypt init, so the cipher supplies one. The decrypt cipher
            // must be given that same IV, or the first block decrypts wrongly.
            decryptCipher.init(Cipher.DECRYPT_MODE, spec, new IvParameterSpec(encryptCipher.getIV()));

        } catch (GeneralSecurityException e) {
            // The exception is only logged. The Encryptor is then built from whichever ciphers
            // were assigned, and its constructor throws if both are still null.
            LOG.logException('e', "Failed creating AES Cipher encryption object using rolled key", e);
        }

        Encryptor encryptor = new Encryptor(encryptCipher, decryptCipher);
        return encryptor;
    }

    public abstract SecretKeySpec createRolledKey();
}
