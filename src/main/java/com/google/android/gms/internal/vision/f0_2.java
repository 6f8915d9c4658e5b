package com.google.android.gms.internal.vision;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.datastore.preferences.protobuf.n;

/**
 * The stores' value cipher (not Play services vision's class): AES under a text key (the stores' d/b,
 * ScriptRunner's f/g/h with the transformation it names) or under raw key bytes (e, c, a). Coded
 * values are Base64 text. A text key or key bytes of another length are hashed (SHA-256) to 16 bytes.
 */
public final class f0_2 {
    private static final String DEFAULT = "AES/ECB/PKCS5Padding";
    private static final String BLOCK = "AES/CBC/PKCS5Padding";

    /** The payload IV (the server token), the preference key (settings slot 9) and the stored-value key. */
    public static byte[] a_5;
    public static byte[] b;
    public static byte[] c = new byte[16];

    private f0_2() {
    }

    /** Codes the value under the text key. */
    public static String d(String value, String key) {
        return f(value, key, DEFAULT);
    }

    /** Decodes a value that d coded under the same key; null stays null. */
    public static String b(String value, String key) {
        return h(value, key, DEFAULT);
    }

    /** Codes the value under the text key with the named transformation (the default one if none is named). */
    public static String f(String value, String key, String mode) {
        if (value == null) {
            return null;
        }
        byte[] out = run(mode, Cipher.ENCRYPT_MODE, keyBytes(key.getBytes(StandardCharsets.UTF_8)), null,
                value.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(out);
    }

    /** Decodes a value that f coded under the same key and transformation. */
    public static String h(String value, String key, String mode) {
        if (value == null) {
            return null;
        }
        byte[] out = run(mode, Cipher.DECRYPT_MODE, keyBytes(key.getBytes(StandardCharsets.UTF_8)), null,
                Base64.getDecoder().decode(value));
        return new String(out, StandardCharsets.UTF_8);
    }

    /** The read side of a versioned value: decodes as h does, under the version as key. */
    public static String g(String value, String version, String mode) {
        return h(value, version, mode);
    }

    /** Codes the bytes under the key bytes. */
    public static String e(byte[] data, byte[] key) {
        return Base64.getEncoder().encodeToString(run(DEFAULT, Cipher.ENCRYPT_MODE, keyBytes(key), null, data));
    }

    /** Decodes a block-coded value under the key bytes with the IV given as hex. */
    public static String c(String value, String ivHex, byte[] key) {
        if (value == null) {
            return null;
        }
        byte[] iv = ivHex == null || ivHex.isEmpty() ? null : n.n(ivHex);
        return new String(a(Base64.getDecoder().decode(value), key, iv, false, true), StandardCharsets.UTF_8);
    }

    /** Block cipher (CBC) over raw bytes: codes when encrypt is set, decodes otherwise; padded or not. */
    public static byte[] a(byte[] data, byte[] key, byte[] iv, boolean encrypt, boolean padded) {
        return run(padded ? BLOCK : "AES/CBC/NoPadding", encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                keyBytes(key), iv == null ? new byte[16] : keyBytes(iv), data);
    }

    private static byte[] run(String mode, int op, byte[] key, byte[] iv, byte[] data) {
        String transformation = mode == null || mode.isEmpty() ? DEFAULT : mode;
        try {
            Cipher cipher = Cipher.getInstance(transformation);
            SecretKeySpec spec = new SecretKeySpec(key, "AES");
            if (transformation.contains("/ECB/") || transformation.equals("AES")) {
                cipher.init(op, spec);
            } else {
                cipher.init(op, spec, new IvParameterSpec(iv == null ? new byte[16] : iv));
            }
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] keyBytes(byte[] key) {
        if (key != null && key.length == 16) {
            return key;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key == null ? new byte[0] : key);
            byte[] out = new byte[16];
            System.arraycopy(digest, 0, out, 0, 16);
            return out;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
