/*
 * Mirrors settings keys 0 to 10 of a KeyedCipherSession in a cache and checks entry 5 against the
 * session's decodeText value. The constructor marks keys 6 and 9 as protected, then runs
 * initDefaults. initDefaults fills all eleven keys when key 0 is missing, reloads the cache, and
 * then checks entry 5. getValue and setValue accept only cached keys. setValue persists
 * unprotected keys only, so protected values live in memory until the next reload empties them.
 */
package app.cache2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.sync.ScriptRunner;
import app.core.Logger;
import app.crypto4.KeyedCipherSession;

import butterknife.ViewCollections$1;

import device.DeviceState;

import java.util.Hashtable;
import java.util.Vector;

import text.Strings2;
import unnamed.MessageUtils;

/**
 * Settings storage backed by a keyed cipher session.
 * Manages protected keys and default initialization.
 */
public final class SettingsStore {
    public final KeyedCipherSession storage;
    public final Hashtable cache = new Hashtable();
    // Keys whose values are kept in memory only and stored as empty strings
    public final Vector<Integer> protectedKeys = new Vector<>();

    public SettingsStore(KeyedCipherSession storage, boolean resetFlag) {
        this.storage = storage;
        protectedKeys.add(6);
        protectedKeys.add(9);
        initDefaults(resetFlag);
    }

    /**
     * Protected keys are forced to the empty string in both storage and cache. A missing key 10
     * becomes empty. Any other missing key throws StoreException with its index appended.
     */
    public final void reloadCache() {
        cache.clear();
        for (int i = 0; i < 11; i++) {
            String value = storage.getValue(i);
            if (protectedKeys.contains(Integer.valueOf(i))) {
                if (value == null) {
                    value = "";
                    storage.putValue(i, value);
                } else if (!value.isEmpty()) {
                    value = "";
                    storage.putValue(i, value);
                }
            } else if (value == null) {
                if (i == 9 || i == 10) {
                    value = "";
                    storage.putValue(i, value);
                } else {
                    int seed = ViewCollections$1.a();
                    throw new StoreException(ViewCollections$1.b(4, 106,
                            seed * 4 % seed != 0 ? Logger.transformChars(81, 15, "") : "") + i);
                }
            }
            cache.put(i, value);
        }
    }

    public final void initDefaults(boolean resetFlag) {
        KeyedCipherSession s = storage;
        if (s.getValue(0) == null) {
            // Example fill: key 7 gets the device version, key 8 the device name, key 5 the
            // session's decodeText, and every other key the empty string.
            for (int i = 0; i < 11; i++) {
                String value;
                switch (i) {
                    case 7:
                        value = "" + ((DeviceState) ScriptRunner.getInstance().state).getVersion();
                        break;
                    case 8:
                        value = ((DeviceState) ScriptRunner.getInstance().state).getName();
                        break;
                    case 5:
                        value = s.decodeText();
                        break;
                    case 10:
                    case 6:
                    case 4:
                    case 9:
                        value = "";
                        break;
                    case 0:
                        value = "";
                        break;
                    default:
                        value = "";
                        break;
                }
                s.putValue(i, value);
            }
        }
        reloadCache();
        String encoded = s.decodeText();
        String current = getValue(5);
        // On a mismatch, the method throws unless resetFlag is set; with the flag, entry 5 is
        // updated to the session's value.
        if (!encoded.equals(current)) {
            if (!resetFlag) {
                int seed = Logger.seed();
                throw new StoreException(Logger.transformChars(5, 123,
                        seed * 5 % seed != 0 ? Logger.transformChars(66, 114, "") : ""));
            }
            setValue(5, s.decodeText());
        }
    }

    public final String getValue(int key) {
        String value = (String) cache.get(key);
        if (value == null) {
            int seed = Strings2.seed();
            throw new StoreException(Strings2.decodeText(28, 5,
                    seed * 4 % seed == 0 ? "" : MessageUtils.decodeText(50, "")) + key);
        }
        return value;
    }

    public final void setValue(int key, String value) {
        String cached = (String) cache.get(key);
        if (cached == null) {
            int seed = o_2.A();
            throw new StoreException(o_2.B(2, 111,
                    seed * 5 % seed == 0 ? "" : r0_2.A(25, 39, "")) + key);
        }
        if (cached.equals(value)) {
            return;
        }
        // Protected keys change only in the cache, and storage keeps them empty.
        if (!protectedKeys.contains(key)) {
            storage.putValue(key, value);
        }
        cache.put(key, value);
    }
}
