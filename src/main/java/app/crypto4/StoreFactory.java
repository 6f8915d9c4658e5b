package app.crypto4;

import java.util.Hashtable;

import app.crypto4.CipherSessions.Mode;
import app.crypto4.SessionSettings.CipherMode;

/**
 * Opens DataManager's stores, one cipher session a table, in the schema's order (the order
 * DataManager opens them: settings, registry, records, config, plain, events, unused, flags,
 * preferences). A table's key is its name with the data version; when the stored version differs,
 * the session recodes its values from the stored version's key.
 */
public final class StoreFactory {
    public final Hashtable<Integer, CipherSession> sessions = new Hashtable<>();
    public final int storedVersion;
    public final int currentVersion;

    public StoreFactory(int storedVersion, int currentVersion) {
        this.storedVersion = storedVersion;
        this.currentVersion = currentVersion;
    }

    public final CipherSession get(String name) {
        int index = sessions.size();
        StringBuilder key = new StringBuilder(name).append(currentVersion);
        String oldKey = storedVersion != currentVersion && storedVersion > 0 ? name + storedVersion : null;
        CipherSession session;
        switch (index) {
            case 0:
                session = new KeyedCipherSession(name, key, Mode.EXTENDED, oldKey, Mode.EXTENDED);
                break;
            case 1:
                session = new UpdatingCipherSession(name, key, Mode.EXTENDED, oldKey, Mode.EXTENDED);
                break;
            case 2:
                session = new SimpleCipherSession(name, key, Mode.EXTENDED, oldKey, Mode.EXTENDED);
                break;
            case 3:
                session = new DefaultCipherSession(name);
                break;
            case 4:
                session = new PlainSession(name);
                break;
            case 5:
                session = new VectorCipherSession(name, key, oldKey);
                break;
            case 6:
                session = new EncodingSessionB(name, key, CipherMode.ENCODED, oldKey, CipherMode.ENCODED);
                break;
            case 7:
                session = new EncodingSessionC(name, key, CipherMode.ENCODED, oldKey, CipherMode.ENCODED);
                break;
            default:
                session = new EncodingSessionA(name, key, CipherMode.ENCODED, oldKey, CipherMode.ENCODED);
                break;
        }
        sessions.put(index, session);
        return session;
    }
}
