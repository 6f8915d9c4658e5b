package com.telrofen.welcome_sdk.data.secure;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;

/**
 * Key material and wire format of FieldEncryptor: a random salt gives the key, and an encrypted
 * field travels as salt:iv:ciphertext, each part in Base64, so the receiver can derive the key again.
 */
public class EncryptionHelper {
    private static final int SALT_SIZE = 16;
    private static final int IV_SIZE = 16;
    private static final int KEY_SIZE = 16;
    private static final String SEPARATOR = ":";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A fresh salt and the key it gives. */
    public KeyMaterial getKeyMaterial() throws NoSuchAlgorithmException {
        byte[] salt = new byte[SALT_SIZE];
        RANDOM.nextBytes(salt);
        String encodedSalt = Base64.encodeToString(salt, Base64.NO_WRAP);
        return new KeyMaterial(encodedSalt, deriveKey(encodedSalt));
    }

    /** salt:iv:ciphertext */
    public String encode(byte[] cipherText, byte[] iv, String salt) {
        return salt + SEPARATOR + Base64.encodeToString(iv, Base64.NO_WRAP) + SEPARATOR
                + Base64.encodeToString(cipherText, Base64.NO_WRAP);
    }

    public static byte[] generateIv() {
        byte[] iv = new byte[IV_SIZE];
        RANDOM.nextBytes(iv);
        return iv;
    }

    public static byte[] extractKey(String encrypted) {
        try {
            return deriveKey(part(encrypted, 0));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] extractIv(String encrypted) {
        return Base64.decode(part(encrypted, 1), Base64.NO_WRAP);
    }

    public static byte[] extractCipherText(String encrypted) {
        return Base64.decode(part(encrypted, 2), Base64.NO_WRAP);
    }

    private static String part(String encrypted, int index) {
        String[] parts = encrypted.split(SEPARATOR);
        if (parts.length != 3) {
            throw new IllegalArgumentException("not salt:iv:ciphertext");
        }
        return parts[index];
    }

    private static byte[] deriveKey(String salt) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(salt.getBytes(StandardCharsets.UTF_8));
        return Arrays.copyOf(digest, KEY_SIZE);
    }
}
