package app.crypto2;

/** The keyed transforms that the cipher pipeline knows. */
public enum CipherKey {
    HMAC_SHA3
}
