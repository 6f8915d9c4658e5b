package app.crypto.digest;

import static org.junit.Assert.assertEquals;

import app.crypto2.CipherKey;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The HMAC-SHA3 transform that the signature verifiers key, and the SHA3 digest. */
public class HmacSha3Test {

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    @Test
    public void factoryMakesHmacSha3256() {
        byte[] mac = HmacFactory.INSTANCE.create(CipherKey.HMAC_SHA3).transform(
                "key".getBytes(StandardCharsets.UTF_8),
                "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.UTF_8));
        assertEquals("8c6e0683409427f8931711b10ca92a506eb1fafa48fadd66d76126f47ac2c333", hex(mac));
    }

    @Test
    public void macResetsBetweenCalls() {
        HmacSha3 hmac = new HmacSha3();
        byte[] key = "key".getBytes(StandardCharsets.UTF_8);
        byte[] input = "The quick brown fox jumps over the lazy dog".getBytes(StandardCharsets.UTF_8);
        hmac.transform(key, "other".getBytes(StandardCharsets.UTF_8));
        assertEquals("8c6e0683409427f8931711b10ca92a506eb1fafa48fadd66d76126f47ac2c333",
                hex(hmac.transform(key, input)));
    }

    @Test
    public void sha3DigestOfAbc() {
        assertEquals("3a985da74fe225b2045c172d6bd390bd855f086e3e9d525b46bfe24511431532",
                hex(new Sha3Digest().computeDigest("abc".getBytes(StandardCharsets.UTF_8))));
    }
}
