package app.cipher;

import app.error.CipherException;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES over javax.crypto for crypto.AesCipherOperation: one call encrypts or decrypts a payload. */
public final class CipherEngine {

    public enum Mode {
        CBC("AES/CBC/PKCS5Padding"),
        GCM("AES/GCM/NoPadding");

        final String transformation;

        Mode(String transformation) {
            this.transformation = transformation;
        }
    }

    public byte[] process(Mode mode, byte[] data, SecretKeySpec key, byte[] iv, boolean decrypt) throws CipherException {
        try {
            Cipher cipher = Cipher.getInstance(mode.transformation);
            int op = decrypt ? Cipher.DECRYPT_MODE : Cipher.ENCRYPT_MODE;
            if (iv == null) {
                cipher.init(op, key);
            } else if (mode == Mode.GCM) {
                cipher.init(op, key, new GCMParameterSpec(128, iv));
            } else {
                cipher.init(op, key, new IvParameterSpec(iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new CipherException(String.valueOf(e.getMessage()));
        }
    }
}
