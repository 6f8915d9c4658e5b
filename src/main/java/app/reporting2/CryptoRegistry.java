package app.reporting2;

import android.annotation.SuppressLint;

import java.util.HashMap;

public final class CryptoRegistry {
    public static final HashMap ALGORITHM_NAMES;
    public static final CryptoRegistry INSTANCE;
    public final HashMap generators;
    public final HashMap cache;

    static  {
        // These codes match the keys registered in generators; the names are descriptive only.
        HashMap algorithmNames = new HashMap();
        ALGORITHM_NAMES = algorithmNames;
        algorithmNames.put(1, "Symmetric AES Algorithm Generator from provided key");
        CryptoRegistry.ALGORITHM_NAMES.put(5, "Symmetric AES Algorithm Generator from provided key, support decryption");
        CryptoRegistry.ALGORITHM_NAMES.put(2, "Symmetric AES key Generator");
        CryptoRegistry.ALGORITHM_NAMES.put(3, "Symmetric RSA Algorithm Generator from public key");
        CryptoRegistry.ALGORITHM_NAMES.put(4, "Symmetric RSA Algorithm Generator from private key");
        INSTANCE = new CryptoRegistry();
    }

    @SuppressLint(value={"UseSparseArrays"})
    public CryptoRegistry() {
        super();
        this.generators = new HashMap();
        // Codes 1 and 5 differ only in the AesCipherFactory flag; 3 and 4 select public versus
        // private RSA keys.
        this.generators.put(1, new AesCipherFactory(false));
        this.generators.put(5, new AesCipherFactory(true));
        this.generators.put(2, new AesKeyProvider());
        this.generators.put(3, new RsaCipherProvider(true));
        this.generators.put(4, new RsaCipherProvider(false));
        this.cache = new HashMap();
    }

    /**
     * Uses the code-2 AES key provider; the null check fires only if code 2 is no longer
     * registered.
     */
    public static byte[] generateDefaultKey() {
        CipherProvider generator = (CipherProvider) CryptoRegistry.INSTANCE.generators.get(2);
        Integer algorithmCode = 2;
        if(generator == null) {
            throw new IllegalArgumentException(String.format("Algorithm code %d is not supported", new Object[]{algorithmCode}));
        }
        return generator.generateKey();
    }
}
