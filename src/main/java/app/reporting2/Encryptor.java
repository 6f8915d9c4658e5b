/*
 * Wraps an encrypt cipher and an optional decrypt cipher to turn bytes or strings into encrypted
 * bytes or Base64 text, and Base64 back into text. process is the single encryption path:
 * encryptToBase64, encryptBytesToBase64 and decodeString all funnel through it, while
 * decryptFromBase64 uses the separate decrypt cipher. Cipher and Base64 failures surface as
 * ExceptionWrapper. A null input yields null from every public method, except that
 * decryptFromBase64 first insists on a decrypt cipher.
 */
package app.reporting2;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import tasks.ExceptionWrapper;

public final class Encryptor implements CipherCodec {

    public static final Logger2 LOG = LoggerProvider.getLogger(Encryptor.class);

    public static final Charset UTF8 = Charset.forName("UTF-8");

    public final Cipher encryptCipher;
    public final Cipher decryptCipher;

    public Encryptor(Cipher encryptCipher, Cipher decryptCipher) {
        // Only the case where both are null is rejected, so an encrypt-only instance with a null
        // decryptCipher is accepted.
        if (null == encryptCipher && null == decryptCipher) {
            throw new NullPointerException("Cipher encryption expected at least an encryption cipher");
        }

        this.encryptCipher = encryptCipher;
        this.decryptCipher = decryptCipher;
    }

    @Override
    public byte[] process(byte[] data) {
        if (null == data) {
            return null;
        }

        byte[] dataToSend;

        // Encrypt the data
        try {
            LOG.log('d', "About to encrypt %d bytes", data.length);
            // doFinal processes the whole array in one call and resets the cipher to its
            // initialised state, so the same instance serves the next call.
            dataToSend = encryptCipher.doFinal(data);
            LOG.flush();
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            LOG.log('e', "failed encrypting %d bytes", data.length);
            throw new ExceptionWrapper(e);
        }

        return dataToSend;
    }

    public String encryptToBase64(String key) {
        if (null == key) {
            return null;
        }

        // The string is encoded as UTF-8 before encryption, so non-ASCII text gives the same bytes
        // on every platform.
        byte[] encrypt = process(key.getBytes(UTF8));
        String base64Block;
        try {
            // NO_WRAP keeps the Base64 output on a single line with no trailing newline.
            base64Block = Base64.encodeToString(encrypt, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new ExceptionWrapper(e);
        }
        LOG.log('d', "data encrypted and encoded to base 64. successfully new block : %d", base64Block.length());
        return base64Block;
    }

    public String encryptBytesToBase64(byte[] key) {
        if (null == key) {
            return null;
        }

        byte[] encrypt = process(key);
        String base64Block;
        try {
            base64Block = Base64.encodeToString(encrypt, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new ExceptionWrapper(e);
        }
        LOG.log('d', "data encrypted and encoded to base 64. successfully new block : %d", base64Block.length());
        return base64Block;
    }


    public String decryptFromBase64(String data) {
        if (null == decryptCipher) {
            throw new ExceptionWrapper("Can't decrypt, missing private key");
        }

        if (null == data) {
            return null;
        }

        byte[] bytes;
        try {
            // Malformed Base64 makes decode throw, and that exception is rethrown wrapped like the
            // cipher errors.
            bytes = Base64.decode(data, Base64.NO_WRAP);
        } catch (RuntimeException e) {
            throw new ExceptionWrapper(e);
        }

        final byte[] decrypt;

        if (null == bytes) {
            decrypt = null;
        } else {
            // Decrypt the data

            try {
                LOG.log('d', "About to decrypt %d bytes", bytes.length);
                // A wrong key or corrupted input shows up here as BadPaddingException and is
                // wrapped, never returned as garbage text.
                decrypt = decryptCipher.doFinal(bytes);
            } catch (IllegalBlockSizeException | BadPaddingException e) {
                LOG.log('e', "failed decrypting %d bytes", bytes.length);
                throw new ExceptionWrapper(e);
            }
        }

        if (null != decrypt) {
            // The plaintext is decoded with the platform default charset, not the UTF8 constant
            // used for encryption.
            String text = new String(decrypt);
            LOG.log('d', "Data decrypted. successfully data size %d", text.length());
            return text;
        } else {
            LOG.log('d', "Failed decrypting data");
            return null;
        }

    }


    @Override
    public byte[] decodeString(String value) {
        // Despite its name, this encrypts: the string's bytes in the default charset go through
        // process, never through the decrypt cipher.
        return null == value ? null : process(value.getBytes());
    }
}
