package app.reporting2;

import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import tasks.ExceptionWrapper;

public final class RsaCipherProvider implements CipherProvider {
    public static final Logger2 log;
    public static final OAEPParameterSpec OAEP_SPEC;
    public final boolean isPublic;
    public final String padding;

    static  {
        log = LoggerProvider.getLogger(RsaCipherProvider.class);
        // SHA-1 digest with MGF1 over SHA-1 and the default empty label; used only when padding is
        // "OAEPPadding".
        OAEP_SPEC = new OAEPParameterSpec("SHA-1", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);
    }

    public RsaCipherProvider(boolean isPublic) {
        super();
        this.isPublic = isPublic;
        // Padding is fixed here, so createCipherInstance always takes the plain init branch for
        // this class.
        this.padding = "PKCS1Padding";
    }

    /**
     * The payload is Base64 with default flags. Public keys must be X.509 encoded and private keys
     * PKCS#8, otherwise InvalidKeySpecException is thrown.
     */
    public static Key loadKey(String keyPayload, boolean isPublic) throws NoSuchAlgorithmException, InvalidKeySpecException {
        KeyFactory keyFactory;
        Key key;
        byte[] payload = Base64.decode(keyPayload, Base64.DEFAULT);
        EncodedKeySpec keySpec = isPublic ? new X509EncodedKeySpec(payload) : new PKCS8EncodedKeySpec(payload);
        String encryptionAlgorithm = "RSA";
        if(isPublic) {
            keyFactory = KeyFactory.getInstance(encryptionAlgorithm);
            key = keyFactory.generatePublic(keySpec);
        }
        else {
            keyFactory = KeyFactory.getInstance(encryptionAlgorithm);
            key = keyFactory.generatePrivate(keySpec);
        }

        return key;
    }

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE and 2 is DECRYPT_MODE. Any padding name other than the two
     * handled ones throws ExceptionWrapper, and security failures are logged and rethrown wrapped.
     */
    public static Cipher createCipherInstance(int mode, Key key, String padding) {
        try {
            Cipher cipher = Cipher.getInstance(String.format("RSA/ECB/%s", padding));
            if("OAEPPadding".equals(padding)) {
                cipher.init(mode, key, OAEP_SPEC);
            }
            else if("PKCS1Padding".equals(padding)) {
                cipher.init(mode, key);
            }
            else {
                throw new ExceptionWrapper(String.format("Unknown padding scheme %s", new Object[]{padding}));
            }

            return cipher;
        }
        catch(GeneralSecurityException e) {
            RsaCipherProvider.log.logMessage('e', "Failed creating Cipher encryption object %s", new Object[]{e.getMessage()});
            throw new ExceptionWrapper(e);
        }
    }

    @Override  // app.reporting2.CipherProvider
    public final Encryptor createCipher(Context context, String key) {
        boolean isPublic = this.isPublic;
        try {
            Key keyObj = RsaCipherProvider.loadKey(key, isPublic);
            final String padding = this.padding;

            // A public key yields only an encrypting cipher; a private key also gets a decrypting
            // cipher for the same key.
            if(isPublic) {
                return new Encryptor(RsaCipherProvider.createCipherInstance(Cipher.ENCRYPT_MODE, keyObj, padding), null);
            }

            return new Encryptor(RsaCipherProvider.createCipherInstance(Cipher.ENCRYPT_MODE, keyObj, padding), RsaCipherProvider.createCipherInstance(Cipher.DECRYPT_MODE, keyObj, padding));
        }
        catch(NoSuchAlgorithmException | InvalidKeySpecException e) {
            RsaCipherProvider.log.logMessage('e', "Exception %s when trying to generate public RSA key", new Object[]{e.getMessage()});
            throw new ExceptionWrapper("Could not init encryption keys");
        }
    }

    @Override  // app.reporting2.CipherProvider
    public final byte[] generateKey() {
        String key = null;
        boolean isPublic = this.isPublic;
        try {
            return RsaCipherProvider.loadKey(key, isPublic).getEncoded();
        }
        catch(GeneralSecurityException | NullPointerException e) {
            if(isPublic) {
                key = "PUBLIC";
            }
            else {
                key = "PRIVATE";
            }

            RsaCipherProvider.log.logMessage('e', "Could not initialize key type %s using key payload %s", new Object[]{key, null});
            return new byte[0];
        }
    }
}
