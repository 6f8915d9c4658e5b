package security;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.TinkJsonProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.daead.DeterministicAeadConfig;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.security-crypto's EncryptedSharedPreferences (not served), under the name
 * the first commit uses. It hands the work on to Tink: over a plain SharedPreferences of the given
 * name, keys are encrypted deterministically (DeterministicAead AES256_SIV, the file name as
 * associated data) and values with Aead AES256_GCM (the encrypted key as associated data), both
 * Base64. The real one wraps its two keysets with the Android Keystore master key, which is the
 * device's and cannot be had here: this stand-in keeps the keysets in clear (Tink JSON) in the
 * prefs file itself, under the real one's keyset keys. Only what its callers use is here: strings read,
 * put and removed; the interface's other members are not supported.
 */
public final class PrefsStore implements SharedPreferences {

    private static final String KEY_KEYSET = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
    private static final String VALUE_KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
    private static final String NULL_KEY = "__NULL__";

    public enum KeyScheme { AES256_SIV }

    public enum ValueScheme { AES256_GCM }

    private final String fileName;
    private final SharedPreferences prefs;
    private final DeterministicAead keyCipher;
    private final Aead valueCipher;

    private PrefsStore(String fileName, SharedPreferences prefs, DeterministicAead keyCipher, Aead valueCipher) {
        this.fileName = fileName;
        this.prefs = prefs;
        this.keyCipher = keyCipher;
        this.valueCipher = valueCipher;
    }

    static {
        try {
            DeterministicAeadConfig.register();
            AeadConfig.register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static PrefsStore create(String fileName, String masterKeyAlias, Context context,
            KeyScheme keyScheme, ValueScheme valueScheme) throws GeneralSecurityException {
        SharedPreferences prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        KeysetHandle keys = keyset(prefs, KEY_KEYSET, keyScheme.name());
        KeysetHandle values = keyset(prefs, VALUE_KEYSET, valueScheme.name());
        return new PrefsStore(fileName, prefs, keys.getPrimitive(DeterministicAead.class), values.getPrimitive(Aead.class));
    }

    private static KeysetHandle keyset(SharedPreferences prefs, String name, String template) throws GeneralSecurityException {
        String json = prefs.getString(name, null);
        if (json != null) {
            return TinkJsonProtoKeysetFormat.parseKeyset(json, InsecureSecretKeyAccess.get());
        }
        KeysetHandle handle = KeysetHandle.generateNew(KeyTemplates.get(template));
        prefs.edit().putString(name, TinkJsonProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get())).commit();
        return handle;
    }

    private String encryptKey(String key) {
        try {
            byte[] bytes = (key == null ? NULL_KEY : key).getBytes(StandardCharsets.UTF_8);
            return Base64.encodeToString(keyCipher.encryptDeterministically(bytes, fileName.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private static boolean isKeyset(String key) {
        return KEY_KEYSET.equals(key) || VALUE_KEYSET.equals(key);
    }

    @Override
    public String getString(String key, String defValue) {
        if (isKeyset(key)) {
            return defValue;
        }
        String encryptedKey = encryptKey(key);
        String stored = prefs.getString(encryptedKey, null);
        if (stored == null) {
            return defValue;
        }
        try {
            return new String(valueCipher.decrypt(Base64.decode(stored, Base64.NO_WRAP),
                    encryptedKey.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new Editor();
    }

    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getInt(String key, int defValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public long getLong(String key, long defValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public float getFloat(String key, float defValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean contains(String key) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException();
    }

    /** Writes through to the plain prefs, each key and value encrypted. */
    private final class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor = prefs.edit();

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            if (value == null) {
                return remove(key);
            }
            if (isKeyset(key)) {
                throw new SecurityException(key + " is a reserved key for the encryption keyset.");
            }
            String encryptedKey = encryptKey(key);
            try {
                editor.putString(encryptedKey, Base64.encodeToString(valueCipher.encrypt(value.getBytes(StandardCharsets.UTF_8),
                        encryptedKey.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
            } catch (GeneralSecurityException e) {
                throw new SecurityException(e);
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            if (!isKeyset(key)) {
                editor.remove(encryptKey(key));
            }
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            throw new UnsupportedOperationException();
        }

        @Override
        public SharedPreferences.Editor clear() {
            throw new UnsupportedOperationException();
        }
    }
}
