package app.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;

import org.junit.Test;

/** The secret sent to the server is encrypted under the server's public key (PEM text). */
public class CertificateEncryptorTest {

    @Test
    public void onlyThePrivateKeyOpensTheSecret() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String pem = "-----BEGIN PUBLIC KEY-----\n"
                + Base64.getMimeEncoder().encodeToString(pair.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";

        byte[] coded = new CertificateEncryptor().encrypt(pem, new byte[] {1, 2, 3});

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
        assertArrayEquals(new byte[] {1, 2, 3}, cipher.doFinal(coded));
        assertNull(new CertificateEncryptor().encrypt("not a key", new byte[] {1}));
    }
}
