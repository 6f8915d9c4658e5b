package app.config4;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import app.core.ConfigurationProcessor;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.reporting2.CipherCodec;
import app.reporting2.CipherProvider;
import app.reporting2.CryptoRegistry;
import app.reporting2.Encryptor;

import tasks.ExceptionWrapper;
import tasks.ExceptionWrapperRuntime;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Maps group names to public key text. For each group it registers a fresh symmetric codec and
 * publishes that key, encrypted with the group's public key, as synthetic config
 * "encryptedKey_<group>".
 */
public final class EncryptionManager implements ConfigConsumer {

    public static final Logger2 log = LoggerProvider.getLogger(EncryptionManager.class);

    // DER-encoded RSA public key for the payload group
    public static final byte[] publicKeyDer = {};

    public static EncryptionManager instance;

    // Base64 text of the public key for the default-enc group
    public static final byte[] defaultEncValue = {};

    public HashMap groupKeys = new HashMap();

    public Config config = EmptyConfiguration.INSTANCE;

    /**
     * An explicit encryptionPublicKey wins. Otherwise the built-in key is used, passed through
     * conf.getObject only when resolvePublicKeyPersistency is set.
     */
    public static void putEncryptionKeys(Config conf, Map keys) {
        String value = conf.getTyped("encryptionPublicKey");
        if (value == null) {
            boolean resolvePersistency = (Boolean) conf.getOrDefault(false, "resolvePublicKeyPersistency");
            value = (resolvePersistency) ? (String) conf.getObject(Base64.encodeToString(publicKeyDer, Base64.NO_WRAP)) :
                    Base64.encodeToString(publicKeyDer, Base64.NO_WRAP);
        }
        keys.put("payloadGroup", value);
        keys.put("default-enc", new String(defaultEncValue));
    }

    /**
     * Lazily created once, but every call re-applies the given configuration to the shared
     * instance.
     */
    public static EncryptionManager getInstance(Config configuration) {
        if (instance == null) {
            synchronized (EncryptionManager.class) {
                if (instance == null) {
                    instance = new EncryptionManager();
                }
            }
        }
        instance.applyConfiguration(configuration);
        return instance;
    }

    /**
     * Clears first, then adds built-in groups before configured ones. A configured group with the
     * same name replaces the built-in key. Groups lacking name or key are skipped.
     */
    public static void loadGroupKeys(Config config, HashMap keys) {
        keys.clear();

        putEncryptionKeys(config, keys);
        Config sensitiveData = config.getConfiguration("sensitiveData");
        Collection<Map> groups = sensitiveData.getCollection("groups", Collections.emptyList());
        for (Map config1 : groups) {
            String id = String.valueOf(config1.get("name"));
            String value = (String) config1.get("key");
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(value)) {
                keys.put(id, value);
            }
        }
    }


    public final synchronized byte[] encrypt(Object value, CipherCodec encryptor) {
        // Runs before the null check, so key setup can throw even when no encryptor is given.
        ensureInitialized();
        byte[] bytesValue = null;
        if (null == encryptor) {
            return null;
        }

        if (value instanceof byte[]) {
            bytesValue = (byte[]) value;
            return encryptor.process(bytesValue);
        }

        if (value instanceof String) {
            String stringValue = (String) value;
            return encryptor.decodeString(stringValue);
        }

        // Only byte[] and String are accepted. A null value with a non-null encryptor throws
        // NullPointerException here.
        throw new IllegalArgumentException(String.format("data type %s isn't supported for encryption", value.getClass().getSimpleName()));
    }

    public final void ensureInitialized() {
        // If a built-in group is missing, the map is rebuilt from built-in groups only, dropping
        // configured groups and regenerating every key.
        if (groupKeys.isEmpty() || !groupKeys.containsKey("payloadGroup") || !groupKeys.containsKey("default-enc")) {
            groupKeys.clear();
            putEncryptionKeys(config, groupKeys);
            generateKeys();
        }
        if (groupKeys.isEmpty()) {
            throw new IllegalStateException("Encryption methods not supported at this stage.");
        }
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    /**
     * Retrieve the encryption handler for the given key in encryptedKeys
     *
     * @param groupName is the key to fetch the proper encryptor
     * @return the encryption handler, or null when the group is unknown
     */
    public final CipherCodec getEncryptionHandler(String groupName) {
        // Algorithm code 1 is fixed. Unknown groups return null. A known group whose key
        // generation failed throws NullPointerException, leaving behind an empty codec map.
        if (groupKeys.containsKey(groupName)) {
            Integer algorithm = 1;
            CryptoRegistry registry = CryptoRegistry.INSTANCE;
            if (!registry.generators.containsKey(algorithm)) {
                throw new IllegalArgumentException(String.format("Algorithm code %d is not supported", algorithm));
            }
            HashMap codecsByGroup = registry.cache;
            Map codecs = (Map) codecsByGroup.get(groupName);
            if (codecs == null) {
                codecs = new HashMap();
                codecsByGroup.put(groupName, codecs);
            }
            CipherCodec codec = (CipherCodec) codecs.get(algorithm);
            if (codec == null) {
                throw new NullPointerException(String.format("Algorithm %s require a key which was not provided",
                        CryptoRegistry.ALGORITHM_NAMES.get(algorithm)));
            }
            return codec;
        }

        log.log('e', "Could get EncryptionHandler for group %s", groupName);
        return null;
    }

    /**
     * Obtain the encrypted key and encryption handle to encrypt the payload
     *
     * @return a pair of key string and CipherCodec used to encrypted them - the `payload group` is used for this encryption
     */
    public final synchronized Pair<String, CipherCodec> getEncryptedKeyPair() {
        ensureInitialized();

        // Written by generateKeys for the same group. It can be null if that group's generation
        // hit a swallowed exception.
        final String value = config.getTyped("encryptedKey_payloadGroup");
        final CipherCodec encryptionHandle = getEncryptionHandler("payloadGroup");

        return new Pair(value, encryptionHandle);
    }

    /**
     * Every call draws a new key per group and replaces both codec and encrypted key. Data
     * encrypted earlier needs the previous codec.
     */
    public final void generateKeys() {
        for (Object k : groupKeys.keySet()) {
            final String keyName = (String) k;
            try {
                final String publicKey = (String) groupKeys.get(keyName);
                final byte[] encryptionBytes = CryptoRegistry.generateDefaultKey();
                final String encryptionString = Base64.encodeToString(encryptionBytes, Base64.NO_WRAP);
                CryptoRegistry registry = CryptoRegistry.INSTANCE;
                // Provider 1 holds the symmetric codec used by getEncryptionHandler. Provider 3
                // wraps the group public key to encrypt that symmetric key.
                Encryptor aesEncryptor = ((CipherProvider) registry.generators.get(1)).createCipher(null, encryptionString);
                HashMap codecsByGroup = registry.cache;
                Map codecs = (Map) codecsByGroup.get(keyName);
                if (codecs == null) {
                    codecs = new HashMap();
                    codecsByGroup.put(keyName, codecs);
                }
                codecs.put(1, aesEncryptor);

                final String encryptedKey = ((CipherProvider) registry.generators.get(3)).createCipher(null, publicKey)
                        .encryptBytesToBase64(encryptionBytes);
                config.setSyntheticConfig(encryptedKey, "encryptedKey_" + keyName);
            } catch (ExceptionWrapper e) {
                log.logException('e', "Encryption exception while trying to generate aes encryption key using provided configuration key.", e);
                throw e;
            } catch (ExceptionWrapperRuntime ew) {
                log.logException('e', "Error setting up data protector instance using public key %s", ew, config.getOrDefault("NULL", "encryptionPublicKey"));
                throw new ExceptionWrapper(String.format("Could not encrypt data, caused by: %s ", ew.getMessage()));
            } catch (Exception ex) {
                log.logException('e', "Error setting up data protector instance using public key %s", ex, config.getOrDefault("NULL", "encryptionPublicKey"));
            }
        }
    }

    @Override
    public final synchronized void applyConfiguration(Config conf) {
        HashMap mConfig = new HashMap();
        loadGroupKeys(conf, mConfig);
        HashMap oldKeys = this.groupKeys;
        // true when the new group keys equal the current ones
        boolean check = false;
        if (!ConfigurationProcessor.isNullOrEmpty(oldKeys) && !ConfigurationProcessor.isNullOrEmpty(mConfig) && oldKeys.size() == mConfig.size()) {
            check = true;
            Iterator keys = oldKeys.entrySet().iterator();
            while (keys.hasNext()) {
                Map.Entry entry = (Map.Entry) keys.next();
                if (!((String) entry.getValue()).equals(mConfig.get(entry.getKey()))) {
                    check = false;
                    break;
                }
            }
        }
        if (!check || conf.getVersion() == 1) {
            this.config = conf;
            this.groupKeys = mConfig;
            this.generateKeys();
        }
    }
}
