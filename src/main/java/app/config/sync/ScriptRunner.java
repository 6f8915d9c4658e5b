/*
 * Keeps numbered text entries and numbered tables for configuration scripts, saves chosen ones
 * with expiry timestamps in the app settings store, and turns numeric action codes into session,
 * timer and reset steps. Entry and table names become numeric ids through an AliasResolver: the
 * session's storage when a session is given, else the runner's own resolver. Reads and writes then
 * go through the shared DataManager held in the session field. That field and the timer are only
 * set in run(), so run() must finish before most other methods are called. storeEntry transforms
 * each value by id before saving, and syncPreferences reverses those transforms by id and stores
 * each value again, so the id cases in both methods have to stay matched.
 */
package app.config.sync;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.biometric.r0_2;
import androidx.biometric.t0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.internal.vision.f0_2;

import app.controls.AppContext;

import app.db.CertificateEncryptor;
import app.db.ClearIfSet;
import app.db.ConfigSource;
import app.db.SuggestionEngine;

import app.cache2.ActionMap;
import app.cache2.ConfigStore;
import app.cache2.DataManager;
import app.cache2.EntryCache;
import app.cache2.EventLog;
import app.cache2.SettingsStore;

import app.core.CommonUtils;
import app.core.TextCodec;

import app.config.aliases.AliasResolver;
import app.transport.UpdateManager;
import app.timer2.DelayedTask;
import app.timer2.TaskCallback;
import app.card.ReaderSession;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import app.security.codec.Base64Codec;
import app.threading.VersionChecker;
import app.table.Table;
import app.table.Label;
import app.table.Record;
import app.table.TextCell;
import app.monitor.Strings2;
import app.template.StringTable;
import app.cache2.PreferenceStore;
import app.buffer.DataBuffer;
import app.verify.TriEvalResult;
import app.verify.Verifier;
import animation.keyframe.BaseAnimatable;
import records2.DataBlock;
import unnamed.BuilderUtils;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;
import net.dorlevan.vtuserapplication.comm.PackageDownloadPlan;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Pattern;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTArray;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTBranch;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCache;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTCallAPI;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTDumpStorage;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTMath;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTService;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTStringUtils;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcessFunctionVTTrackingUtils;

/**
 * Controlador principal: gestiona la sesión, las entradas de configuración y las acciones.
 */
public final class ScriptRunner
implements Runnable, TaskCallback {

    /**
     * Shared instance that getInstance creates on the first call and returns after that.
     */
    public static ScriptRunner scr;
    /**
     * True from class load; run() sets it true again just before its first processAction(1) and
     * false once that call returns.
     */
    public static boolean initialRun = true;
    /**
     * Fallback resolver for resolveKey and resolveName when no session is passed; when it is null,
     * names are parsed as numbers exactly as given.
     */
    public AliasResolver resolver;
    /**
     * DataManager set in run(); entries, tables, settings and preferences are all read and written
     * through it.
     */
    public DataManager session;
    /**
     * UpdateManager singleton set in run(); initialize() calls it to reset settings and load
     * defaults when no secret is stored.
     */
    public UpdateManager scheduler;
    public ConfigurationReader listener;
    /**
     * Label entries added by addEntry and read by the fallback branch of getKeyMaterial;
     * clearState swaps in a new empty Hashtable.
     */
    public final ConfigStore cache = new ConfigStore();
    /**
     * Countdown rebuilt by startTimer with this runner as its callback, so onExpired runs when it
     * fires.
     */
    public DelayedTask timer;
    /**
     * App configuration from ServiceRegistry, cast to ConfigSource wherever device ids, user ids,
     * descriptions or failure reports are needed.
     */
    public final ResponseCallback state;
    /**
     * Settings holder, cast to AppContext to read and write the keys built by buildKey and the
     * stored device fingerprint.
     */
    public final BorderAttributesHolder store;
    public final androidx.appcompat.widget.o_2 config;
    /**
     * getKeyString widens each byte to one char; the resulting string keys the transforms for id 3
     * and for blocked ids in storeEntry and syncPreferences.
     */
    public final byte keyBytes[];
    /**
     * Upper bound of the third accepted id range (500 to maxLength) and the length cap for the
     * description in getKeyMaterial(39).
     */
    public final int maxLength;
    /**
     * Cached user id: filled by getUserIdentifier from the saved id in multi-user mode and set by
     * switchUser; while null the config default is used.
     */
    public String userId;
    /**
     * Strings2 instance made in run() only when none existed; clearState passes it to
     * ReaderSession.init.
     */
    public Strings2 monitor;
    /**
     * StringDecoder instance made in run() only when none existed and an event log is present;
     * clearState passes it to t0_2.Q.
     */
    public StringDecoder locator;
    /**
     * Created on demand by getBuffer and replaced with a new DataBuffer(5) by clearState.
     */
    public DataBuffer buffer;
    public PackageDownloadPlan connection;
    /**
     * Two-slot history of positive resolved actions: slot 0 holds the previous one and slot 1 the
     * latest, shifted on each processAction that gets past ActionMap.
     */
    public static final int[] lastActions = new int[2];
    public String pendingValue;
    /**
     * Ids whose values storeEntry prefixes and transforms with the key string, and that sendAction
     * refuses; null or empty means no id is blocked.
     */
    public int[] blockedModes;
    /**
     * Ids whose values storeEntry transforms with getDeviceKey; null or empty means no id gets
     * that treatment.
     */
    public int[] allowedModes;

    static {
        // Runs once when the class loads, so each process-function group is registered before any
        // instance exists or any script runs.
        ProcessFunctions.register();
        ConfigurationProcessFunctionVTTrackingUtils.register();
        ConfigurationProcessFunctionVTMath.register();
        ConfigurationProcessFunctionVTArray.register();
        ConfigurationProcessFunctionVTBranch.register();
        ConfigurationProcessFunctionVTCallAPI.register();
        ConfigurationProcessFunctionVTCache.register();
        ConfigurationProcessFunctionVTDumpStorage.register();
        ConfigurationProcessFunctionVTService.register();
        ConfigurationProcessFunctionVTStringUtils.register();
    }

    /**
     * Creates the instance lazily on the first call; later calls return the same object stored in
     * scr.
     */
    public static ScriptRunner getInstance() {
        if (scr == null) {
            scr = new ScriptRunner();
        }
	    return scr;
    }

    /**
     * Takes config, settings and toolbar helper from ServiceRegistry; both mode lists start null,
     * so no id counts as blocked or allowed until they are assigned.
     */
    public ScriptRunner() {
        state = ServiceRegistry.getAppConfig();
        store = ServiceRegistry.getSettings();
        config = ServiceRegistry.getToolbarHelper();
        new Hashtable<>();
        blockedModes = null;
        allowedModes = null;
        keyBytes = new byte[0];
        userId = null;
        // The bound shared by sendAction, sendCode, applyOrder and the description cap.
        maxLength = 999999;
    }

    /**
     * Delegates to AppContext; holds no state of its own.
     */
    public static boolean isReady() {

        return AppContext.isReady();
    }

    /**
     * Turns an expiry text into epoch milliseconds as a decimal string, for storing beside a saved
     * value. Null or empty input, or input equal (ignoring case) to a decoded keyword, returns one
     * decoded constant, and an unparsable date returns another. Because hasValidCache and
     * hasValidEntry treat an expiry that Long.parseLong rejects as still valid, any non-numeric
     * result here leaves the saved value with no expiry.
     */
    public static String toEpochMillis(String string) {

        if (string != null && !string.isEmpty()) {
            int seed = ButterKnife$1.a();
            int check = seed * 2 % seed;
            String empty = "";
            if (!string.equalsIgnoreCase(ButterKnife$1.b(4, check != 0 ? TextCodec.decode(21, 87, "") : ""))) {
                Date date = StringTable.parseDate(string);
                if (date == null) {
                    int seed2 = ButterKnife$1.a();
                    return ButterKnife$1.b(4, seed2 * 2 % seed2 != 0 ? ViewCollections$1.b(53, 28, "") : empty);
                }

                // For example, a date that StringTable.parseDate turns into 1,700,000,000,000 ms
                // yields the string "1700000000000".
                return String.valueOf(date.getTime());
            }
        }
        int seed = ButterKnife$1.a();
        return ButterKnife$1.b(5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(1, 57, ""));
    }

    /**
     * Table names resolve through resolveArrayIndex, entry names through resolveRegisterIndex in
     * resolveName; a session's own storage wins over the runner's resolver.
     */
    public final String resolveKey(String string, ConfigurationSession session) {

        AliasResolver resolver = session != null ? session.storage : this.resolver;
        // Without any resolver the name passes through unchanged, so callers must then supply a
        // numeric string for Integer.parseInt.
        return resolver != null ? resolver.resolveArrayIndex(string) : string;
    }

    public final String resolveName(String string, ConfigurationSession session) {
        AliasResolver resolver = session != null ? session.storage : this.resolver;
        return resolver != null ? resolver.resolveRegisterIndex(string) : string;
    }

    /**
     * Builds a settings key from a decoded prefix, a segment chosen by isArray, an optional
     * segment for the expiry slot, and the name. The store and load pairs
     * (storeSecureEntry/hasValidCache, storeSecureValue/hasValidEntry) and clearEntries all build
     * keys here, so any change to this layout changes where existing saved values are found.
     */
    public static String buildKey(String string, boolean isArray, boolean isExpiry) {

        int seed = MessageUtils.seed();
        String prefix = MessageUtils.decode(2, seed * 5 % seed != 0 ? CommonUtils.transformChars(74, 66, "") : "");
        StringBuilder builder;
        String source;
        int shift;
        // The array and value segments come from different decode shifts (1 and 5), which keeps
        // table data and entry data for the same name under different keys.
        if (isArray) {
            builder = TextUtils2.newBuilder(prefix);
            int seed2 = MessageUtils.seed();
            source = seed2 * 5 % seed2 != 0 ? androidx.appcompat.widget.o_2.B(17, 117, "") : "";
            shift = 1;
        } else {
            builder = TextUtils2.newBuilder(prefix);
            int seed2 = MessageUtils.seed();
            source = seed2 * 4 % seed2 != 0 ? androidx.appcompat.widget.o_2.B(38, 99, "") : "";
            shift = 5;
        }
        String key = builder.append(MessageUtils.decode(shift, source)).toString();

        // The expiry key extends the data key, so a value and its expiry are always derived from
        // the same name.
        if (isExpiry) {
            StringBuilder expiryBuilder = TextUtils2.newBuilder(key);
            int seed2 = MessageUtils.seed();
            key = com.telrofen.welcome_sdk.data.a_2.a(2,
                    seed2 * 5 % seed2 == 0 ? "" : r0_2.A(124, 31, ""), expiryBuilder);
        }
        return androidx.fragment.app.n.d(key, "", string);
    }

    /**
     * Creates an empty table with the given column count and saves it under the resolved id,
     * replacing whatever the session held there.
     */
    public final boolean createArray(int columns, String string, ConfigurationSession session) {
        try {
            // Integer.parseInt throws NumberFormatException, a subclass of
            // IllegalArgumentException, so an unresolvable name ends in the catch and returns
            // false.
            int id = Integer.parseInt(this.resolveKey(string, session));
            // The loop header writes columnIds[i] = i + 1 and then advances i in one expression;
            // with columns 3 the ids become {1, 2, 3}.
            int[] columnIds = new int[columns];
            // Columnas numeradas desde 1
            for (int i = 0; i < columns; i = columnIds[i] = i + 1) {}
            Table table = new Table(id, 0, columnIds, columns);
            this.session.saveItem(session, table);
            return true;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Removes one row by building a new table one row shorter and copying every cell outside that
     * row, then saves it under the same id. Returns false for an unknown table or a row outside
     * 0..rowCount-1.
     */
    public final boolean removeRow(int row, String string, ConfigurationSession session) {
        try {
            int id = Integer.parseInt(this.resolveKey(string, session));
            Table table = this.lookupList(string, session);
            if (table == null) {
                return false;
            }
            int rows = table.rowCount;
            if (row < rows && row >= 0) {
                Table result = new Table(id, rows - 1, table.codes, table.colCount);
                // Cells come back row-major, so index walks rowCount × colCount values and
                // advances even for skipped cells to stay aligned.
                String[] values = table.toArray();
                int index = 0;
                for (int r = 0; r < table.rowCount; r++) {
                    for (int c = 0; c < table.colCount; c++) {
                        if (r != row) {
                            result.append2(values[index]);
                        }
                        index++;
                    }
                }
                // Keeps the selection on the same logical row: with 4 rows and row 2 selected,
                // removing row 0 moves the selection to 1, removing row 2 clears it to -1, and
                // removing row 3 keeps it at 2.
                int selected = table.selection;
                if (row == selected) {
                    if (result.selection >= 0) {
                        result.selection = -1;
                        result.notifyListener();
                    }
                } else if (row < selected) {
                    result.setSelection(selected - 1);
                } else {
                    result.setSelection(selected);
                }
                this.session.saveItem(session, result);
                return true;
            }
        }
        catch (IllegalArgumentException ex) {
        }
        return false;
    }

    /**
     * Restores a saved table for a name into the session if it has not expired. A missing expiry
     * key, or one that Long.parseLong rejects, counts as valid; a numeric expiry is valid while
     * now is at or before that millisecond.
     */
    public final boolean hasValidCache(int n, String string, ConfigurationSession session) {
        boolean valid = true;
        boolean restored = false;
        String dataKey = buildKey(string, true, false);
        AppContext app = (AppContext)store;
        String data = app.getString(dataKey, null);
        if (data != null) {
            String expiryKey = buildKey(string, true, true);
            String expiry = app.getString(expiryKey, null);
            if (expiry != null) {
                valid = false;
                try {
                    long to = Long.parseLong(expiry);
                    Date date = new Date(to);
                    Date now = new Date();
                    // For example, an expiry of "1000" lies long in the past, so the data key and
                    // expiry key are both deleted and the method returns false.
                    valid = now.compareTo(date) <= 0;
                }
                catch (NumberFormatException numberFormatException) {
                    valid = true;
                }
            }
            if (valid) {
                Table table = Table.parse(data);
                // The restored table takes version n, overriding whatever version was serialized
                // with it.
                table.version = n;
                this.session.saveItem(session, table);
                restored = true;
            } else {
                app.remove(dataKey);
                app.remove(expiryKey);
            }
        }
        return restored;
    }

    /**
     * Same expiry rules as hasValidCache, but for a single saved value, which applyOrder writes
     * into the entry named by target.
     */
    public final boolean hasValidEntry(String string, String target, ConfigurationSession session) {
        boolean valid = true;
        boolean restored = false;
        String dataKey = buildKey(string, false, false);
        AppContext app = (AppContext)store;
        String data = app.getString(dataKey, null);
        if (data != null) {
            String expiryKey = buildKey(string, false, true);
            String expiry = app.getString(expiryKey, null);
            if (expiry != null) {
                valid = false;
                try {
                    long to = Long.parseLong(expiry);
                    Date date = new Date(to);
                    Date now = new Date();
                    valid = now.compareTo(date) <= 0;
                }
                catch (NumberFormatException numberFormatException) {
                    valid = true;
                }
            }
            if (valid) {
                // applyOrder drops the value when target resolves outside the accepted id ranges,
                // yet this method still reports true.
                applyOrder(target, data, session);
                restored = true;
            } else {
                app.remove(dataKey);
                app.remove(expiryKey);
            }
        }
        return restored;
    }

    /**
     * Serializes the table found under source and saves it under the array keys for string, with
     * the expiry from toEpochMillis; hasValidCache reads it back. Returns false when source names
     * no table.
     */
    public final boolean storeSecureEntry(ConfigurationSession session, String string, String source, String expiry) {
        Table table = this.lookupList(source, session);
        if (table != null) {
            String serialized = table.serialize();
            String dataKey = buildKey(string, true, false);
            AppContext app = (AppContext)store;
            app.putString(dataKey, serialized);
            app.putString(buildKey(string, true, true), ScriptRunner.toEpochMillis(expiry));
            return true;
        }
        return false;
    }

    /**
     * Saves the current value of entry source under the value keys for string, with an expiry from
     * toEpochMillis; hasValidEntry reads it back. Only a missing entry returns false; an empty
     * value is still saved.
     */
    public final boolean storeSecureValue(ConfigurationSession session, String string, String source, String expiry) {
        String value = getEntryValue(source, session);
        if (value != null) {
            String dataKey = buildKey(string, false, false);
            AppContext app = (AppContext)store;
            app.putString(dataKey, value);
            app.putString(buildKey(string, false, true), ScriptRunner.toEpochMillis(expiry));
            return true;
        }
        return false;
    }

    public final ResponseCallback getState() {
	    return (this.state);
    }

    /**
     * Settings value 6; run() and initialize() use an empty result to detect that setup has not
     * happened.
     */
    public final String getSecret() {
	    return (this.session.settings.getValue(6));
    }

    /**
     * Returns 0 before run() has set the session.
     */
    public final int getSessionVersion() {
	    if (this.session != null) {
            return (this.session.getStatus());
        }
	    return (0);
    }

    /**
     * Preference 7, or an empty string before run() has set the session.
     */
    public final String getSessionToken() {

	    if (this.session != null) {
            return (this.session.preferences.getValue(7));
        }
	    return ("");
    }

    /**
     * Preference 9 parsed as an int, or -1 without a session; a non-numeric value throws
     * NumberFormatException.
     */
    public final int getVersionCode() {

	    if (this.session != null) {
            return (Integer.parseInt(this.session.preferences.getValue(9)));
        }
	    return (-1);
    }

    /**
     * Returns the cached id when present. Otherwise it uses the config default, except in
     * multi-user mode, where a saved id that is non-null and differs from a decoded marker is
     * cached and returned.
     */
    public final String getUserIdentifier() {
        String current = this.userId;
        if (current != null) {
            return (current);
        }
	    String id = ((ConfigSource)this.state).getDefaultUserId();

	    if (((ConfigSource)ServiceRegistry.getAppConfig()).isMultiUser()) {
            String saved = ((AppContext)ServiceRegistry.getSettings()).getSavedUserId();
            if (saved != null) {
                int seed = ButterKnife$1.a();
                if (!saved.equals(ButterKnife$1.b(5, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(53, 112, "")))) {
                    this.userId = saved;
                    return saved;
                }
            }
	    }

	    return (id);
    }

    /**
     * Looks only in the global record cache, because no session is passed.
     */
    public final TextCell getEntry(String string) {
        return this.findEntry(string, null);
    }

    public final String getValue(String string) {
        TextCell textCell = this.findEntry(string, null);
        return textCell == null ? null : textCell.text;
    }

    /**
     * Resolves the name to an entry id and picks the cache to read. An unresolvable name returns
     * null through the IllegalArgumentException catch.
     */
    public final TextCell findEntry(String string, ConfigurationSession session) {

        try {

            int entry = Integer.parseInt(this.resolveName(string, session));
            DataManager data = this.session;
            Integer n = entry;

            // Los ids >= 1000 o <= -2 se buscan en las entradas locales de la sesión
            if ((session != null) && (n.intValue() >= 1000 || n.intValue() <= -2)) {
                return ((TextCell)session.listener.getEntry(entry));
            }
            else {
                return ((TextCell)data.recordCache.getEntry(entry));
            }
        }
        catch (IllegalArgumentException ex) {
            return null;
        }
    }

    public final String getValueOrEmpty(String string) {
        String value = this.getValue(string);
        return value == null ? "" : value;
    }

    /**
     * Returns a value chosen by selector n: fixed selectors read device ids, names, descriptions
     * or values derived from the secret and public key; any other selector reads a Label added by
     * addEntry, with 4, 5, 6 and 14 transformed before return.
     */
    public final String getKeyMaterial(int n) {
        ResponseCallback callback = this.state;
        if (n == 46) {
            return ((ConfigSource)callback).getPrimaryId();
        }
        if (n == 47) {
            return ((ConfigSource)callback).getSecondaryId();
        }
        int index = 0;
        if (n == 50) {
            ConfigSource source = (ConfigSource)callback;
            // The cached static name is used first; loadName runs only when no name is cached yet.
            String name = ConfigSource.cachedName;
            if (name == null) {
                name = source.loadName();
            }
            if (name != null) {
                name = name.trim();
            }
            // Names longer than 255 characters are cut to 254: a 300-character name returns its
            // first 254 characters.
            return name.length() > 255 ? name.substring(0, 254) : name;
        }
        if (n == 39) {
            String description = ((ConfigSource)callback).getDescription();
            if (description != null) {
                description = description.trim();
            }
            int length = description.length();
            int max = this.maxLength;
            // The description is cut to maxLength characters, so with 999999 only very long texts
            // are shortened.
            return length > max ? description.substring(0, max) : description;
        }
        if (n == 102) {
            callback.getClass();
            int seed = Strings2.seed();
            return Strings2.decode(79, 3, seed * 3 % seed != 0 ? MessageUtils.decode(34, "") : "");
        }
        if (n == 98) {
            // Selector 98 passes the secret bytes and the stored public key to
            // CertificateEncryptor.encrypt, creating that singleton on first use; a null result
            // throws SchemaWriter with ENCRYPTION_FAILED.
            byte array[] = androidx.datastore.preferences.protobuf.n.n(this.getSecret());
            String publicKey = ((AppContext)ServiceRegistry.getSettings()).getPublicKey();
            ServiceRegistry.getCertificateEncryptor().getClass();
            if (CertificateEncryptor.instance == null) {
                CertificateEncryptor.instance = new CertificateEncryptor();
            }
            byte array2[] = CertificateEncryptor.instance.encrypt(publicKey, array);
            if (array2 == null) {
                throw new SchemaWriter(SchemaWriter.UploadItem.ENCRYPTION_FAILED);
            }
            return androidx.datastore.preferences.protobuf.n.c(array2);
        }
        if (n == 99) {
            // Selector 99 returns the StringDecoder.hash(2, …) result of the secret bytes,
            // formatted by n.c.
            return androidx.datastore.preferences.protobuf.n.c(StringDecoder.hash(2,
                    androidx.datastore.preferences.protobuf.n.n(this.getSecret())));
        }
        if (n == 101) {
            // Selector 101 strips two decoded markers from the public key, decodes the rest with
            // Base64Codec, runs StringDecoder.hash(2, …) on the bytes and encodes the result with
            // Base64Codec again.
            String publicKey = ((AppContext)ServiceRegistry.getSettings()).getPublicKey();
            int seed = MessageUtils.seed();
            String stripped = publicKey.replace(MessageUtils.decode(4,
                    seed * 3 % seed == 0 ? "" : r0_2.A(37, 107, "")), "");
            int seed2 = MessageUtils.seed();
            String body = stripped.replace(MessageUtils.decode(4,
                    seed2 * 5 % seed2 != 0 ? Strings2.decode(97, 108, "") : ""), "");
            char[] digits = Base64Codec.alphabet;
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try {
                Base64Codec.decode(body, stream);
            }
            catch (IOException ex) {
                // A decode failure becomes an unchecked RuntimeException, so callers of
                // getKeyMaterial never handle IOException.
                throw new RuntimeException();
            }
            byte array3[] = stream.toByteArray();
            try {
                stream.close();
            }
            catch (IOException ex) {
            }
            byte hashed[] = StringDecoder.hash(2, array3);
            return Base64Codec.encodeToBuffer(hashed, hashed.length).toString();
        }
        if (n == 154) {
            int seed = MessageUtils.seed();
            // Selectors 154 to 157 simply return the global entry under a decoded name, or null
            // when it is missing.
            return this.getValue(MessageUtils.decode(2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(16, "")));
        }
        if (n == 155) {
            int seed = MessageUtils.seed();
            return this.getValue(MessageUtils.decode(2, seed * 4 % seed != 0 ? TextCodec.decode(83, 65, "") : ""));
        }
        if (n == 156) {
            int seed = MessageUtils.seed();
            return this.getValue(MessageUtils.decode(2, seed * 4 % seed == 0 ? "" : TextCodec.decode(21, 88, "")));
        }
        if (n == 157) {
            int seed = MessageUtils.seed();
            return this.getValue(MessageUtils.decode(4, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(60, 114, "")));
        }
        // Every selector not handled above falls through to the Label cache; an unknown selector
        // returns an empty string.
        Label cache = (Label)this.cache.getEntry(n);
        if (cache == null) {
            return "";
        }
        String text = cache.label;
        // Selectors 4, 5 and 6 go through f0_2.g with settings value 1 as a number string;
        // selector 14 goes through f0_2.f with the key string; all others return the label as
        // stored.
        if (n != 4 && n != 5 && n != 6) {
            if (n == 14) {
                StringBuffer buffer = new StringBuffer();
                while (index < this.keyBytes.length) {
                    buffer.append((char)this.keyBytes[index]);
                    ++index;
                }
                String key = buffer.toString();
                int seed = MessageUtils.seed();
                return f0_2.f(text, key, MessageUtils.decode(2, seed * 2 % seed == 0 ? "" : TextCodec.decode(19, 92, "")));
            }
        } else {
            // Integer.parseInt followed by String.valueOf normalizes the number, so "007" becomes
            // "7", and a non-numeric settings value 1 throws.
            String version = String.valueOf(Integer.parseInt(this.session.settings.getValue(1)));
            int seed = MessageUtils.seed();
            text = f0_2.g(text, version, MessageUtils.decode(5, seed * 5 % seed == 0 ? "" : r0_2.A(17, 121, "")));
        }
        return text;
    }

    /**
     * Central write path: transforms value according to id n, wraps it in a TextCell with the
     * three flags, and saves it into the session or, with a null session, into the global cache.
     * syncPreferences reads each cell back through the matching reverse step and calls this method
     * again, so a change to any case here must be mirrored there.
     */
    public final void storeEntry(ConfigurationSession session, int n, String value, boolean persistent, boolean encrypted, boolean sensitive) {
        int seed = TextCodec.seed();
        TextCodec.decode(72, 4, seed * 2 % seed == 0 ? "" : TextCodec.decode(56, 96, ""));
        int seed2;
        new StringBuilder(TextCodec.decode(54, 3,
                (seed2 = TextCodec.seed()) * 3 % seed2 == 0 ? "" : ViewCollections$1.b(104, 125, "")));
        boolean allowed = false;
        // Ids 113, 114 and 115 are forced to non-persistent, untransformed by the encrypted
        // branch, and sensitive, whatever the caller passed.
        if (n == 113 || n == 114 || n == 115) {
            persistent = false;
            encrypted = false;
            sensitive = true;
        }
        // Id 3 goes through f0_2.f keyed by the key string and a decoded mode; syncPreferences
        // reverses it with f0_2.h.
        if (n == 3) {
            String key = this.getKeyString();
            int seed3 = TextCodec.seed();
            String mode = TextCodec.decode(116, 3, seed3 * 5 % seed3 != 0 ? ViewCollections$1.b(63, 54, "") : "");
            value = f0_2.f(value, key, mode);
        } else if (n == 4 || n == 5 || n == 6) {
            String secret = this.session.settings.getValue(0);
            int seed3 = TextCodec.seed();
            String charset = TextCodec.decode(52, 3, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(39, "") : "");
            try {
                value = f0_2.e(value.toString().getBytes(charset), StringDecoder.hash(0, secret.getBytes()));
            }
            catch (UnsupportedEncodingException unsupportedEncodingException) {
                value = f0_2.e(value.toString().getBytes(), StringDecoder.hash(0, secret.getBytes()));
            }
        } else if (!this.isBlockedMode(n)) {
            // Allowed ids only matter when the id is not blocked; a blocked id always takes the
            // prefix branch below.
            int[] modes = this.allowedModes;
            if (modes != null && modes.length != 0) {
                for (int i = 0; i < this.allowedModes.length; ++i) {
                    if (this.allowedModes[i] != n) continue;
                    allowed = true;
                    break;
                }
            }
            // Allowed ids get a decoded prefix and suffix around the value and then f0_2.d with
            // getDeviceKey, so changing settings value 0 or keyBytes changes the key used for
            // them.
            if (allowed) {
                int seed3;
                StringBuilder builder = new StringBuilder(TextCodec.decode(7, 5,
                        (seed3 = TextCodec.seed()) * 2 % seed3 == 0 ? "" : r0_2.A(104, 112, ""))).append(value);
                int seed4 = TextCodec.seed();
                value = f0_2.d(BuilderUtils.decodeAppend(107, 1,
                        seed4 * 4 % seed4 != 0 ? StringTable.decode(25, "") : "", builder),
                        this.getDeviceKey());
            } else if (encrypted) {
                int seed3 = TextCodec.seed();
                String charset = TextCodec.decode(75, 4, seed3 * 5 % seed3 != 0 ? ButterKnife$1.b(12, "") : "");
                byte[] key = f0_2.c;
                try {
                    value = f0_2.e(value.toString().getBytes(charset), key);
                }
                catch (UnsupportedEncodingException unsupportedEncodingException) {
                    value = f0_2.e(value.toString().getBytes(), key);
                }
            }
        } else {
            // Blocked ids get a decoded prefix before f0_2.f; syncPreferences checks that prefix
            // after reversing and drops the first 12 characters.
            int seed3;
            value = new StringBuilder(TextCodec.decode(101, 5,
                    (seed3 = TextCodec.seed()) * 3 % seed3 != 0 ? r0_2.A(98, 27, "") : "")).append(value).toString();
            String key = this.getKeyString();
            int seed4 = TextCodec.seed();
            String mode = TextCodec.decode(106, 5, seed4 * 5 % seed4 != 0 ? TextCodec.decode(48, 63, "") : "");
            value = f0_2.f(value, key, mode);
        }
        TextCell textCell = new TextCell();
        textCell.version = n;
        textCell.setText(value);
        textCell.setChecked(persistent);
        // The cell's readOnly flag records whether the value was transformed, and each flag change
        // calls notifyListener only when the value actually differs.
        if (encrypted != textCell.readOnly) {
            textCell.readOnly = encrypted;
            textCell.notifyListener();
        }
        if (textCell.highlighted != sensitive) {
            textCell.highlighted = sensitive;
            textCell.notifyListener();
        }
        // Saved last, after all flags are set, so listeners never see a partly built cell.
        this.session.saveEntry(session, textCell);
    }

    /**
     * Finds a row in the table named string that matches criteria on column, searching from row n
     * to row n2. Returns -1 for a null name, an unknown table, or when the parsed operand reports
     * isEmpty2() as false.
     */
    public final int indexOfItem(ConfigurationSession session, String string, String criteria, String column, String operand, int n, int n2, String options) {
        int notFound = -1;
        if (string == null) {
            return -1;
        }
        Table table = this.lookupList(string, session);
        if (table == null) {
            return -1;
        }
        int from = n < 0 ? 0 : n;
        // Bounds are clamped: with rowCount 10, n = -3 and n2 = 20 the search covers rows 0
        // through 9.
        int to = n2 >= 0 && n2 < table.rowCount ? n2 : table.rowCount - 1;
        BaseAnimatable event = app.configuration.operand.Operands.parseValue(criteria, operand);
        return event.isEmpty2() ? table.findRow(event, column, operand, from, to, options) : notFound;
    }

    /**
     * Compares the fingerprint stored under a decoded settings key with getDeviceFingerprint; a
     * missing stored value reads as empty, so it differs from any non-empty fingerprint.
     */
    public final boolean isSessionStale() {
        int seed = StringDecoder.seed();
        String key = StringDecoder.decode(2, seed * 2 % seed == 0 ? "" : StringDecoder.decode(26, ""));
        return !((AppContext)this.store).getString(key, "").equals(this.getDeviceFingerprint());
    }

    /**
     * Reads the lifetime in seconds from a decoded entry. An empty, non-numeric or non-positive
     * value means no expiry and returns false.
     */
    public final boolean isExpired() {
        int seed = CommonUtils.seed();
        String value = this.getValueOrEmpty(CommonUtils.transformChars(2, 31,
                seed * 5 % seed != 0 ? androidx.appcompat.widget.o_2.B(43, 120, "") : ""));
        if (value.equals("")) {
            return false;
        }
        long expiration;
        try {
            expiration = Long.parseLong(value);
            if (expiration <= 0L) {
                return false;
            }
        }
        catch (NumberFormatException numberFormatException) {
            return false;
        }
        long now = System.currentTimeMillis();
        // Caducidad en segundos contada desde la marca de tiempo del parámetro 21
        long tokenTime = Long.parseLong(this.session.preferences.getValue(21));
        // The first check with no timestamp starts the clock by writing now into preference 21, so
        // a fresh session is never expired on that check.
        if (tokenTime <= 0L) {
            DataManager data = this.session;
            String stamp = String.valueOf(System.currentTimeMillis());
            data.preferences.setValue(21, stamp);
            tokenTime = Long.parseLong(this.session.preferences.getValue(21));
        }
        // For example, a lifetime of 3600 and a start of 1,000,000 ms expire once now passes
        // 3,600,000 + 1,000,000 = 4,600,000 ms.
        return (now > expiration * 1000L + tokenTime);
    }

    /**
     * Same seconds-to-milliseconds rule as isExpired, but measured from preference 20, which is
     * not filled in here, so a non-numeric preference 20 throws.
     */
    public final boolean isTimeoutReached() {
        int seed = TextCodec.seed();
        String value = this.getValueOrEmpty(TextCodec.decode(81, 5,
                seed * 3 % seed != 0 ? TextCodec.decode(66, 28, "") : ""));
        if (value.equals("")) {
            return false;
        }
        long deadline;
        try {
            deadline = Long.parseLong(value);
        }
        catch (NumberFormatException numberFormatException) {
            return false;
        }
        // With deadline 60 and preference 20 at 5,000 ms the timeout is reached once now exceeds
        // 65,000 ms.
        return deadline > 0L && System.currentTimeMillis() > deadline * 1000L + Long.parseLong(this.session.preferences.getValue(20));
    }

    /**
     * Reverses a payload with f0_2.a using the StringDecoder.hash(0, …) result of the key string
     * and the secret bytes placed in f0_2.a_5 by run(). The result must start with a decoded
     * marker, and the first 12 characters are dropped.
     */
    public final String decryptPayload(String string) {
        
        try {

            String plain;
            try {
                byte array[] = StringDecoder.hash(0, this.getKeyString().getBytes());
                plain = new String(f0_2.a(androidx.datastore.preferences.protobuf.n.n(string), array, f0_2.a_5, false, true));
            }
            catch (Exception exception) {
                // Any failure in the transform is replaced by an exception with a decoded message,
                // so the original cause is not passed on.
                int seed;
                throw new Exception(r0_2.A(67, 5,
                        (seed = r0_2.z()) * 3 % seed != 0 ? r0_2.A(96, 44, "") : ""));
            }
            int seed = r0_2.z();
            if (!plain.startsWith(r0_2.A(53, 5, seed * 4 % seed != 0 ? TextCodec.decode(54, 59, "") : ""))) {
                int seed2;
                throw new Exception(r0_2.A(24, 5,
                        (seed2 = r0_2.z()) * 2 % seed2 != 0 ? StringTable.decode(98, "") : ""));
            }
            return (plain.substring(12));

        }
        catch (Throwable throwable) {

            // rethrowUnchecked lets the checked Exception leave a method that declares none,
            // unwrapped.
            throw ScriptRunner.rethrowUnchecked(throwable);
        }
    }

    /**
     * Session-aware version of getValue: returns null for a missing entry or an unresolvable name.
     */
    public final String getEntryValue(String string, ConfigurationSession session) {

        TextCell textCell = this.findEntry(string, session);
        return textCell == null ? null : textCell.text;
    }

    /**
     * (char) on a byte sign-extends, so bytes above 127 become chars in the range U+FF80 to U+FFFF
     * rather than U+0080 to U+00FF.
     */
    public final String getKeyString() {
        StringBuffer stringBuffer = new StringBuffer();
        int index = 0;

        while (index < this.keyBytes.length) {
            stringBuffer.append((char)this.keyBytes[index]);
            ++index;
        }
        return stringBuffer.toString();
    }

    /**
     * Builds a text from a decoded prefix, settings value 0 and the key string, and returns
     * StringDecoder.hashText of it; storeEntry's allowed-id branch and decryptToken both depend on
     * it.
     */
    public final String getDeviceKey() {
        int seed;
        String string = new StringBuilder(ButterKnife$1.b(5,
                (seed = ButterKnife$1.a()) * 2 % seed != 0 ? Strings2.decode(40, 110, "") : ""))
                .append(this.session.settings.getValue(0)).append("").append(this.getKeyString()).append("").toString();
        return StringDecoder.hashText(string, 0);
    }

    /**
     * Concatenates two tables into a new one saved under string; both must exist and have the same
     * column count and the same column ids in the same order, otherwise false.
     */
    public final boolean mergeArrays(ConfigurationSession session, String string, String first, String second) {
        try {

            int n = Integer.parseInt(this.resolveKey(string, session));
            Table left = this.lookupList(first, session);
            Table right = this.lookupList(second, session);
            if (left == null || right == null) {
                return false;
            }
            if (left.colCount != right.colCount) {
                return false;
            }
            if (!Arrays.equals(left.codes, right.codes)) {
                return false;
            }
            // For example, a 2×3 table and a 4×3 table with equal ids give a 6×3 table, left rows
            // first.
            Table merged = new Table(n, left.rowCount + right.rowCount, left.codes, left.colCount);
            String values[] = left.toArray();
            int index = 0;
            while (index < values.length) {
                String value = values[index];
                merged.append2(value);
                ++index;
            }
            values = right.toArray();
            index = 0;
            while (index < values.length) {
                String value = values[index];
                merged.append2(value);
                ++index;
            }
            this.session.saveItem(session, merged);
            return true;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * Creates the buffer on first use; later calls return the same object until clearState
     * replaces it.
     */
    public final DataBuffer getBuffer() {
        try {

            if (this.buffer == null) {

                this.buffer = new DataBuffer(5);
            }
            return this.buffer;

        }
        catch (Throwable throwable) {
            throw ScriptRunner.rethrowUnchecked(throwable);
        }
    }

    /**
     * Only clears the selection to -1 and saves the table again; its cells and row count are kept.
     */
    public final boolean clearArray(String string, ConfigurationSession session) {
        Table table = this.lookupList(string, session);
        if (table == null) {
            return false;
        }
        if (table.selection >= 0) {
            table.selection = -1;
            table.notifyListener();
        }
        this.session.saveItem(session, table);
        return true;
    }

    /**
     * Passes row straight to Table.setSelection without a range check, then saves.
     */
    public final boolean selectRow(int row, String string, ConfigurationSession session) {
        Table table = this.lookupList(string, session);
        if (table == null) {
            return false;
        }
        table.setSelection(row);
        this.session.saveItem(session, table);
        return true;
    }

    /**
     * Adds one row at the end by copying the table into a new one a row longer and then appending
     * colCount empty cells.
     */
    public final boolean appendToArray(String string, ConfigurationSession session) {
        try {

            int n = Integer.parseInt(this.resolveKey(string, session));
            Table table = this.lookupList(string, session);
            if (table == null) {
                return false;
            }
            Table result = new Table(n, table.rowCount + 1, table.codes, table.colCount);
            String values[] = table.toArray();
            int index = 0;
            while (index < values.length) {
                String value = values[index];
                result.append2(value);
                ++index;
            }
            index = 0;
            // For example, a 3-row, 2-column table becomes 4 rows: 6 copied cells plus 2 empty
            // ones.
            while (index < table.colCount) {
                result.append2("");
                ++index;
            }
            this.session.saveItem(session, result);
            return true;
        }
        catch (IllegalArgumentException ex) {
            return false;
        }
    }

    /**
     * With no allowed hashes configured every request passes. Otherwise a request passes only when
     * it is non-null, has its compressed flag set, and the lowercased n.c form of the
     * StringDecoder.hash(2, …) result of its bytes is in the configured list.
     */
    public final boolean checkAccess(DataBlock securityRequest) {

        BorderAttributesHolder holder = this.store;
        if (!((AppContext)holder).getAllowedHashes().equals("")) {
            if (securityRequest == null) {
                return false;
            }
            if (securityRequest.compressed) {
                String allowed[] = ((AppContext)holder).getAllowedHashes().toLowerCase().split("");
                String fp = androidx.datastore.preferences.protobuf.n.c(StringDecoder.hash(2, securityRequest.bytes)).toLowerCase();
                return Arrays.asList(allowed).contains(fp);
            }
            return false;
        }
        return true;
    }

    /**
     * Concatenates primary id, secondary id and build number; for example "A", "B" and 42 give
     * "AB42". isSessionStale compares this text with the stored copy.
     */
    public final String getDeviceFingerprint() {
        
        ResponseCallback state = this.state;
        return ((ConfigSource)state).getPrimaryId() + ((ConfigSource)state).getSecondaryId() + String.valueOf(((ConfigSource)state).getBuildNumber());
    }

    /**
     * Startup sequence: runs a verifier pass, builds the shared singletons, starts the timer,
     * loads the secret, and, unless settings are locked, processes action 1. Every later call
     * depends on session and timer set here.
     */
    @Override
    public final void run() {
        SuggestionEngine verifier = (SuggestionEngine)ServiceRegistry.getVerifier();
        // The verifier search runs before any state is built, so a blocked result reports its
        // error code through ConfigSource.reportFailure before anything is created.
        ClearIfSet filter = new ClearIfSet();
        StringDecoder decoder = null;
        TriEvalResult result = verifier.search(null, filter);
        boolean completed = result.completed;

        // Si la verificación previa termina bloqueada se notifica el código de error
        if (completed && (result.hasStatus && completed ? result.status : TriEvalResult.Status.NONE) == TriEvalResult.Status.BLOCKED) {
            int seed = CommonUtils.seed();
            CommonUtils.transformChars(3, 83, seed * 5 % seed == 0 ? "" : Strings2.decode(86, 126, ""));
            ((ConfigSource)this.state).reportFailure(result.errorCode);
            throw null;
        }

        DataManager manager;
        // DataManager is published as the process-wide singleton so other classes reach the same
        // store.
        if (DataManager.instance == null) {
            manager = new DataManager();
            DataManager.instance = manager;
        } else {
            manager = null;
        }
        this.session = manager;

        // UpdateManager is shared too; its store field is pointed at this runner's session before
        // defaults are loaded, and defaults load only while no secret is stored.
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager();
        }
        UpdateManager updates = UpdateManager.instance;
        this.scheduler = updates;
        updates.store = this.session;
        if (ScriptRunner.getInstance().getSecret().isEmpty()) {
            updates.loadDefaults();
        }

        DataManager data = this.session;
        Strings2 strings;
        // Strings2 is built only on the first run and only when the session has both preferences
        // and settings; its static fields are set before any other class can use it.
        if (Strings2.instance == null) {
            PreferenceStore storage = data.preferences;
            if (storage != null) {
                SettingsStore settings = data.settings;
                if (settings != null) {
                    strings = new Strings2();
                    Strings2.instance = strings;
                    Strings2.storage = storage;
                    Strings2.settings = settings;
                } else {
                    strings = null;
                }
            } else {
                strings = null;
            }
        } else {
            data.getClass();
            strings = null;
        }
        this.monitor = strings;

        DataManager data2 = this.session;
        // StringDecoder is built likewise, needing both an event log and settings; otherwise
        // locator stays null.
        if (StringDecoder.instance == null) {
            EventLog log = data2.eventLog;
            if (log != null && data2.settings != null) {
                decoder = new StringDecoder();
                StringDecoder.instance = decoder;
                StringDecoder.eventLog = log;
            }
        } else {
            data2.getClass();
        }
        this.locator = decoder;

        // Column specs take the user id from loadUserId, which falls back to a decoded default
        // when the entry is empty.
        ColumnSpec.init(this.loadUserId());

        // startTimer must run before the entry check below and before timer.start(), because it
        // replaces the timer object.
        this.startTimer();

        int seed = CommonUtils.seed();
        // When a decoded entry is empty, a decoded default is written through sendMessage as
        // non-persistent and not sensitive.
        if (this.getValueOrEmpty(CommonUtils.transformChars(5, 54,
                seed * 5 % seed == 0 ? "" : ButterKnife$1.b(115, ""))).equals("")) {
            int seed2 = CommonUtils.seed();
            String key = CommonUtils.transformChars(3, 21, seed2 * 2 % seed2 == 0 ? "" : Strings2.decode(110, 74, ""));
            int seed3 = CommonUtils.seed();
            this.sendMessage(key,
                    CommonUtils.transformChars(6, 39, seed3 * 4 % seed3 != 0 ? Strings2.decode(55, 15, "") : ""),
                    false, false);
        }

        this.timer.start();

        String secret = this.getSecret();

        // A missing secret with a non-empty settings value 9 means stored values still use the old
        // key, so initialize() re-stores them before the secret is read again.
        if (secret.equals("") && !this.session.settings.getValue(9).equals("")) {
            this.initialize();
            secret = this.getSecret();
        }
        // f0_2.a_5 is set from the secret before any action runs; decryptPayload and
        // sendAction(117) use it.
        f0_2.a_5 = androidx.datastore.preferences.protobuf.n.n(secret);
        ((AppContext)this.store).onStarted();

        ScriptRunner.initialRun = true;

        // Action 1 runs only when settings are unlocked; initialRun is true for its whole
        // duration.
        if (!((AppContext)ServiceRegistry.getSettings()).isLocked()) {
            this.processAction(1);
        }

        ScriptRunner.initialRun = false;
    }

    /**
     * Builds a table of rows × columns from values read row-major and saves it under string.
     * values must hold at least rows × columns items, or ArrayIndexOutOfBoundsException escapes,
     * since only IllegalArgumentException is caught.
     */
    public final void storeArray(ConfigurationSession session, String string, int rows, int columns, int columnIds[], String values[]) {
        try {
            int id = Integer.parseInt(this.resolveKey(string, session));
            Table table = new Table(id, rows, columnIds, columns);
            int index = 0;
            int row = 0;
            while (row < rows) {
                int column = 0;
                while (column < columns) {
                    // index equals row × columns + column; with 2 columns, row 1, column 0 reads
                    // values[2].
                    String value = values[index];
                    table.append2(value);
                    ++column;
                    ++index;
                }
                ++row;
            }
            this.session.saveItem(session, table);
        }
        catch (IllegalArgumentException ex) {
            // empty catch block
        }
    }

    /**
     * One sort criterion built by applyOrderList and read by SortComparator: the column's position
     * in the table, an optional one-character type code, and a sort mode from 1 to 4.
     */
    public final class ArrayEntry {
        public int columnIndex;
        public String typeCode;
        public int sortMode;
    }

    public enum Mode {
        ;
        public static final int[] codes = {1, 2, 3, 4};
    }

    /**
     * Parses order into sort criteria, sorts the rows of the table named string, and saves the
     * sorted copy under the same id. Any bad criterion returns false before anything is changed.
     */
    public final boolean applyOrderList(String string, String order, ConfigurationSession session) {
        Table table = this.lookupList(string, session);
        if (table == null) {
            return false;
        }
        String[] criteria = order.split(Pattern.quote(""));
        ArrayEntry entries[] = new ArrayEntry[criteria.length];
        for (int i = 0; i < criteria.length; i++) {
            ArrayEntry entry = new ArrayEntry();
            entry.typeCode = "";
            // Defaults: no type code and sort mode 1, kept when a criterion gives only a column
            // id.
            entry.sortMode = 1;
            String[] parts = criteria[i].split(Pattern.quote(""));
            try {
                int columnId = Integer.parseInt(parts[0]);
                int columns = table.colCount;
                int[] ids = table.codes;
                int column = 0;
                // Maps the column id to its position: for ids {3, 5, 7}, id 7 gives columnIndex 2,
                // and an id that is not present gives -1 and rejects the whole order.
                while (true) {
                    if (column >= columns) {
                        column = -1;
                        break;
                    }
                    if (columnId == ids[column]) {
                        break;
                    }
                    column++;
                }
                entry.columnIndex = column;
                if (column < 0) {
                    int seed = MessageUtils.seed();
                    MessageUtils.decode(4, seed * 2 % seed != 0 ? StringDecoder.decode(81, "") : "");
                    int seed2;
                    new StringBuilder(MessageUtils.decode(1,
                            (seed2 = MessageUtils.seed()) * 4 % seed2 != 0 ? StringDecoder.decode(48, "") : ""));
                    String rejected = parts[0];
                    int seed3 = MessageUtils.seed();
                    MessageUtils.decode(4, seed3 * 3 % seed3 != 0 ? Strings2.decode(124, 116, "") : "");
                    return false;
                }
            }
            catch (NumberFormatException numberFormatException) {
                int seed = MessageUtils.seed();
                MessageUtils.decode(2, seed * 4 % seed == 0 ? "" : r0_2.A(60, 40, ""));
                int seed2;
                new StringBuilder(MessageUtils.decode(3,
                        (seed2 = MessageUtils.seed()) * 2 % seed2 != 0 ? StringTable.decode(5, "") : ""));
                String rejected = parts[0];
                int seed3 = MessageUtils.seed();
                MessageUtils.decode(2, seed3 * 5 % seed3 != 0 ? androidx.appcompat.widget.o_2.B(93, 93, "") : "");
                return false;
            }
            if (parts.length >= 2) {
                int length = parts[1].length();
                String empty = "";
                // A type code longer than one character rejects the order; an empty second part
                // keeps the default.
                if (length >= 2) {
                    int seed = MessageUtils.seed();
                    MessageUtils.decode(5, seed * 5 % seed != 0 ? Strings2.decode(109, 111, "") : empty);
                    int seed2;
                    new StringBuilder(MessageUtils.decode(4,
                            (seed2 = MessageUtils.seed()) * 3 % seed2 == 0 ? "" : Strings2.decode(30, 7, "")));
                    String rejected = parts[1];
                    int seed3 = MessageUtils.seed();
                    MessageUtils.decode(5, seed3 * 4 % seed3 == 0 ? "" : Strings2.decode(47, 84, ""));
                    return false;
                }
                if (parts[1].length() == 1) {
                    entry.typeCode = parts[1];
                }
                // The third part must match one of four decoded keywords, ignoring case, which
                // select modes 1, 2, 3 and 4; any other text rejects the order.
                if (parts.length >= 3) {
                    int seed = MessageUtils.seed();
                    if (parts[2].equalsIgnoreCase(MessageUtils.decode(5,
                            seed * 4 % seed != 0 ? CommonUtils.transformChars(5, 3, "") : ""))) {
                        entry.sortMode = 1;
                    } else {
                        int seed2 = MessageUtils.seed();
                        if (parts[2].equalsIgnoreCase(MessageUtils.decode(2,
                                seed2 * 5 % seed2 != 0 ? MessageUtils.decode(12, "") : ""))) {
                            entry.sortMode = 2;
                        } else {
                            int seed3 = MessageUtils.seed();
                            if (parts[2].equalsIgnoreCase(MessageUtils.decode(3,
                                    seed3 * 3 % seed3 == 0 ? "" : CommonUtils.transformChars(12, 20, "")))) {
                                entry.sortMode = 3;
                            } else {
                                int seed4 = MessageUtils.seed();
                                if (!parts[2].equalsIgnoreCase(MessageUtils.decode(1,
                                        seed4 * 4 % seed4 == 0 ? "" : ViewCollections$1.b(91, 110, "")))) {
                                    int seed5 = MessageUtils.seed();
                                    MessageUtils.decode(5, seed5 * 2 % seed5 != 0 ? StringDecoder.decode(102, "") : empty);
                                    int seed6;
                                    new StringBuilder(MessageUtils.decode(4,
                                            (seed6 = MessageUtils.seed()) * 5 % seed6 != 0 ? StringDecoder.decode(64, "") : ""));
                                    String rejected = parts[1];
                                    int seed7 = MessageUtils.seed();
                                    MessageUtils.decode(2, seed7 * 3 % seed7 != 0 ? ViewCollections$1.b(43, 122, "") : "");
                                    return false;
                                }
                                entry.sortMode = 4;
                            }
                        }
                    }
                }
            }
            entries[i] = entry;
        }
        // Rows are sorted as whole string arrays, so the cells of a row stay together, and then
        // written back row by row into a new table.
        String[][] rows = table.toMatrix();
        Arrays.sort(rows, new SortComparator(entries));
        int rowCount = table.rowCount;
        int columnCount = table.colCount;
        int[] columnIds = table.codes;
        try {
            int id = Integer.parseInt(this.resolveKey(string, session));
            Table sorted = new Table(id, rowCount, columnIds, columnCount);
            int row = 0;
            while (row < rowCount) {
                int column = 0;
                while (column < columnCount) {
                    sorted.append2(rows[row][column]);
                    ++column;
                }
                ++row;
            }
            this.session.saveItem(session, sorted);
        }
        catch (IllegalArgumentException ex) {
            // empty catch block
        }
        // Reaching here means every criterion parsed and the rows were sorted.
        return true;
    }

    /**
     * Writes values into one column at the listed rows. keys and values are split on the same
     * separator, must give the same non-zero count, and every key must be an integer; any failure
     * returns false before a cell changes.
     */
    public final boolean replaceItems(int column, String string, String separator, String keys, String values, ConfigurationSession session) {
        Table table = this.lookupList(string, session);
        if (table == null) {
            return false;
        }
        if (separator == null || separator.equalsIgnoreCase("")) {
            separator = "";
        }
        String[] keyParts = keys.split(Pattern.quote(separator));
        // The -1 limit keeps trailing empty values: with separator ",", keys "0,2" and values "a,"
        // give rows {0, 2} and values {"a", ""}, while the default split would drop the last value
        // and fail the count check.
        String[] valueParts = values.split(Pattern.quote(separator), -1);
        if (keyParts.length != valueParts.length || keyParts.length == 0) {
            return false;
        }
        int[] rows = new int[keyParts.length];
        int index = 0;
        while (index < keyParts.length) {
            try {
                int row = Integer.valueOf(keyParts[index]);
                rows[index] = row;
                ++index;
                continue;
            }
            catch (NumberFormatException numberFormatException) {
                int seed = TextCodec.seed();
                TextCodec.decode(17, 3, seed * 3 % seed == 0 ? "" : CommonUtils.transformChars(111, 110, ""));
                int seed2;
                new StringBuilder(TextCodec.decode(51, 3,
                        (seed2 = TextCodec.seed()) * 2 % seed2 == 0 ? "" : Strings2.decode(105, 90, "")));
                String rejected = keyParts[index];
                int seed3 = TextCodec.seed();
                TextCodec.decode(106, 2, seed3 * 2 % seed3 == 0 ? "" : ButterKnife$1.b(2, ""));
                return false;
            }
        }
        // All cells are written before the single save, so the session sees the table once with
        // every change applied.
        int position = 0;
        while (position < rows.length) {
            table.setCell(column, rows[position], valueParts[position]);
            ++position;
        }
        this.session.saveItem(session, table);
        return true;
    }

    /**
     * Reverses a token with f0_2.b and getDeviceKey, checks a decoded start marker and end marker,
     * and returns the part between them through TextUtils2.substringRange. Every failure leaves as
     * an unchecked throw through rethrowUnchecked.
     */
    public final String decryptToken(String string) {
        try {
            String plain;
            try {
                plain = f0_2.b(string, this.getDeviceKey());
            }
            catch (Exception exception) {
                int seed;
                throw new Exception(MessageUtils.decode(3,
                        (seed = MessageUtils.seed()) * 4 % seed != 0 ? Strings2.decode(36, 121, "") : ""));
            }

            int seed = MessageUtils.seed();
            int check = seed * 3 % seed;
            String empty = "";
            if (plain.startsWith(MessageUtils.decode(5, check != 0 ? CommonUtils.transformChars(30, 19, "") : ""))) {
                int seed2 = MessageUtils.seed();
                if (plain.endsWith(MessageUtils.decode(5, seed2 * 2 % seed2 != 0 ? MessageUtils.decode(54, "") : empty))) {
                    return TextUtils2.substringRange(plain, 4, 4);
                }
            }
            int seed3;
            throw new Exception(MessageUtils.decode(2,
                    (seed3 = MessageUtils.seed()) * 3 % seed3 != 0 ? r0_2.A(78, 12, "") : ""));
        }
        catch (Throwable throwable) {
            throw ScriptRunner.rethrowUnchecked(throwable);
        }
    }


    /**
     * Walks the keys of a decoded SharedPreferences file opened with mode 0, Context.MODE_PRIVATE.
     * For keys with a decoded prefix: with false, every such key is removed; with true, only keys
     * that contain a decoded marker and hold a decoded value are removed, together with the key
     * formed by removing the marker.
     */
    public final void clearPreferences(boolean clearAllValidEntries) {
        BorderAttributesHolder holder = this.store;
        Context context = ((AppContext)holder).context;
        int seed = ButterKnife$1.a();
        String preferencesName = ButterKnife$1.b(5,
                seed * 3 % seed != 0 ? androidx.appcompat.widget.o_2.B(71, 48, "") : "");
        SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);

        // Iterates over a Vector copy of the key set, so removals made through AppContext inside
        // the loop do not affect the keys being walked.
        for (String key : new Vector<>(sharedPreferences.getAll().keySet())) {

            int seed2 = CommonUtils.seed();
            if(key.startsWith(CommonUtils.transformChars(3, 51,
                    seed2 * 2 % seed2 != 0 ? ViewCollections$1.b(35, 85, "") : ""))) {

                if(!clearAllValidEntries) {
                    ((AppContext)holder).remove(key);
                    continue;
                }
                int seed3 = CommonUtils.seed();
                if(key.contains(CommonUtils.transformChars(3, 25,
                        seed3 * 5 % seed3 != 0 ? ButterKnife$1.b(12, "") : ""))) {
                    String value = ((AppContext)holder).getString(key, "");
                    int seed4 = CommonUtils.seed();
                    if(value.equalsIgnoreCase(CommonUtils.transformChars(4, 5,
                            seed4 * 2 % seed4 == 0 ? "" : StringTable.decode(101, "")))) {
                        int seed5 = CommonUtils.seed();
                        String storeKey = key.replace(CommonUtils.transformChars(3, 120,
                                seed5 * 2 % seed5 != 0 ? MessageUtils.decode(4, "") : ""), "");
                        ((AppContext)holder).remove(key);
                        ((AppContext)holder).remove(storeKey);
                    }
                }
            }
        }
    }

    /**
     * Blanks preferences 0, 1, 8, 9 and 25 to 28 in place rather than removing them; settings are
     * committed only when clearPrefs is true.
     */
    public final void resetSession(boolean clearPrefs) {
        this.session.preferences.setValue(8, "");
        this.session.preferences.setValue(1, "");
        this.session.preferences.setValue(0, "");
        this.session.preferences.setValue(25, "");
        this.session.preferences.setValue(28, "");
        this.session.preferences.setValue(26, "");
        this.session.preferences.setValue(27, "");
        this.session.preferences.setValue(9, "");

        if(clearPrefs) {
            ((AppContext)ServiceRegistry.getSettings()).commit();
        }
    }

    /**
     * Linear search of blockedModes; null or empty lists block nothing.
     */
    public final boolean isBlockedMode(int n) {
        if (this.blockedModes == null) {
            return false;
        }
        if (this.blockedModes.length == 0) {
            return false;
        }

        for (int i = 0; i < this.blockedModes.length; ++i) {
            if (this.blockedModes[i] != n) continue;
            return true;
        }
        return false;
    }

    /**
     * Re-stores every cell in the global record cache under the current keys. Each value goes
     * through the reverse of its storeEntry branch, chosen by id and flags, and is then passed to
     * storeEntry with its original flags. f0_2.b is loaded from settings value 9 first, because
     * the reverse steps for ids 4 to 6 and for marked cells need it.
     */
    public final void syncPreferences() {

        f0_2.b = androidx.datastore.preferences.protobuf.n.n(this.session.settings.getValue(9));

        for (Integer key : (Set<Integer>)((Hashtable)this.session.recordCache.store).keySet()) {

            int id = key;
            DataManager data = this.session;
            TextCell textCell = (TextCell) data.recordCache.getEntry(id);
            // Ids whose entry is already gone are skipped.
            if (textCell == null) {
                continue;
            }
            String value = textCell.text;
            boolean persistent = textCell.checked;
            boolean encrypted = textCell.readOnly;
            boolean sensitive = textCell.highlighted;
            String source = "";
            String decrypted;
            if (id == 3) {
                String keyString = this.getKeyString();
                int seed = MessageUtils.seed();
                if (seed * 2 % seed != 0) {
                    source = Strings2.decode(110, 102, "");
                }
                // Id 3 reverses storeEntry's f0_2.f with f0_2.h and the same key string.
                decrypted = f0_2.h(value, keyString, MessageUtils.decode(4, source));
            } else {
                String fallback = "";
                if (id != 4 && id != 5 && id != 6) {
                    // Blocked ids reverse f0_2.f, then require the decoded prefix that storeEntry
                    // added; a missing prefix throws RuntimeException and stops the whole pass.
                    if (this.isBlockedMode(id)) {
                        String keyString = this.getKeyString();
                        int seed = MessageUtils.seed();
                        if (seed * 3 % seed != 0) {
                            source = MessageUtils.decode(14, "");
                        }
                        String plain = f0_2.h(value, keyString, MessageUtils.decode(4, source));
                        int seed2 = MessageUtils.seed();
                        if (!plain.startsWith(MessageUtils.decode(2,
                                seed2 * 3 % seed2 != 0 ? Strings2.decode(47, 56, "") : ""))) {
                            int seed3;
                            throw new RuntimeException(MessageUtils.decode(4,
                                    (seed3 = MessageUtils.seed()) * 4 % seed3 == 0 ? "" : StringTable.decode(113, "")));
                        }
                        decrypted = plain.substring(12);
                    } else {
                        // Other ids are re-stored only when marked encrypted, the flag storeEntry
                        // records in readOnly; unmarked values are left untouched.
                        if (!encrypted) {
                            continue;
                        }
                        int seed = MessageUtils.seed();
                        if (seed * 3 % seed != 0) {
                            fallback = ViewCollections$1.b(52, 39, "");
                        }
                        String charset = MessageUtils.decode(5, fallback);
                        try {
                            decrypted = f0_2.b(new String(value.toString().getBytes(charset)),
                                    androidx.datastore.preferences.protobuf.n.c(f0_2.b));
                        }
                        catch (UnsupportedEncodingException unsupportedEncodingException) {
                            decrypted = f0_2.b(value, androidx.datastore.preferences.protobuf.n.c(f0_2.b));
                        }
                    }
                } else {
                    // Ids 4, 5 and 6 use the StringDecoder.hash(0, …) result of settings value 0
                    // together with f0_2.b, matching the key storeEntry used for them.
                    decrypted = this.session.settings.getValue(0);
                    int seed = MessageUtils.seed();
                    if (seed * 2 % seed != 0) {
                        fallback = TextCodec.decode(18, 6, "");
                    }
                    String charset = MessageUtils.decode(5, fallback);
                    try {
                        decrypted = f0_2.c(new String(value.getBytes(charset)),
                                androidx.datastore.preferences.protobuf.n.c(f0_2.b),
                                StringDecoder.hash(0, decrypted.getBytes()));
                    }
                    catch (UnsupportedEncodingException unsupportedEncodingException) {
                        decrypted = f0_2.c(value, androidx.datastore.preferences.protobuf.n.c(f0_2.b),
                                StringDecoder.hash(0, decrypted.getBytes()));
                    }
                }
            }
            // The null session sends the write to the global cache, where the value came from.
            this.storeEntry(null, id, decrypted, persistent, encrypted, sensitive);
        }
    }

    /**
     * Resets settings and loads defaults while no secret is stored; when the secret was empty at
     * entry, it also re-stores every cached value and then blanks settings value 9 and f0_2.b.
     * Always returns true.
     */
    public final boolean initialize() {

        // Captured before the reset, because loading defaults can change the secret that the
        // re-store decision depends on.
        boolean password_empty = this.getSecret().isEmpty();

        UpdateManager updates = this.scheduler;
        updates.getClass();
        if (ScriptRunner.getInstance().getSecret().isEmpty()) {
            UpdateManager.resetSettings();
            updates.loadDefaults();
        }

        // syncPreferences must run before settings value 9 is blanked, since it reads that value
        // into f0_2.b to reverse the stored values.
        if (password_empty) {
            this.syncPreferences();
            this.session.settings.setValue(9, "");
            f0_2.b = androidx.datastore.preferences.protobuf.n.n("");
        }

        return true;
    }

    /**
     * Copies the table named string into the table named target, keeping dimensions and column
     * ids; target is replaced, not appended to.
     */
    public final boolean mergeArray(String target, String string, ConfigurationSession session) {
        Table table = this.lookupList(string, session);
        if (table == null) {
            return false;
        }
        storeArray(session, target, table.rowCount, table.colCount, table.codes, table.toArray());
        return true;
    }

    /**
     * Returns null for a name that does not resolve to a number; otherwise returns whatever the
     * session holds under the id, which may also be null.
     */
    public final Table lookupList(String string, ConfigurationSession session) {
        try {

            int n = Integer.parseInt(this.resolveKey(string, session));
            return this.session.getItem(session, n);
        }
        catch (IllegalArgumentException ex) {
            return null;
        }
    }

    /** Sends a value to a register by its name (resolved in the session, as the register binds compare it). */
    public final void sendEntry(String register, String value, ConfigurationSession session) {
        // Unlike sendMessage, an unresolvable name here throws NumberFormatException to the
        // caller.
        sendAction(Integer.parseInt(resolveName(register, session)), value, session);
    }

    /**
     * Writes a plain, non-persistent, non-sensitive entry for an id in 0..199, 300..399 or
     * 500..maxLength. For example, 250 is ignored while 350 is stored. Ids 4, 5 and 6 and blocked
     * ids are also ignored, so those values can only change through storeEntry.
     */
    public final void sendAction(int n, String value, ConfigurationSession session) {
        if ((n < 0 || n > 199) && (n < 300 || n > 399) && (n < 500 || n > this.maxLength) && n != 114 && n != 115) {
            return;
        }
        if (n == 4 || n == 5 || n == 6) {
            return;
        }
        if (this.isBlockedMode(n)) {
            return;
        }
        String result = value;
        // Id 117 is transformed with f0_2.c, using the n.c form of f0_2.a_5 and the
        // StringDecoder.hash(0, …) result of the key string, so run() must have set f0_2.a_5
        // first.
        if (n == 117) {
            byte array[] = this.getKeyString().getBytes();
            result = f0_2.c(result, androidx.datastore.preferences.protobuf.n.c(f0_2.a_5), StringDecoder.hash(0, array));
        }
        TextCell textCell = new TextCell();
        textCell.version = n;
        textCell.setText(result);
        textCell.setChecked(false);
        if (textCell.readOnly) {
            textCell.readOnly = false;
            textCell.notifyListener();
        }
        if (textCell.highlighted) {
            textCell.highlighted = false;
            textCell.notifyListener();
        }
        // Goes straight to saveEntry, skipping storeEntry's per-id transforms apart from the id
        // 117 case.
        this.session.saveEntry(session, textCell);
    }

    /**
     * Runs one action from start to finish under the instance lock, so actions from the timer and
     * from script code do not interleave. Raw codes are filtered, mapped through ActionMap, and
     * may be changed by the steps below before the later blocks check them.
     */
    public final synchronized void processAction(int action) {
        int seed = MessageUtils.seed();
        MessageUtils.decode(3, seed * 2 % seed != 0 ? TextCodec.decode(77, 36, "") : "");
        int seed2;
        new StringBuilder(MessageUtils.decode(5,
                (seed2 = MessageUtils.seed()) * 5 % seed2 != 0 ? ViewCollections$1.b(99, 69, "") : ""));
        int seed3 = MessageUtils.seed();
        MessageUtils.decode(2, seed3 * 3 % seed3 == 0 ? "" : CommonUtils.transformChars(31, 54, ""));
        long memoryFree = Runtime.getRuntime().freeMemory() / 1024L;
        int seed4 = MessageUtils.seed();
        MessageUtils.decode(3, seed4 * 5 % seed4 == 0 ? "" : androidx.appcompat.widget.o_2.B(68, 98, ""));
        int seed5 = MessageUtils.seed();
        MessageUtils.decode(3, seed5 * 3 % seed5 != 0 ? CommonUtils.transformChars(70, 89, "") : "");

        Integer.parseInt(this.session.settings.getValue(3));
        // Settings value 3 equal to 5 forces every action except 17, 18 and 19 to 16.
        if (Integer.parseInt(this.session.settings.getValue(3)) == 5 && action != 17 && action != 18 && action != 19) {
            action = 16;
        }
        // Only 1, 13, 15, 16 and 25 continue; for example, with mode 5, action 17 is not forced to
        // 16 and so stops here.
        if (action != 1 && action != 13 && action != 25 && action != 15 && action != 16) {
            int seed6 = MessageUtils.seed();
            MessageUtils.decode(5, seed6 * 4 % seed6 != 0 ? StringTable.decode(26, "") : "");
            int seed7;
            new StringBuilder(MessageUtils.decode(5,
                    (seed7 = MessageUtils.seed()) * 5 % seed7 == 0 ? "" : MessageUtils.decode(50, "")));
            int seed8 = MessageUtils.seed();
            MessageUtils.decode(4, seed8 * 5 % seed8 == 0 ? "" : CommonUtils.transformChars(42, 14, ""));
            return;
        }

        // Every accepted action except 13 restarts the timer through stopWorker; 13 comes from
        // onExpired, which has already cancelled it.
        if(action != 13) {
            this.stopWorker();
        }

        // Action 25 raises the session level to 1, writes a decoded entry and marks settings
        // suspended, then stops before ActionMap is consulted.
        if(action == 25) {
            this.session.setLevel(1);
            this.checkNumericEntry();
            ScriptRunner runner = getInstance();
            int seed6 = MessageUtils.seed();
            String key = MessageUtils.decode(5, seed6 * 3 % seed6 != 0 ? StringTable.decode(64, "") : "");
            int seed7 = MessageUtils.seed();
            runner.sendMessage(key,
                    MessageUtils.decode(1, seed7 * 3 % seed7 != 0 ? StringDecoder.decode(32, "") : ""),
                    false, false);

            ((AppContext)ServiceRegistry.getSettings()).suspended = true;
            return;
        }

        this.session.counters.getClass();
        // ActionMap turns the raw code into the working action: 0 means nothing to do, and a
        // negative result is an error code handled by dispatchAction.
        action = ActionMap.resolve(action);

        if (action == 0) {
            return;
        }
        if (action < 0) {
            this.dispatchAction(-action);
            return;
        }

        // Only positive mapped actions enter the two-slot history.
        lastActions[0] = lastActions[1];
        lastActions[1] = action;
        // Action 4 detaches the timer callback after cancelling it, so onExpired cannot fire again
        // until startTimer runs.
        if (action == 4) {
            this.timer.cancel();
            this.timer.callback = null;
            this.state.getClass();
            return;
        }

        // Actions 5, 12, 13 and 15 release the consent semaphore once; the released flag keeps
        // later calls from adding extra permits. They all clear state, after which 12 continues as
        // 2.
        if (action == 5 || action == 12 || action == 13 || action == 15) {
            ConsentLog consent = ConsentLog.getInstance();
            if (!consent.released) {
                ConsentLog.semaphore.release();
            }
            consent.released = true;
            this.clearState();
            if (action == 12) {
                action = 2;
            }
            if (action == 15) {
                ScriptRunner runner = getInstance();
                int seed6 = MessageUtils.seed();
                String key = MessageUtils.decode(4,
                        seed6 * 4 % seed6 == 0 ? "" : androidx.appcompat.widget.o_2.B(109, 16, ""));
                int seed7 = MessageUtils.seed();
                runner.sendMessage(key,
                        MessageUtils.decode(3, seed7 * 3 % seed7 != 0 ? StringDecoder.decode(62, "") : ""),
                        false, false);
            }
        }

        // Action 2 becomes action 1 when the session is expired or stale. Otherwise settings value
        // 3 decides: 0 takes the action from preference 9, 2 takes a decoded number, and any other
        // mode keeps 2. For example, mode 0 with preference 9 set to "16" runs the action 16 block
        // below.
        if (action == 2) {
            if (!this.isExpired() && !this.isSessionStale()) {
                int mode = Integer.parseInt(this.session.settings.getValue(3));
                if (mode != 0) {
                    if (mode == 2) {
                        int seed6 = MessageUtils.seed();
                        action = Integer.parseInt(MessageUtils.decode(1,
                                seed6 * 5 % seed6 == 0 ? "" : StringDecoder.decode(17, "")));
                    }
                } else {
                    action = Integer.parseInt(this.session.preferences.getValue(9));
                }
            }
            else {
                action = 1;
            }
        }

        if (action == 8) {
            this.timer.cancel();
            this.state.getClass();
            return;
        }

        if (action == 104) {
            throw null;
        }

        // Action 1 clears state and writes three decoded entries as persistent and sensitive
        // before checking the stored secret.
        if (action == 1) {
            this.clearState();
            int seed6 = MessageUtils.seed();
            this.sendMessage(MessageUtils.decode(1,
                    seed6 * 5 % seed6 == 0 ? "" : Strings2.decode(84, 102, "")), "", true, true);

            int seed7 = MessageUtils.seed();
            String key = MessageUtils.decode(2, seed7 * 2 % seed7 != 0 ? ViewCollections$1.b(86, 88, "") : "");
            int seed8 = MessageUtils.seed();
            this.sendMessage(key,
                    MessageUtils.decode(4, seed8 * 4 % seed8 == 0 ? "" : r0_2.A(70, 90, "")), true, true);

            int seed9 = MessageUtils.seed();
            String key2 = MessageUtils.decode(3, seed9 * 2 % seed9 != 0 ? StringTable.decode(72, "") : "");
            int seed10 = MessageUtils.seed();
            this.sendMessage(key2,
                    MessageUtils.decode(3, seed10 * 4 % seed10 != 0 ? StringTable.decode(55, "") : ""), true, true);

            try {
                this.state.getClass();
            }
            catch (Exception exp) {
                int seed11 = MessageUtils.seed();
                this.sendMessage(MessageUtils.decode(3,
                        seed11 * 5 % seed11 == 0 ? "" : Strings2.decode(71, 81, "")), "", true, true);
            }

            // With no secret, or an expired or stale session, a full status check runs. Otherwise
            // the check waits for the timeout: before it a light check runs and may end the
            // action; after it the code waits for the verifier and re-checks only when an update
            // is pending.
            if (!this.getSecret().equals("")) {
                if (!this.isExpired() && !this.isSessionStale()) {
                    if (!this.isTimeoutReached()) {
                        if(!(this.session.checkStatus(false))) {
                            return;
                        }
                    }
                    else {
                        try {
                            Verifier verifier = ServiceRegistry.getVerifier();
                            if (verifier != null) {
                                // Polls every 100 ms until the verifier is idle; an interrupt or
                                // any other exception ends the wait silently.
                                while (!((SuggestionEngine)verifier).isIdle()) {
                                    Thread.sleep(100L);
                                }
                            }
                        }
                        catch (Exception exception) {
                        }

                        if (this.scheduler.isUpdatePending()) {
                            this.session.checkStatus(true);
                        }
                    }
                }
                else {
                    ((AppContext)this.store).clearSession();
                    // A stale or expired session is cleared in AppContext first, so the full check
                    // starts from empty session data.
                    this.session.checkStatus(true);
                }
            }
            else {
                this.session.checkStatus(true);
            }
        }

        // Action 16 clears state; unlocked settings get a full status check, while locked settings
        // leave the current mode through leaveMode.
        if (action == 16) {
            this.clearState();
            if(!((AppContext)ServiceRegistry.getSettings()).isLocked()) {
                this.session.checkStatus(true);
                return;
            }
            this.leaveMode();
        }
    }

    /**
     * Passes the error code with no detail text and lets handleCode run the resulting action.
     */
    public final void dispatchAction(int n) {
        this.handleCode(n,"",false);
    }

    /**
     * Groups an error code, runs the clean-up for its group, writes the code, its n.j name and the
     * detail into three decoded entries, and, unless bl is true, passes the chosen action to
     * processAction. For example, 359 falls in group 7: state is cleared, the session reset, and
     * action 20 chosen.
     */
    public final void handleCode(int code, String string2, boolean bl) {
        int action = 9;
        int group;
        switch (code) {
            case 277:
            case 281:
            case 283:
            case 307:
            case 311:
            case 331:
            case 337:
            case 353:
            case 487:
            case 491: {
                group = 5;
                break;
            }
            case 317:
            case 359:
            case 367:
            case 373: {
                group = 7;
                break;
            }
            case 347:
            case 379:
            case 463: {
                group = 3;
                break;
            }
            case 401:
            case 607:
            case 613:
            case 617:
            case 619: {
                group = 9;
                break;
            }
            case 409: {
                group = 1;
                break;
            }
            default: {
                group = 0;
                break;
            }
        }
        String name = androidx.datastore.preferences.protobuf.n.j(code);
        String detail = "";
        // The detail entry gets a decoded prefix before string2 only when string2 has text;
        // otherwise it is written empty.
        if (string2 != null && !string2.equals("")) {
            int seed;
            detail = android.support.v4.media.b_2.c(new StringBuilder(ButterKnife$1.b(3,
                    (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : Strings2.decode(89, 102, ""))), string2, "");
        }

        // Groups 0 and 1 choose action 10 with no clean-up, group 3 clears state for action 7,
        // group 5 also resets the session for action 7, and group 9 keeps the initial action 9.
        if (group != 0 && group != 1) {
            if (group != 3) {
                if (group != 5) {
                    if (group != 7) {
                        if (group != 9) {
                            action = 0;
                        }
                    } else {
                        this.clearState();
                        this.session.reset(false, false);
                        action = 20;
                    }
                } else {
                    this.clearState();
                    this.session.reset(false, false);
                    action = 7;
                }
            } else {
                this.clearState();
                action = 7;
            }
        } else {
            action = 10;
        }
        int seed = ButterKnife$1.a();
        // The three entries are written before processAction, so the action steps can already read
        // the error code, name and detail.
        this.setValue(ButterKnife$1.b(5, seed * 4 % seed != 0 ? CommonUtils.transformChars(30, 101, "") : ""), String.valueOf(code));
        int seed2 = ButterKnife$1.a();
        this.setValue(ButterKnife$1.b(4, seed2 * 5 % seed2 == 0 ? "" : ButterKnife$1.b(71, "")), name);
        int seed3 = ButterKnife$1.a();
        this.setValue(ButterKnife$1.b(1, seed3 * 5 % seed3 != 0 ? ButterKnife$1.b(14, "") : ""), detail);
        if (!bl) {
            this.processAction(action);
        }
    }

    /**
     * Deletes all four settings keys that buildKey gives for the name: array data, value data and
     * both expiry keys.
     */
    public final void clearEntries(String string) {
        String arrayKey = ScriptRunner.buildKey(string, true, false);
        String valueKey = ScriptRunner.buildKey(string, false, false);
        String arrayExpiryKey = ScriptRunner.buildKey(string, true, true);
        String valueExpiryKey = ScriptRunner.buildKey(string, false, true);
        AppContext app = (AppContext)store;
        app.remove(arrayKey);
        app.remove(valueKey);
        app.remove(arrayExpiryKey);
        app.remove(valueExpiryKey);
    }

    /**
     * Resolves key without a session and stores through storeEntry, never marked encrypted. The
     * third argument becomes the persistent flag, and an unresolvable name is ignored.
     */
    public final void sendMessage(String key, String entry, boolean plain, boolean sensitive) {

        try {
            storeEntry(null, Integer.parseInt(this.resolveName(key, null)), entry, plain, false, sensitive);
        }
        catch (IllegalArgumentException ex) {
        }
    }

    public final void sendCodeValue(String key, String entry) {
        this.sendCode(key, entry, false, false);
    }

    /**
     * Stores only ids up to 199, from 300 to 399, or from 500 to maxLength; negative ids pass the
     * first test, and blocked ids are still handled by storeEntry's prefix branch.
     */
    public final void sendCode(String key, String entry, boolean plain, boolean sensitive) {
        try {
            int id = Integer.parseInt(this.resolveName(key, null));
            if (id <= 199 || id >= 300 && id <= 399 || id >= 500 && id <= this.maxLength) {
                storeEntry(null, id, entry, plain, false, sensitive);
            }
        }
        catch (IllegalArgumentException ex) {
        }
    }

    /**
     * Clears prefixed settings and every cached entry except retained and special ids, then clears
     * the registry and Label cache and re-creates reader state and the buffer. Errors from any
     * step are rethrown unchanged through rethrowUnchecked.
     */
    public final void clearState() {
        try {
            this.clearPreferences(true);
            EntryCache entryCache = this.session.recordCache;
            Enumeration enumeration = ((Hashtable)entryCache.store).elements();
            while (enumeration.hasMoreElements()) {
                boolean found = false;
                // Every value in the record cache must be a TextCell for this cast to succeed.
                Record record = (TextCell)enumeration.nextElement();
                // An id listed in retainIds, or one that isSpecialId accepts, survives the clear.
                for (int i = 0; i < entryCache.retainIds.length; ++i) {
                    if (record.version != entryCache.retainIds[i]) continue;
                    found = true;
                    break;
                }
                if (found || entryCache.isSpecialId(record.version)) continue;
                entryCache.remove(record.version);
            }
            this.session.registry.clearAll();
            ConfigStore keyed = this.cache;
            keyed.store = new Hashtable<>();
            new Hashtable<>();
            ReaderSession.init(this.monitor);
            t0_2.Q(this.locator);
            this.buffer = new DataBuffer(5);
        }
        catch (Throwable throwable) {
            throw ScriptRunner.rethrowUnchecked(throwable);
        }
    }

    /**
     * Stores a non-persistent, non-sensitive entry by name; unresolvable names are ignored as in
     * sendMessage.
     */
    public final void setValue(String key, String entry) {

        this.sendMessage(key, entry, false, false);
    }

    /**
     * Labels added here are what getKeyMaterial returns for selectors it does not handle itself.
     */
    public final void addEntry(int n, String string) {
        Label cache = new Label();
        cache.version = n;
        cache.label = string;
        this.cache.putEntry(cache);
    }

    /**
     * Null or empty names are ignored; a null or empty value is written as null under the name.
     */
    public final void setVariable(String name, String value) {
        if (name != null && name.length() != 0) {
            if (value != null && value.length() != 0) {
                this.session.statistics.put(name, value);
                return;
            }
            this.session.statistics.put(name, null);
        }
    }

    /**
     * Parses a decoded entry as an integer only to test it; any exception, including a missing
     * entry, is caught, so the call never throws.
     */
    public final void checkNumericEntry() {
        try {
            int seed = ViewCollections$1.a();
            Integer.parseInt(this.findEntry(ViewCollections$1.b(4, 86,
                    seed * 3 % seed != 0 ? ViewCollections$1.b(63, 42, "") : ""), null).text);
            return;
        }
        catch (Exception ex) {
            int seed = ViewCollections$1.a();
            ViewCollections$1.b(1, 119, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(18, 114, ""));
            int seed2 = ViewCollections$1.a();
            ViewCollections$1.b(3, 42, seed2 * 5 % seed2 != 0 ? Strings2.decode(126, 98, "") : "");
            return;
        }
    }

    /**
     * Resets AppContext's mode only when settings value 3 is 5, then sets the session level back
     * to 0, the reverse of action 25.
     */
    public final void leaveMode() {
        int seed = r0_2.z();
        r0_2.A(32, 2, seed * 5 % seed == 0 ? "" : StringTable.decode(1, ""));
        int seed2 = r0_2.z();
        r0_2.A(57, 2, seed2 * 4 % seed2 == 0 ? "" : r0_2.A(22, 7, ""));
        if (Integer.parseInt(this.session.settings.getValue(3)) == 5) {
            ((AppContext)ServiceRegistry.getSettings()).resetMode();
        }
        this.session.setLevel(0);
    }

    /**
     * Resets the session, records the new user id, and runs action 15. It then joins three
     * VersionChecker.check results for userId with three decoded suffixes and saves the joined
     * text under a decoded key. When multi-user mode is off and no id was cached, append(userId)
     * writes the text null into each key.
     */
    public final void switchUser(String id) {
        this.session.reset(true, false);
        ((AppContext)ServiceRegistry.getSettings()).setUserId(id);
        if (((ConfigSource)ServiceRegistry.getAppConfig()).isMultiUser()) {
            this.userId = id;
        }
        // Action 15 releases the consent gate, clears state and writes a decoded entry before the
        // version values are built.
        this.processAction(15);
        StringBuilder builder = new StringBuilder();
        VersionChecker checker = ServiceRegistry.getRestClient();
        StringBuilder firstBuilder = new StringBuilder().append(this.userId);
        int seed = TextCodec.seed();
        String firstKey = firstBuilder.append(TextCodec.decode(8, 4,
                seed * 5 % seed != 0 ? ViewCollections$1.b(114, 85, "") : "")).toString();
        checker.getClass();
        StringBuilder withFirst = builder.append(VersionChecker.check(firstKey));
        VersionChecker checker2 = ServiceRegistry.getRestClient();
        StringBuilder secondBuilder = new StringBuilder().append(this.userId);
        int seed2 = TextCodec.seed();
        String secondKey = secondBuilder.append(TextCodec.decode(100, 4,
                seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decode(125, ""))).toString();
        checker2.getClass();
        StringBuilder withSecond = withFirst.append(VersionChecker.check(secondKey));
        VersionChecker checker3 = ServiceRegistry.getRestClient();
        StringBuilder thirdBuilder = new StringBuilder().append(this.userId);
        int seed3 = TextCodec.seed();
        String thirdKey = thirdBuilder.append(TextCodec.decode(82, 2,
                seed3 * 4 % seed3 != 0 ? ViewCollections$1.b(99, 3, "") : "")).toString();
        checker3.getClass();
        String joined = withSecond.append(VersionChecker.check(thirdKey)).toString();
        BorderAttributesHolder holder = ServiceRegistry.getSettings();
        int seed4 = TextCodec.seed();
        String key = TextCodec.decode(59, 4, seed4 * 4 % seed4 == 0 ? "" : ButterKnife$1.b(13, ""));
        ((AppContext)holder).putString(key, joined);
        ((AppContext)ServiceRegistry.getSettings()).commit();
    }

    /**
     * Any exception while reading the entry leaves the id empty, which then selects the decoded
     * default.
     */
    public final String loadUserId() {
        String id = "";
        try {
            int seed = CommonUtils.seed();
            id = this.getValueOrEmpty(CommonUtils.transformChars(3, 94,
                    seed * 4 % seed != 0 ? Strings2.decode(90, 50, "") : ""));
        }
        catch (Exception ex) {
            // empty catch block
        }

        if ("".equals(id)) {
            this.state.getClass();
            int seed = MessageUtils.seed();
            id = MessageUtils.decode(2, seed * 2 % seed != 0 ? Strings2.decode(19, 126, "") : "");
        }

        return id;
    }

    /**
     * Timer callback. When a decoded entry has text, it runs action 13, writes a decoded code
     * entry and reports a session timeout; otherwise it reports a plain timeout.
     */
    @Override
    public final void onExpired() {
        int seed = StringDecoder.seed();
        StringDecoder.decode(2, seed * 5 % seed != 0 ? CommonUtils.transformChars(40, 12, "") : "");
        int seed2 = StringDecoder.seed();
        StringDecoder.decode(4, seed2 * 5 % seed2 != 0 ? TextCodec.decode(1, 10, "") : "");

        // Cancelled first so the countdown cannot fire again while this handler runs.
        this.timer.cancel();
        int seed3 = StringDecoder.seed();
        if (!this.getValueOrEmpty(StringDecoder.decode(6,
                seed3 * 4 % seed3 != 0 ? MessageUtils.decode(6, "") : "")).equals("")) {

            processAction(13);
            int seed4 = StringDecoder.seed();
            String key = StringDecoder.decode(5, seed4 * 4 % seed4 == 0 ? "" : MessageUtils.decode(116, ""));
            int seed5 = StringDecoder.seed();
            this.sendCode(key, StringDecoder.decode(4,
                    seed5 * 3 % seed5 == 0 ? "" : r0_2.A(49, 105, "")), false, false);

            ((AppContext)ServiceRegistry.getSettings()).onSessionTimeout();
            return;
        }
        ((AppContext)ServiceRegistry.getSettings()).onTimeout();
    }

    /**
     * Restarts the countdown rather than stopping it: startTimer builds a new DelayedTask from the
     * configured duration, and cancel followed by start begins it.
     */
    public final void stopWorker() {

        int seed = CommonUtils.seed();
        CommonUtils.transformChars(3, 69, seed * 4 % seed == 0 ? "" : Strings2.decode(78, 95, ""));
        int seed2;
        new StringBuilder(CommonUtils.transformChars(3, 3,
                (seed2 = CommonUtils.seed()) * 4 % seed2 == 0 ? "" : ViewCollections$1.b(78, 95, "")));
        Thread.currentThread().getName();
        this.startTimer();
        DelayedTask task = this.timer;
        task.cancel();
        task.start();
        int seed3 = CommonUtils.seed();
        CommonUtils.transformChars(1, 66, seed3 * 3 % seed3 != 0 ? r0_2.A(105, 68, "") : "");
        int seed4;
        new StringBuilder(CommonUtils.transformChars(1, 19,
                (seed4 = CommonUtils.seed()) * 3 % seed4 == 0 ? "" : MessageUtils.decode(94, "")));
        Thread.currentThread().getName();
    }

    /**
     * Stores value at the resolved id as non-persistent, not encrypted and not sensitive, but only
     * for ids up to 199, 300 to 399 or 500 to maxLength; an unresolvable name or an id outside
     * these ranges is ignored.
     */
    public final void applyOrder(String string, String value, ConfigurationSession session) {
        int n;

        try {
            n = Integer.parseInt(this.resolveName(string, session));
        }
        catch (IllegalArgumentException ex) {
            return;
        }
        if (n <= 199 || n >= 300 && n <= 399 || n >= 500 && n <= this.maxLength) {
            this.storeEntry(session, n, value, false, false, false);
        }
    }

    /**
     * Replaces the timer with a new DelayedTask(n, 1000) whose callback is this runner. n is
     * preference 10, overridden by a decoded entry when that entry exists.
     */
    public final void startTimer() {
        try {

            if (this.timer != null) {
                // The old callback is detached before cancel, so the discarded timer cannot call
                // onExpired.
                this.timer.callback = null;
                this.timer.cancel();
                this.timer = null;
            }
            // A non-numeric duration throws into the catch after the old timer was already
            // dropped, leaving timer null.
            int n = Integer.parseInt(this.session.preferences.getValue(10));
            int seed = StringTable.seed();
            if (this.findEntry(StringTable.decode(6, seed * 4 % seed == 0 ? "" : TextCodec.decode(123, 122, "")), null) != null) {
                int seed2 = StringTable.seed();
                n = Integer.parseInt(this.findEntry(StringTable.decode(3,
                        seed2 * 4 % seed2 != 0 ? MessageUtils.decode(24, "") : ""), null).text);
            }
            this.timer = new DelayedTask(n, 1000);
            this.timer.callback = this;
            return;
        }
        catch (Exception ex) {
            int seed = StringTable.seed();
            StringTable.decode(4, seed * 4 % seed != 0 ? MessageUtils.decode(61, "") : "");
            int seed2 = StringTable.seed();
            StringTable.decode(6, seed2 * 5 % seed2 == 0 ? "" : StringDecoder.decode(106, ""));
            return;
        }
    }

	/**
	 * The unchecked cast to T is erased at run time, so the original Throwable, even a checked
	 * one, is thrown unwrapped. Callers write throw rethrowUnchecked(t) so the compiler sees the
	 * method end.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable uncheckedException) throws T {
        throw (T) uncheckedException;
    }


    /** The start gate that ConfigHolder opens after an error: the consent log's semaphore. */
    public static final java.util.concurrent.Semaphore lock = ConsentLog.semaphore;

    /** Set once the start gate has been opened. */
    public boolean released;

    /** How an error is handled: the next step of the error branch that matches it, if any. */
    public static final class Resolution {
        /**
         * Name of the step to run next; null or empty means none, and handleError then falls back
         * to the error code.
         */
        public final String next;
        /**
         * Taken from the matching error's shouldProcessParentFirst; the branch fallback always
         * sets it false.
         */
        public final boolean parentFirst;

        public Resolution(String next, boolean parentFirst) {
            this.next = next;
            this.parentFirst = parentFirst;
        }

        public boolean isApplicable() {
            return next != null && !next.isEmpty();
        }
    }

    /** The step of the error branch for the exception: the error whose code is the exception's, else the branch's own next step. */
    public static Resolution resolveBranch(ConfigurationSession session,
            net.dorlevan.vtuserapplication.configuration.elements.ConfigurationErrorBranch branch,
            app.error7.AppException exception) {
        // The numeric code is compared as decimal text, so code 404 matches an error whose code is
        // "404"; the first matching error in the branch wins.
        String code = String.valueOf(exception.code);
        for (net.dorlevan.vtuserapplication.configuration.elements.ConfigurationError error : branch.getErrors()) {
            if (code.equals(error.getCode())) {
                return new Resolution(error.getNext(), error.shouldProcessParentFirst());
            }
        }
        return new Resolution(branch.getNext(), false);
    }

    /** Goes on to the resolution's next step in the session, or reports the error's code. */
    public final void handleError(ConfigurationSession session, app.error7.AppException exception, Resolution resolution) {
        // A resolvable next step runs by name in the session; otherwise the code and message go to
        // handleCode, which also runs processAction.
        if (resolution.isApplicable()) {
            AppContext.getInstance().runAction(resolution.next, session);
        } else {
            this.handleCode(exception.code, exception.message, false);
        }
    }
}
