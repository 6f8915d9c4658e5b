package hashing;

/** A message digest over a whole byte array. */
public interface Digest {
    byte[] computeDigest(byte[] data);
}
