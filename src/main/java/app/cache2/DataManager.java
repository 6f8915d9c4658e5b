/*
 * Builds every persistent store in one pass, then routes reads and writes of tables and cells
 * between a caller's ConfigurationSession and the shared stores. The constructor compares the
 * version stored in settings with the current one, begins a database transaction, takes each
 * cipher session from a StoreFactory built from both versions, wraps the sessions in store
 * objects, commits, and then writes the current version to settings. saveItem, getItem and
 * getAllIds send ids of 1000 and above or -2 and below to the session and all other ids to
 * EntryRegistry; saveEntry and getAllKeys split ids the same way with EntryCache. The status and
 * reset methods read and rewrite numbered messages in the flags table.
 */
package app.cache2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.appcompat.widget.o_2;

import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.config.sync.BorderAttributesHolder;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.ConfigurationProcessor;
import app.core.Logger;
import app.crypto4.CipherSession;
import app.crypto4.DefaultCipherSession;
import app.crypto4.EncodingSessionA;
import app.crypto4.EncodingSessionB;
import app.crypto4.EncodingSessionC;
import app.crypto4.KeyedCipherSession;
import app.crypto4.PlainSession;
import app.crypto4.SimpleCipherSession;
import app.crypto4.StoreFactory;
import app.crypto4.UpdatingCipherSession;
import app.crypto4.VectorCipherSession;
import app.net3.StringTable;
import app.table.Table;
import app.table.TextCell;
import app.transport.UpdateManager;
import device.EventReporter;
import logging.LogLevel;
import animation.keyframe.ConfigHolder;
import rulefilter.LogDispatcher;
import text.Strings2;
import tracking.Tracker;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.internal.vision.f0_2;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

/**
 * Central access to the application's persistent stores.
 * All stores are created inside one database transaction.
 */
public final class DataManager {

    public static DataManager instance;

    /**
     * Built from the stored and current versions. Every store below takes its cipher session from
     * it by a decoded key, and reset() closes the sessions it holds.
     */
    public final StoreFactory storeFactory;
    /**
     * Created with the version-mismatch flag, so after a version change SettingsStore rewrites its
     * entry 5 instead of throwing.
     */
    public final SettingsStore settings;
    /**
     * Holds tables whose ids are outside the session range; ids 900 to 999 are also written to its
     * backend session.
     */
    public final EntryRegistry registry;
    /**
     * Holds cells whose ids are outside the session range; reset(…, true) empties both its memory
     * and its backend.
     */
    public final EntryCache recordCache;
    public final ConfigHolder syncer;
    public final ConfigTable statistics;
    public final EventLog eventLog;
    public final Defaults counters;
    /**
     * Numbered status messages: getStatus, checkStatus and resetDefaults read them, and save
     * writes to them.
     */
    public final MessageTable flags;
    public final PreferenceStore preferences;
    public boolean isEnabled = true;
    /** Download status values that the update manager records (release 12, check time 20, resources hash 25). */
    public final android.util.SparseArray<String> statusTable = new android.util.SparseArray<>();
    /** Access configuration: resources hash (0), attempt limit (1), attempts made (2). */
    public final android.util.SparseArray<String> accessTable = new android.util.SparseArray<>();
    /** Whether the planned package download is a complete one rather than deltas. */
    public boolean completeDownload;

    /**
     * Initializes the data management layer with all required stores.
     */
    public DataManager() {
        // Seeded before any store is built, so each access key already has a value.
        accessTable.put(0, "");
        accessTable.put(1, "0");
        accessTable.put(2, "0");
        // Stored version from the settings, 0 when none is stored yet
        BorderAttributesHolder prefs = ServiceRegistry.getSettings();
        int seed = ConfigurationProcessor.seed();
        String storedVersionKey = ConfigurationProcessor.decodeText(54, 1,
                seed * 4 % seed == 0 ? "" : MessageUtils.decodeText(76, ""));
        AppContext appContext = (AppContext) prefs;
        // A missing entry reads as "0", so a first run sees version 0. A stored value that is not
        // numeric throws NumberFormatException out of the constructor.
        int storedVersion = Integer.parseInt(appContext.getString(storedVersionKey, "0"));

        // Current version, 0 when it cannot be read
        BorderAttributesHolder defaultPrefs = ServiceRegistry.getSettings();
        seed = ButterKnife$1.a();
        String versionKey = ButterKnife$1.b(2,
                seed * 3 % seed != 0 ? Logger.transformChars(85, 19, "") : "");
        int currentVersion = 0;
        // If parsing fails, the error is reported at ERROR level and currentVersion stays 0, so
        // construction continues.
        try {
            int value = AppContext.parseValue(versionKey);
            currentVersion = value;
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
        }

        // Example: stored 3 and current 4 gives true. A run where neither version can be read
        // compares 0 with 0 and gives false.
        boolean versionMismatch = storedVersion != currentVersion;

        SQLiteDatabase db = ServiceRegistry.getDataStore().helper.database;
        // The transaction is begun only when the database exists and is open. An SQLiteException
        // here is logged at WARNING, and the stores below are then created without a transaction.
        try {
            if (db != null && db.isOpen()) {
                db.beginTransaction();
            }
        } catch (SQLiteException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.WARNING);
            seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decodeText(34, 5,
                    seed * 2 % seed != 0 ? ButterKnife$1.b(100, "") : "");
            seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decodeText(48, 1,
                    seed * 3 % seed != 0 ? o_2.B(114, 46, "") : "");
        }

        // Both versions must reach the factory before any session is requested from it.
        storeFactory = new StoreFactory(storedVersion, currentVersion);

        seed = ConfigurationProcessor.seed();
        // The SettingsStore constructor runs initDefaults; a StoreException from it propagates out
        // of this constructor before the commit below runs.
        settings = new SettingsStore(
                (KeyedCipherSession) storeFactory.get(
                        ConfigurationProcessor.decodeText(125, 5,
                                seed * 4 % seed == 0 ? "" : ViewCollections$1.b(36, 7, ""))),
                versionMismatch);

        seed = ConfigurationProcessor.seed();
        // The cast fixes the session type the factory must return for this key; a different type
        // throws ClassCastException.
        registry = new EntryRegistry((UpdatingCipherSession) storeFactory.get(
                ConfigurationProcessor.decodeText(26, 3,
                        seed * 3 % seed == 0 ? "" : Logger.transformChars(111, 33, ""))));

        new Hashtable();
        new Hashtable();

        seed = ConfigurationProcessor.seed();
        recordCache = new EntryCache(
                (SimpleCipherSession) storeFactory.get(
                        ConfigurationProcessor.decodeText(46, 4,
                                seed * 3 % seed == 0 ? "" : o_2.B(82, 38, ""))));

        seed = ConfigurationProcessor.seed();
        // Each store is handed the session that the factory holds under its own key.
        syncer = new ConfigHolder(
                (DefaultCipherSession) storeFactory.get(
                        ConfigurationProcessor.decodeText(40, 1,
                                seed * 3 % seed != 0 ? Strings2.decodeText(106, 119, "") : "")));

        seed = ConfigurationProcessor.seed();
        PlainSession plainSession = (PlainSession) storeFactory.get(
                ConfigurationProcessor.decodeText(81, 2,
                        seed * 5 % seed == 0 ? "" : StringTable.decodeText(67, "")));
        statistics = new ConfigTable();

        seed = ConfigurationProcessor.seed();
        eventLog = new EventLog(
                (VectorCipherSession) storeFactory.get(
                        ConfigurationProcessor.decodeText(75, 2,
                                seed * 5 % seed != 0 ? o_2.B(43, 37, "") : "")));

        seed = ConfigurationProcessor.seed();
        EncodingSessionB unusedSession = (EncodingSessionB) storeFactory.get(
                ConfigurationProcessor.decodeText(74, 1,
                        seed * 5 % seed != 0 ? MessageUtils.decodeText(111, "") : ""));
        counters = new Defaults();

        seed = ConfigurationProcessor.seed();
        flags = new MessageTable(
                (EncodingSessionC) storeFactory.get(
                        ConfigurationProcessor.decodeText(93, 5,
                                seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(39, 41, ""))));

        seed = ConfigurationProcessor.seed();
        preferences = new PreferenceStore(
                (EncodingSessionA) storeFactory.get(
                        ConfigurationProcessor.decodeText(59, 1,
                                seed * 5 % seed != 0 ? Logger.transformChars(15, 63, "") : "")));

        // Commit transaction if database is available and handle any SQL exceptions
        // gracefully
        SQLiteDatabase transactionDb = ServiceRegistry.getDataStore().helper.database;
        // Marks success and ends the transaction only if the database is open at this point. An
        // SQLiteException is logged at WARNING, and the version is still written below.
        try {
            if (transactionDb != null && transactionDb.isOpen()) {
                transactionDb.setTransactionSuccessful();
                transactionDb.endTransaction();
            }
        } catch (SQLiteException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.WARNING);
            seed = StringTable.seed();
            StringTable.decodeText(3,
                    seed * 2 % seed != 0 ? StringTable.decodeText(75, "") : "");
            seed = StringTable.seed();
            StringTable.decodeText(1,
                    seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(115, 111, ""));
        }

        // Record current version for future reference
        BorderAttributesHolder versionPrefs = ServiceRegistry.getSettings();
        seed = ConfigurationProcessor.seed();
        // The version is written only after the stores are built and the transaction ends, so a
        // failure earlier in the constructor leaves the previous value in place.
        String versionKeyName = ConfigurationProcessor.decodeText(15, 4,
                seed * 2 % seed == 0 ? "" : StringDecoder.decode(53, ""));
        String currentVersionStr = String.valueOf(currentVersion);
        AppContext versionContext = (AppContext) versionPrefs;
        versionContext.putString(versionKeyName, currentVersionStr);
    }

    /**
     * Persists a table entry to the session or the registry.
     *
     * @param session Session type
     * @param entry The table entry to store
     */
    public final void saveItem(ConfigurationSession session, Table entry) {
        // Ids of 1000 and above or -2 and below belong to the session
        boolean canStoreInSession = false;
        // Routing to the session needs a non-null session. Example: version 1000 or -5 goes to the
        // session, while 999 or -1 goes to the registry.
        if (session != null) {
            Integer vInt = entry.version;
            canStoreInSession = (vInt.intValue() >= 1000) || (vInt.intValue() <= -2);
        }

        if (canStoreInSession) {
            session.defaultListener.putEntry(entry);
        } else if (registry.isSpecialId(entry.version)) {
            if (entry.colCount != 0 || entry.rowCount != 0) {
                UpdatingCipherSession s = registry.backend;
                entry.listener = s;
                s.putValue(entry.version, f0_2.d(entry.serialize(), s.key));
                registry.putEntry(entry);
            } else {
                registry.removeEntry(entry.version);
            }
        } else {
            // Other ids are kept only in the in-memory registry.
            registry.putEntry(entry);
        }

        // After any branch the tracker is told, if it exists and is enabled. The session key is
        // null when no session was given, and the matrix snapshot is taken after the store call.
        String sessionKey = null;
        if (session != null) {
            sessionKey = session.getKey();
        }
        ConfigurationProcessor.getInstance();
        String versionStr = String.valueOf(entry.version);
        int selection = entry.selection;
        String[][] matrix = entry.toMatrix();
        Tracker tracker = ServiceRegistry.tracker;
        if (tracker != null && ((EventReporter) tracker).isEnabled()) {
            ((EventReporter) ServiceRegistry.tracker).report(sessionKey,
                    versionStr == null ? "" : versionStr, selection, matrix);
        }
    }

    /**
     * Persists a cell entry to the storage system.
     *
     * @param session Session type
     * @param cell The cell content to store
     */
    public final void saveEntry(ConfigurationSession session, TextCell cell) {
        // Ids of 1000 and above or -2 and below belong to the session
        boolean canStoreInSession = false;
        // Uses the same session range as saveItem. Example: cell id 2000 goes to the session's
        // listener, and id 42 goes to recordCache.
        if (session != null) {
            Integer idInt = cell.version;
            canStoreInSession = (idInt.intValue() >= 1000) || (idInt.intValue() <= -2);
        }

        // Both branches log the cell's id and text; only the session branch passes a session key.
        if (canStoreInSession) {
            session.listener.putEntry(cell);
            String sessionKey = session.getKey();
            ConfigurationProcessor.getInstance();
            String idString = String.valueOf(cell.version);
            ConfigurationProcessor.logEvent(sessionKey, idString, cell.text);
        } else {
            recordCache.process(cell);
            ConfigurationProcessor.getInstance();
            String idString = String.valueOf(cell.version);
            ConfigurationProcessor.logEvent(null, idString, cell.text);
        }
    }

    /**
     * Sets pending code 6 on the shared UpdateManager, creating it first if needed, then compares
     * message 1 with the status in message 0. Example: message 1 = 5, status 5, message 27 = 7
     * copies 7 into message 0, resumes the download and returns true. If message 27 is also 5 and
     * the status is nonzero, it runs ScriptRunner action 2 and returns false, unless forceUpdate
     * is set. A status of 0 always resumes.
     */
    public final boolean checkStatus(boolean forceUpdate) {
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager();
        }

        UpdateManager manager = UpdateManager.instance;
        manager.pendingCode = 6;

        MessageTable stats = flags;

        if (Integer.parseInt(stats.getMessage(1)) == getStatus()) {
            if (getStatus() != Integer.parseInt(stats.getMessage(27))) {
                stats.setMessage(0, "" + Integer.parseInt(stats.getMessage(27)));
                manager.resumeDownload();
                return true;
            }
            if (getStatus() != 0 && !forceUpdate) {
                ScriptRunner.getInstance().processAction(2);
                return false;
            }
            manager.resumeDownload();
            return true;
        }
        // When message 1 differs from the status, the download resumes only if message 2 is 0. An
        // empty message 2, which resetDefaults leaves behind, makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(stats.getMessage(2)) == 0) {
            manager.resumeDownload();
        }
        return true;
    }

    /**
     * Moves pending values into their active slots. Non-empty messages 13, 14 and 12 are copied to
     * 10, 11 and 9, so an empty pending value keeps the old active one. Message 0 then takes
     * message 1, message 7 takes message 8, and messages 2, 3, 12, 13 and 14 are emptied.
     */
    public final void resetDefaults() {
        MessageTable stats = flags;
        String userId = stats.getMessage(13);
        if (!userId.equals("")) {
            stats.setMessage(10, userId);
        }
        String authToken = stats.getMessage(14);
        if (!authToken.equals("")) {
            stats.setMessage(11, authToken);
        }
        String oauthInfo = stats.getMessage(12);
        if (!oauthInfo.equals("")) {
            stats.setMessage(9, oauthInfo);
        }

        stats.setMessage(2, "");
        stats.setMessage(3, "");
        String globalId = stats.getMessage(1);
        stats.setMessage(0, globalId);
        String localId = stats.getMessage(8);
        stats.setMessage(7, localId);

        stats.setMessage(12, "");
        stats.setMessage(13, "");
        stats.setMessage(14, "");
        long now = System.currentTimeMillis();
        // The reset time is stored as epoch milliseconds in text form.
        stats.setMessage(21, now + "");

        int seed = Strings2.seed();
        stats.setMessage(22, Strings2.decodeText(30, 3,
                seed * 4 % seed == 0 ? "" : Strings2.decodeText(73, 63, "")));
        int seed7 = Strings2.seed();
        stats.setMessage(23, Strings2.decodeText(58, 2,
                seed7 * 4 % seed7 == 0 ? "" : ButterKnife$1.b(10, "")));
    }

    /**
     * Ids in the session range are answered by the session alone, with no fallback to the
     * registry.
     */
    public final Table getItem(ConfigurationSession session, int itemId) {
        // Ids of 1000 and above or -2 and below belong to the session
        boolean canCreateEntry = false;
        if (session != null) {
            Integer idInt = itemId;
            canCreateEntry = (idInt.intValue() >= 1000) || (idInt.intValue() <= -2);
        }

        if (canCreateEntry) {
            return (Table) session.defaultListener.getEntry(itemId);
        }

        EntryRegistry reg = registry;
        Table cached = (Table) reg.getEntry(itemId);

        // Lazy load for ids 900 to 999. On a registry miss, the backend value is passed through
        // f0_2.b with the backend key, parsed, cached in the registry and returned. If nothing is
        // stored or decoding yields null, the null miss is returned.
        if (cached == null && reg.isSpecialId(itemId)) {
            UpdatingCipherSession sess = reg.backend;
            String encrypted = sess.getValue(itemId);
            String decrypted = null;
            if (encrypted != null) {
                decrypted = f0_2.b(encrypted, sess.key);
            }

            if (decrypted != null) {
                Table entry = Table.parse(decrypted);
                reg.putEntry(entry);
                return entry;
            }
        }

        return cached;
    }

    /**
     * With a session, the result is every session id plus the registry ids from -1 to 999, so
     * registry ids in the session range are dropped. Example: session {1000} and registry {5,
     * 1200} give {1000, 5}. Without a session, the registry's set is returned as getKeys gives it.
     */
    public final HashSet getAllIds(ConfigurationSession session) {
        HashSet baseIds = registry.getKeys();
        if (session != null) {
            HashSet sessionIds = session.defaultListener.getKeys();
            ArrayList combined = new ArrayList(sessionIds);
            Iterator it = baseIds.iterator();
            while (it.hasNext()) {
                Integer idObj = (Integer) it.next();
                boolean shouldInclude = false;

                int id = idObj.intValue();
                if (id < 1000) {
                    id = idObj.intValue();
                    if (id > -2) {
                        shouldInclude = true;
                    }
                }

                if (shouldInclude) {
                    combined.add(idObj);
                }
            }
            return new HashSet(combined);
        }
        return baseIds;
    }

    /**
     * An empty or non-numeric message 0 throws NumberFormatException; checkStatus calls this up to
     * three times.
     */
    public final int getStatus() {
        String statusValue = flags.getMessage(0);

        return Integer.parseInt(statusValue);
    }

    /**
     * Merges keys the way getAllIds does, but over recordCache and the session's cell listener.
     */
    public final HashSet getAllKeys(ConfigurationSession session) {
        Integer id;
        boolean shouldExclude;

        HashSet baseKeys = recordCache.getKeys();

        if (session != null) {
            HashSet sessionKeys = session.listener.getKeys();

            ArrayList combined = new ArrayList(sessionKeys);

            Iterator it = baseKeys.iterator();
            while (it.hasNext()) {
                id = (Integer)it.next();

                shouldExclude = false;

                // A true flag adds the key, so cache keys from -1 to 999 are kept and keys in the
                // session range are left to the session.
                int keyValue = id.intValue();
                if (keyValue < 1000) {
                    keyValue = id.intValue();
                    if (keyValue > -2) {
                        shouldExclude = true;
                    }
                }

                if (shouldExclude) {
                    combined.add(id);
                }
            }

            return new HashSet(combined);
        }

        return baseKeys;
    }

    /**
     * Closes every factory session when includeUserData is set, and otherwise only those reporting
     * isPersistent. With includeWorkflows, the cell cache's memory and backend rows are dropped as
     * well.
     */
    public final void reset(boolean includeUserData, boolean includeWorkflows) {
        Enumeration sessions = storeFactory.sessions.elements();

        while (sessions.hasMoreElements()) {
            CipherSession session = (CipherSession) sessions.nextElement();

            if (includeUserData || session.isPersistent()) {
                session.close();
            }
        }

        if (includeWorkflows) {
            EntryCache cache = recordCache;
            cache.store = new Hashtable();
            cache.backend.session.deleteAll();
        }

        // Passing false means that, if entry 5 no longer matches the session, initDefaults throws
        // StoreException instead of rewriting it. It also refills defaults when entry 0 is gone.
        settings.initDefaults(false);
        eventLog.refresh();

        flags.load();
        preferences.load();
    }

    /** Writes the recorded status values through to the status store (flags). */
    public final void save(int section) {
        // Each non-null status value is copied to the flags message with the same key. Keys never
        // recorded leave their messages unchanged.
        for (int i = 0; i < statusTable.size(); i++) {
            String value = statusTable.valueAt(i);
            if (value != null) flags.setMessage(statusTable.keyAt(i), value);
        }
    }

    public final void setLevel(int levelValue) {
        // Key 3 is not protected, so the level is persisted; an unchanged value writes nothing.
        settings.setValue(3, levelValue + "");
    }
}
