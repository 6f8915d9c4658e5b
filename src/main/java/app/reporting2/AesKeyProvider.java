package app.reporting2;

import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

public final class AesKeyProvider extends RolledKeyCipherFactory {
    public AesKeyProvider() {
        super();
    }

    @Override  // app.reporting2.RolledKeyCipherFactory
    public final SecretKeySpec createRolledKey() {
        // Each call yields a fresh random 16-byte key, which is AES-128.
        SecureRandom secureRandom = new SecureRandom();
        byte[] key = new byte[16];
        secureRandom.nextBytes(key);
        return new SecretKeySpec(key, "AES");
    }
}
