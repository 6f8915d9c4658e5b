package app.crypto5;

/**
 * Transforms input bytes using a key byte array and returns the resulting bytes.
 */
public interface ByteCipher {
    byte[] apply(byte[] inputBytes, byte[] keyBytes);
}
