/*
 * Hands out one lazily created shared instance whose SecureRandom supplies ints built from four
 * random bytes read big-endian, so any int, negatives included, can be returned.
 */
package app.security.codec;

import java.nio.ByteBuffer;
import java.security.SecureRandom;

public final class RandomSource {
  public static RandomSource instance;
  public final SecureRandom random = new SecureRandom();

  public static RandomSource getInstance() {
    if (instance == null) {
      instance = new RandomSource();
    }
    return instance;
  }

  public final int nextRandomInt() {
    byte[] bytes = new byte[4];
    this.random.nextBytes(bytes);
    return ByteBuffer.wrap(bytes).getInt();
  }
}
