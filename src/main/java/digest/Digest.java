/*
 * Interface for a digest that is fed bytes and reports its output size.
 */
package digest;

public interface Digest {
  void update(byte[] input);

  void updateRange(byte[] input, int limit);

  int getDigestSize();
}
