/*
 * Registers the symmetric key manager and the Aead wrapper in KeyRegistry when the class is first
 * initialized. A registration failure makes class initialization fail.
 */
package app.crypto.keys;

import app.crypto.core.KeyRegistry;
import app.crypto.proto.InputField;

import java.security.GeneralSecurityException;

public final class KeyManagerRegistration {
    /**
     * Because it is assigned in the static block, it is not a compile-time constant, so reading it
     * triggers the registration.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SymmetricKeyManager().getKeyType();
        int configNameField = InputField.CONFIG_NAME_FIELD_NUMBER;
        try {
            KeyRegistry.registerKeyManager(new SymmetricKeyManager(), true);
            KeyRegistry.registerPrimitiveWrapper(new AeadWrapper());
        } catch (GeneralSecurityException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }
}
