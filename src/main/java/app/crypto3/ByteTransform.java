/*
 * Maps two byte arrays to one resulting byte array.
 */
package app.crypto3;

public interface ByteTransform {

    byte[] transform(final byte[] array1, final byte[] array2);
}
