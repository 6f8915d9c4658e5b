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
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for androidx.security-crypto's EncryptedSharedPreferences (not served), under the name
 * the first commit uses. It hands the work on to Tink: over a plain SharedPreferences of the given
 * name, keys are encrypted deterministically (DeterministicAead AES256_SIV, the file name as
 * associated data) and values with Aead AES256_GCM (the encrypted key as associated data), both
 * Base64. The real one wraps its two keysets with the Android Keystore master key, which is the
 * device's and cannot be had here: this stand-in keeps the keysets in clear (Tink JSON) in the
 * prefs file itself, under the real one's keyset keys.
 */
public final class PrefsStore implements SharedPreferences {

    private static final String KEY_KEYSET = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
    private static final String VALUE_KEYSET = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
    private static final String NULL_KEY = "__NULL__";
    private static final int STRING = 0, STRING_SET = 1, INT = 2, LONG = 3, FLOAT = 4, BOOLEAN = 5;

    public enum KeyScheme { AES256_SIV }

    public enum ValueScheme { AES256_GCM }

    private final String fileName;
    private final SharedPreferences prefs;
    private final DeterministicAead keyCipher;
    private final Aead valueCipher;
    private final List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    private PrefsStore(String fileName, SharedPreferences prefs, DeterministicAead keyCipher, Aead valueCipher) {
        this.fileName = fileName;
        this.prefs = prefs;
        this.keyCipher = keyCipher;
        this.valueCipher = valueCipher;
    }

    public static PrefsStore create(String fileName, String masterKeyAlias, Context context,
            KeyScheme keyScheme, ValueScheme valueScheme) throws GeneralSecurityException {
        DeterministicAeadConfig.register();
        AeadConfig.register();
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

    private String decryptKey(String encrypted) {
        try {
            String key = new String(keyCipher.decryptDeterministically(Base64.decode(encrypted, Base64.NO_WRAP),
                    fileName.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
            return NULL_KEY.equals(key) ? null : key;
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private static boolean isKeyset(String key) {
        return KEY_KEYSET.equals(key) || VALUE_KEYSET.equals(key);
    }

    /** The value under an encrypted key, decrypted, or null. */
    private Object read(String encryptedKey) {
        String stored = prefs.getString(encryptedKey, null);
        if (stored == null) {
            return null;
        }
        try {
            ByteBuffer buffer = ByteBuffer.wrap(valueCipher.decrypt(Base64.decode(stored, Base64.NO_WRAP),
                    encryptedKey.getBytes(StandardCharsets.UTF_8)));
            switch (buffer.getInt()) {
                case STRING: return readString(buffer);
                case STRING_SET:
                    Set<String> set = new HashSet<>();
                    while (buffer.hasRemaining()) {
                        set.add(readString(buffer));
                    }
                    return set;
                case INT: return buffer.getInt();
                case LONG: return buffer.getLong();
                case FLOAT: return buffer.getFloat();
                default: return buffer.get() != 0;
            }
        } catch (GeneralSecurityException e) {
            throw new SecurityException(e);
        }
    }

    private static String readString(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private Object get(String key) {
        return isKeyset(key) ? null : read(encryptKey(key));
    }

    @Override
    public Map<String, ?> getAll() {
        Map<String, Object> all = new HashMap<>();
        for (String encryptedKey : prefs.getAll().keySet()) {
            if (!isKeyset(encryptedKey)) {
                all.put(decryptKey(encryptedKey), read(encryptedKey));
            }
        }
        return all;
    }

    @Override
    public String getString(String key, String defValue) {
        Object value = get(key);
        return value instanceof String ? (String) value : defValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        Object value = get(key);
        return value instanceof Set ? (Set<String>) value : defValues;
    }

    @Override
    public int getInt(String key, int defValue) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : defValue;
    }

    @Override
    public long getLong(String key, long defValue) {
        Object value = get(key);
        return value instanceof Long ? (Long) value : defValue;
    }

    @Override
    public float getFloat(String key, float defValue) {
        Object value = get(key);
        return value instanceof Float ? (Float) value : defValue;
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    @Override
    public boolean contains(String key) {
        return !isKeyset(key) && prefs.contains(encryptKey(key));
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new Editor();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        listeners.remove(listener);
    }

    /** Writes through to the plain prefs, each key and value encrypted. */
    private final class Editor implements SharedPreferences.Editor {
        private final SharedPreferences.Editor editor = prefs.edit();
        private final List<String> changed = new ArrayList<>();
        private boolean clear;

        private SharedPreferences.Editor put(String key, int type, ByteBuffer value) {
            if (isKeyset(key)) {
                throw new SecurityException(key + " is a reserved key for the encryption keyset.");
            }
            String encryptedKey = encryptKey(key);
            ByteBuffer buffer = ByteBuffer.allocate(4 + value.limit());
            buffer.putInt(type).put(value);
            try {
                editor.putString(encryptedKey, Base64.encodeToString(valueCipher.encrypt(buffer.array(),
                        encryptedKey.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP));
            } catch (GeneralSecurityException e) {
                throw new SecurityException(e);
            }
            changed.add(key);
            return this;
        }

        private ByteBuffer strings(Iterable<String> values) {
            List<byte[]> list = new ArrayList<>();
            int size = 0;
            for (String value : values) {
                byte[] bytes = String.valueOf(value).getBytes(StandardCharsets.UTF_8);
                list.add(bytes);
                size += 4 + bytes.length;
            }
            ByteBuffer buffer = ByteBuffer.allocate(size);
            for (byte[] bytes : list) {
                buffer.putInt(bytes.length).put(bytes);
            }
            buffer.flip();
            return buffer;
        }

        @Override
        public SharedPreferences.Editor putString(String key, String value) {
            return value == null ? remove(key) : put(key, STRING, strings(java.util.Collections.singletonList(value)));
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, Set<String> values) {
            return values == null ? remove(key) : put(key, STRING_SET, strings(values));
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            return put(key, INT, (ByteBuffer) ByteBuffer.allocate(4).putInt(value).flip());
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            return put(key, LONG, (ByteBuffer) ByteBuffer.allocate(8).putLong(value).flip());
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            return put(key, FLOAT, (ByteBuffer) ByteBuffer.allocate(4).putFloat(value).flip());
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            return put(key, BOOLEAN, (ByteBuffer) ByteBuffer.allocate(1).put((byte) (value ? 1 : 0)).flip());
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            if (!isKeyset(key)) {
                editor.remove(encryptKey(key));
                changed.add(key);
            }
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            clear = true;
            return this;
        }

        /** A clear keeps the keysets (a plain clear would drop them), and comes before the puts. */
        private void clearFirst() {
            if (clear) {
                SharedPreferences.Editor clearing = prefs.edit();
                for (String encryptedKey : prefs.getAll().keySet()) {
                    if (!isKeyset(encryptedKey)) {
                        clearing.remove(encryptedKey);
                    }
                }
                clearing.commit();
                clear = false;
            }
        }

        private void notifyListeners() {
            for (OnSharedPreferenceChangeListener listener : new ArrayList<>(listeners)) {
                for (String key : changed) {
                    listener.onSharedPreferenceChanged(PrefsStore.this, key);
                }
            }
            changed.clear();
        }

        @Override
        public boolean commit() {
            clearFirst();
            boolean done = editor.commit();
            notifyListeners();
            return done;
        }

        @Override
        public void apply() {
            clearFirst();
            editor.apply();
            notifyListeners();
        }
    }
}
