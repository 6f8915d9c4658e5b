/*
 * Same shape as a two-array byte transform, but a CipherKey also drives the result.
 */
package app.crypto3;

import app.crypto2.CipherKey;

public interface KeyedByteTransform {

    byte[] transform(final CipherKey key, final byte[] array1, final byte[] array2);
}
