package app.crypto5;

/**
 * Maps one byte array to a resulting byte array in a single call.
 */
public interface ByteFilter {
    byte[] apply(byte[] bytes);
}
