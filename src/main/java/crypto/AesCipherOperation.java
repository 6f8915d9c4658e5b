package crypto;

import app.cipher.CipherEngine;
import app.error.CipherException;

import javax.crypto.spec.SecretKeySpec;

/**
 * {@link CipherOperation} that runs the payload bytes held in {@link #store} through
 * {@link CipherEngine} with the given mode, key and IV.
 */
public final class AesCipherOperation extends CipherOperation {

    public CipherEngine.Mode mode;
    public SecretKeySpec key;
    public byte[] iv;

    public AesCipherOperation() {
        super(0);
    }

    @Override
    public final byte[] doEncrypt() throws CipherException {
        return new CipherEngine().process(mode, (byte[]) store, key, iv, false);
    }

    @Override
    public final byte[] doDecrypt() throws CipherException {
        return new CipherEngine().process(mode, (byte[]) store, key, iv, true);
    }

    @Override
    public final boolean isReady() {
        if (mode == null) return false;
        if ((byte[]) store == null) return false;
        return true;
    }
}
