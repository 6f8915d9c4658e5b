package crypto;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A message digest by number (0 MD5, 1 SHA-1, 2 SHA-256), fed in parts and read out into a buffer. */
public final class HashFunc {
    private static final String[] ALGORITHMS = {"MD5", "SHA-1", "SHA-256"};

    private final MessageDigest digest;

    public HashFunc(int algorithm) {
        try {
            digest = MessageDigest.getInstance(ALGORITHMS[algorithm]);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public void update(byte[] bytes, int length) {
        digest.update(bytes, 0, length);
    }

    public int getDigestSize() {
        return digest.getDigestLength();
    }

    /** Writes the digest of what was fed into the buffer's start and starts over. */
    public void doFinal(byte[] out) {
        byte[] result = digest.digest();
        System.arraycopy(result, 0, out, 0, result.length);
    }
}
