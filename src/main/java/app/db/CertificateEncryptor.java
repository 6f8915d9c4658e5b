package app.db;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/** Encrypts a secret under the server's RSA public key (Base64 of the X.509 key, PEM lines allowed). */
public final class CertificateEncryptor {
    public static CertificateEncryptor instance;

    /** The data encrypted under the key, or null when the key can't be read or the encryption fails. */
    public byte[] encrypt(String publicKey, byte[] data) {
        try {
            String body = publicKey.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(body)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
