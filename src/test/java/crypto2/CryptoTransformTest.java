package crypto2;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** CryptoTransform digests its bytes with the algorithm it is given, through DigestCache's cached digest. */
public class CryptoTransformTest {

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }

    @Test
    public void sha3DigestsTheBytes() {
        byte[] out = new CryptoTransform().transform(DigestAlgorithm.SHA3, "abc".getBytes(StandardCharsets.US_ASCII));
        assertEquals("3a985da74fe225b2045c172d6bd390bd855f086e3e9d525b46bfe24511431532", hex(out));
    }

    @Test
    public void theCachedDigestStartsAfreshOnEachCall() {
        CryptoTransform transform = new CryptoTransform();
        transform.transform(DigestAlgorithm.SHA3, "abc".getBytes(StandardCharsets.US_ASCII));
        byte[] out = transform.transform(DigestAlgorithm.SHA3, new byte[0]);
        assertEquals("a7ffc6f8bf1ed76651c14756a061d662f580ff4de43b49fa82d80a4b80f8434a", hex(out));
    }
}
