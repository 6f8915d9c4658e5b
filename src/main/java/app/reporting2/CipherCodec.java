package app.reporting2;

/**
 * Transforms byte arrays, and turns a string value into bytes.
 */
public interface CipherCodec {
    byte[] process(byte[] data);

    byte[] decodeString(String value);
}
