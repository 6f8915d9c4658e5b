package app.crypto5;

/**
 * Holds a static instance slot and the ByteCipher it carries; both start as null.
 */
public final class CipherRegistry {
    public static CipherRegistry INSTANCE;
    public ByteCipher cipher;
}
