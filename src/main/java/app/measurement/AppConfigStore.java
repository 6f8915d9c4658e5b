/*
 * Keeps each app's configuration in memory and answers lookups against it. The configuration is
 * parsed from stored or newly fetched bytes. storeConfig and ensureConfigLoaded both run the same
 * steps, keyed by app id: parseConfig, then indexEvents, then registerListeners, then filling the
 * parallel maps. storeConfig also rewrites mapped names in the config's entries, saves those
 * entries in one database transaction, and updates the stored blob. Most query methods call
 * checkState and then ensureConfigLoaded, so an app whose configs value is null is read from the
 * metadata store on demand.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.client.ResultDispatcher;
import app.core.CommonUtils;
import app.core.StringCodec;
import app.strings.Strings2;
import app.text.TextDecoder;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.g8_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.u2_2;
import com.google.android.gms.internal.measurement.v0_2;
import com.google.android.gms.internal.measurement.v2_2;
import com.google.android.gms.internal.measurement.w2_2;
import com.google.android.gms.internal.measurement.y2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import records.BlobRecord;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class AppConfigStore extends AbstractStartable implements KeyResolver {

    /**
     * Each map in this group is keyed by app id and filled by storeConfig and ensureConfigLoaded.
     * When storage has no record, ensureConfigLoaded stores null in every one of them. So
     * containsKey can be true while get returns null. This map holds the key/value pairs from
     * configToMap and is read by resolve.
     */
    public final androidx.collection.a_2 rawValues = new androidx.collection.a_2<>();
    /**
     * Holds the set of names taken from the config's O() list. indexEvents replaces it;
     * hasAnalyticsEvent, hasAdStorageConsent and hasAnalyticsConsent read it.
     */
    public final androidx.collection.a_2 eventNames = new androidx.collection.a_2<>();
    /**
     * Holds the event names whose F() and D() were both true. It is keyed by the name as read
     * before any rename and is read by isFlaggedEvent.
     */
    public final androidx.collection.a_2 eventFlags = new androidx.collection.a_2<>();
    /**
     * Holds the event names whose G() and E() were both true. isEventSampled reads it after its
     * three fixed names.
     */
    public final androidx.collection.a_2 eventGates = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 configs = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 fetchTimes = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 appVersions = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 appIds = new androidx.collection.a_2<>();
    /**
     * Holds per-event rates in the range 2 to 65535. getEventRate falls back to 1 for any name not
     * found here.
     */
    public final androidx.collection.a_2 eventRates = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 consentDefaults = new androidx.collection.a_2<>();
    public final androidx.collection.a_2 consentMappings = new androidx.collection.a_2<>();
    /**
     * Holds one a0_2 processor per app id. registerListeners puts or removes entries, and
     * getCachedProcessor reads them under the cache's own lock.
     */
    public final CacheByName configCache = new CacheByName(this);
    public final ResultDispatcher flushTask = new ResultDispatcher(this, 4);

    public AppConfigStore(MeasurementUploader app) {
        super(app);
    }

    /**
     * Copies each j3 entry of the config's Q() list, from A() key to B() value. If a key repeats,
     * the later entry overwrites the earlier one. An empty list gives an empty map.
     */
    public static androidx.collection.a_2 configToMap(g3_2 config) {
        androidx.collection.a_2 map = new androidx.collection.a_2<>();
        Iterator it = config.Q().iterator();
        while (it.hasNext()) {
            j3 kv = (j3) it.next();
            map.put(kv.A(), kv.B());
        }
        return map;
    }

    // Returns the cached script processor for the app, building it first when the config has scripts.
    public static a0_2 getCachedProcessor(AppConfigStore store, String appId) {
        store.checkStarted();
        Preconditions.checkNotEmpty(appId);
        // hasScripts is set only when a config is already in memory with a nonzero z(). An app
        // whose config has not been loaded yet gets null here, and no load is started.
        boolean hasScripts = false;
        if (!TextUtils.isEmpty(appId)) {
            g3_2 config = (g3_2) store.configs.get(appId);
            if (config != null && config.z() != 0) {
                hasScripts = true;
            }
        }
        if (!hasScripts) {
            return null;
        }
        // hasScripts already required a non-null in-memory config. So this takes the first branch
        // and rebuilds the processor through registerListeners, replacing the cached entry before
        // it is read below.
        if (store.configs.containsKey(appId) && store.configs.get(appId) != null) {
            store.registerListeners(appId, (g3_2) store.configs.get(appId));
        } else {
            store.ensureConfigLoaded(appId);
        }
        androidx.collection.LruCache cache = store.configCache;
        LinkedHashMap snapshot;
        // Looks up a copy taken under the cache lock. Reading from the copy does not count as a
        // use in the LruCache recency order.
        synchronized (cache) {
            snapshot = new LinkedHashMap<>(cache.snapshot());
        }
        return (a0_2) snapshot.get(appId);
    }

    /**
     * Maps four d3.e_2 constants to consent categories and every other constant to null.
     * loadConsentDefaults and loadConsentMappings drop null results.
     */
    public static ConfigSnapshot.ConsentCategory toConsentType(d3.e_2 type) {
        switch (type) {
            case c:
                return ConfigSnapshot.ConsentCategory.AD_STORAGE;
            case d:
                return ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE;
            case e:
                return ConfigSnapshot.ConsentCategory.THIRD;
            case f:
                return ConfigSnapshot.ConsentCategory.FOURTH;
            default:
                return null;
        }
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /**
     * Resolves a fixed key through resolve and parses the value as a long. A missing or empty
     * value gives 0. A value such as "42" gives 42, while "4x" is logged with the wrapped app id
     * and also gives 0.
     */
    public final long getLongValue(String appId) {
        int seed = StringDecoder.seed();
        String v = resolve(appId, StringDecoder.decode(6,
                seed * 5 % seed != 0 ? StringCodec.decode(116, 98, "") : ""));
        if (TextUtils.isEmpty(v)) {
            return 0L;
        }
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            AppLogger logger = getLogger();
            int seed2 = StringDecoder.seed();
            String decoded = StringDecoder.decode(2,
                    seed2 * 3 % seed2 != 0 ? Strings2.decode(23, 10, "") : "");
            SensitiveValue wrapped = AppLogger.wrapSensitive(appId);
            logger.errors.logArgs(wrapped, decoded, e);
            return 0L;
        }
    }

    /**
     * A null payload gives the default instance I() without logging. Otherwise the bytes are
     * merged into a fresh builder from G(). A g8_2 or RuntimeException during the merge is logged
     * and also answered with I(), so callers never see a parse exception.
     */
    public final g3_2 parseConfig(String appId, byte[] json) {
        if (json == null) {
            return g3_2.I();
        }
        try {
            g3_2 config = (g3_2) ((g3_2.a_2) EventBundleEncoder.mergeBytes(g3_2.G(), json)).k();
            LogEmitter debugLog = getLogger().debugLog;
            int seed = androidx.biometric.r0_2.z();
            String decoded = androidx.biometric.r0_2.A(93, 1,
                    seed * 3 % seed != 0 ? MessageUtils.decode(110, "") : "");
            // Logs E() only when U() is set and J() only when T() is set; each is passed as null
            // otherwise.
            debugLog.logArgs(config.U() ? Long.valueOf(config.E()) : null, decoded, config.T() ? config.J() : null);
            return config;
        } catch (g8_2 e) {
            AppLogger logger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            String decoded = androidx.biometric.r0_2.A(67, 5,
                    seed * 2 % seed == 0 ? "" : TextDecoder.decode(30, ""));
            SensitiveValue wrapped = AppLogger.wrapSensitive(appId);
            logger.errors.logArgs(wrapped, decoded, e);
            return g3_2.I();
        } catch (RuntimeException e) {
            AppLogger logger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            String decoded = androidx.biometric.r0_2.A(116, 1,
                    seed * 2 % seed == 0 ? "" : ViewCollections$1.b(25, 83, ""));
            SensitiveValue wrapped = AppLogger.wrapSensitive(appId);
            logger.errors.logArgs(wrapped, decoded, e);
            return g3_2.I();
        }
    }

    /**
     * Rebuilds the four per-event indexes for one app from the config builder. It also renames
     * events inside the builder, so later k() calls on the builder carry the new names.
     */
    public final void indexEvents(String appId, g3_2.a_2 builder) {
        HashSet eventNames = new HashSet<>();
        Map flags = new androidx.collection.a_2<>();
        Map gates = new androidx.collection.a_2<>();
        Map rates = new androidx.collection.a_2<>();

        // Collects A() from every entry of the O() list into the name set. Duplicates collapse in
        // the HashSet.
        Iterator it = Collections.unmodifiableList(((g3_2) builder.b).O()).iterator();
        while (it.hasNext()) {
            e3_2 g = (e3_2) it.next();
            eventNames.add(g.A());
        }

        // Walks the D() events by index so that a renamed event can be written back at the same
        // position i1.
        for (int i1 = 0; i1 < ((g3_2) builder.b).D(); i1++) {
            f3_2.a_2 eventBuilder = ((g3_2) builder.b).A(i1).u();
            // An event with an empty name is logged and adds nothing to any index.
            if (eventBuilder.o().isEmpty()) {
                AppLogger logger = getLogger();
                int seed = CommonUtils.seed();
                String decoded = CommonUtils.decode(5, 93,
                        seed * 5 % seed == 0 ? "" : ViewCollections$1.b(21, 7, ""));
                logger.errors.log(decoded);
            }
            else {
                // k is read before the rename below, so the flags map keeps the incoming name. The
                // gates and rates maps call o() again after the rename step.
                String k = eventBuilder.o();
                String v = eventBuilder.o();
                // Replaces the event name with its mapped name, if one exists.
                String primary = androidx.compose.ui.platform.u2_2.w(EventNames.source, v, EventNames.target);

                // An empty or null mapping result leaves the event unchanged.
                if (!TextUtils.isEmpty(primary)) {
                    eventBuilder.m();
                    f3_2.A((f3_2) eventBuilder.b, primary);
                    // Writes the renamed event back into the config builder at i1, so the configs
                    // map and stored entries see the new name.
                    builder.m();
                    g3_2.C((g3_2) builder.b, i1, (f3_2) eventBuilder.k());
                }

                // A flag is recorded only when both F() and D() hold; either one alone adds
                // nothing.
                if (((f3_2) eventBuilder.b).F() && ((f3_2) eventBuilder.b).D()) {
                    flags.put(k, Boolean.TRUE);
                }
                if (((f3_2) eventBuilder.b).G() && ((f3_2) eventBuilder.b).E()) {
                    gates.put(eventBuilder.o(), Boolean.TRUE);
                }
                if (((f3_2) eventBuilder.b).H()) {
                    // Only rates from 2 to 65535 inclusive are kept. For example, 1 or 70000 is
                    // logged with the event name and dropped, and getEventRate then reports 1 for
                    // that event.
                    if (((f3_2) eventBuilder.b).z() >= 2 && ((f3_2) eventBuilder.b).z() <= 65535) {
                        rates.put(eventBuilder.o(), Integer.valueOf(((f3_2) eventBuilder.b).z()));
                    }
                    else {
                        AppLogger logger = getLogger();
                        int seed = CommonUtils.seed();
                        String decoded = CommonUtils.decode(2, 96,
                                seed * 3 % seed == 0 ? "" : ViewCollections$1.b(107, 101, ""));
                        String eventName = eventBuilder.o();
                        Integer rate = Integer.valueOf(((f3_2) eventBuilder.b).z());
                        logger.errors.logArgs(eventName, decoded, rate);
                    }
                }
            }
        }
        // Each index for the app is replaced as a whole, so events no longer in the config
        // disappear from every lookup.
        this.eventNames.put(appId, eventNames);
        this.eventFlags.put(appId, flags);
        this.eventGates.put(appId, gates);
        this.eventRates.put(appId, rates);
    }

    /**
     * Does nothing when the config has no consent section S(), and then leaves any earlier map for
     * the app in place. Otherwise each mapping sets its category to true when A() equals d3.d_2.c.
     * A later mapping for the same category overwrites an earlier one.
     */
    public final void loadConsentDefaults(String appId, g3_2 config) {
        if (!config.S()) {
            return;
        }

        HashMap map = new HashMap<>();
        for (d3.a_2 mapping : config.F().C()) {
            boolean granted = mapping.A() == d3.d_2.c;
            ConfigSnapshot.ConsentCategory category = toConsentType(mapping.B());
            if (category != null) {
                map.put(category, Boolean.valueOf(granted));
            }
        }
        consentDefaults.put(appId, map);
    }

    /**
     * Replaces an app's configuration with a fetched payload. It updates memory first, then the
     * per-entry rows, then the stored blob and its two header strings. A payload that fails to
     * parse still replaces the config, using the default instance.
     */
    public final void storeConfig(String appId, byte[] json, String acceptHeader, String responseHeader) {

        checkStarted();
        checkState();
        Preconditions.checkNotEmpty(appId);

        g3_2.a_2 builder = parseConfig(appId, json).u();
        indexEvents(appId, builder);
        // The processor is built from the same indexed message that goes into configs, so both
        // reflect the renames done by indexEvents.
        registerListeners(appId, (g3_2) builder.k());
        this.configs.put(appId, (g3_2) builder.k());
        // The fetch time comes from the config's own M() field, not from the time of this call.
        this.fetchTimes.put(appId, Long.valueOf(((g3_2) builder.b).M()));
        // The two header strings are kept in memory as given and are written to the stored row at
        // the end of this method.
        this.appVersions.put(appId, acceptHeader);
        this.appIds.put(appId, responseHeader);
        this.rawValues.put(appId, configToMap((g3_2) builder.k()));

        pb_2.a();
        // Consent maps are refreshed only while this setting is enabled. Otherwise the app's
        // previous consent maps, if any, stay as they were.
        if (getSettings().isEnabled(null, ConfigKeys.demoMode)) {
            loadConsentDefaults(appId, (g3_2) builder.k());
            loadConsentMappings(appId, (g3_2) builder.k());
        }

        EventStore staging = getMetadataStore();
        // Only this mutable copy receives the rewritten entries. The config builder keeps its
        // original N() list, so the blob written later does not include this renaming.
        ArrayList entries = new ArrayList<>(Collections.unmodifiableList(((g3_2) builder.b).N()));
        Preconditions.checkNotNull(entries);
        // Rewrites mapped event, parameter and property names inside each entry.
        for (int i1 = 0; i1 < entries.size(); i1++) {
            // Each entry is turned into a builder. After every change, its current k() result is
            // stored back at position i1, so the last store carries all changes to that entry.
            u2_2.a_2 entry = (u2_2.a_2) ((u2_2) entries.get(i1)).u();

            if (((u2_2) entry.b).D() != 0) {
                for (int i2 = 0; i2 < ((u2_2) entry.b).D(); i2++) {
                    v2_2.a_2 binding = (v2_2.a_2) ((u2_2) entry.b).A(i2).u();
                    // Changes go into the clone. binding keeps the original filters, so the loop
                    // bound z() and the reads of each filter stay stable.
                    v2_2.a_2 cloned = (v2_2.a_2) binding.clone();
                    String u = ((v2_2) binding.b).H();
                    String primary = androidx.compose.ui.platform.u2_2.w(EventNames.source, u, EventNames.target);

                    boolean changed = false;
                    // Unlike indexEvents, only a null result counts as no mapping here; an empty
                    // string would be applied.
                    if (primary != null) {
                        cloned.m();
                        v2_2.C((v2_2) cloned.b, primary);
                        changed = true;
                    }

                    for (int i3 = 0; i3 < ((v2_2) binding.b).z(); i3++) {
                        w2_2 matchingFilter = ((v2_2) binding.b).A(i3);
                        String e = matchingFilter.E();
                        String primary2 = androidx.compose.ui.platform.u2_2.w(ParamNames.source, e, ParamNames.target);

                        if (primary2 != null) {
                            w2_2.a_2 matchingFilterBuilder = (w2_2.a_2) matchingFilter.u();
                            matchingFilterBuilder.m();
                            w2_2.A((w2_2) matchingFilterBuilder.b, primary2);
                            w2_2 filter = (w2_2) matchingFilterBuilder.k();
                            cloned.m();
                            v2_2.B((v2_2) cloned.b, i3, filter);
                            changed = true;
                        }
                    }

                    // An unchanged binding is not written back. This keeps entries with no mapped
                    // names identical to the originals.
                    if (changed) {
                        entry.m();
                        u2_2.B((u2_2) entry.b, i2, (v2_2) cloned.k());

                        entries.set(i1, (u2_2) entry.k());
                    }
                }
            }

            // Rewrites the name of each F() property the same way, using the property name tables.
            if (((u2_2) entry.b).F() != 0) {
                for (int i2 = 0; i2 < ((u2_2) entry.b).F(); i2++) {
                    y2_2 mapping = ((u2_2) entry.b).E(i2);
                    String v = mapping.E();
                    String prefixed = androidx.compose.ui.platform.u2_2.w(PropertyNames.source, v, PropertyNames.target);

                    if (prefixed != null) {
                        y2_2.a_2 mappingBuilder = (y2_2.a_2) mapping.u();
                        mappingBuilder.m();
                        y2_2.A((y2_2) mappingBuilder.b, prefixed);
                        entry.m();
                        u2_2.C((u2_2) entry.b, i2, (y2_2) mappingBuilder.k());

                        entries.set(i1, (u2_2) entry.k());
                    }
                }
            }
        }

        staging.checkStarted();
        staging.checkState();
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(entries);

        SQLiteDatabase db = staging.openWritableDatabase();

        // The deletes, inserts and cleanup all run in one transaction. Any exception skips
        // setTransactionSuccessful, so endTransaction rolls every change back.
        db.beginTransaction();
        try {
            staging.checkStarted();
            staging.checkState();
            Preconditions.checkNotEmpty(appId);

            SQLiteDatabase db2 = staging.openWritableDatabase();

            int seed = StringDecoder.seed();
            String table = StringDecoder.decode(1, seed * 5 % seed != 0 ? MessageUtils.decode(64, "") : "");
            int seed2 = StringDecoder.seed();
            // Deletes all rows for the app in two tables before reinserting, so the stored rows
            // follow the new entry list rather than merging with old ones.
            db2.delete(table,
                    StringDecoder.decode(4, seed2 * 5 % seed2 == 0 ? "" : androidx.biometric.r0_2.A(11, 61, "")),
                    new String[]{appId});
            int seed3 = StringDecoder.seed();
            String table2 = StringDecoder.decode(1, seed3 * 3 % seed3 != 0 ? StringCodec.decode(19, 62, "") : "");
            int seed4 = StringDecoder.seed();
            db2.delete(table2,
                    StringDecoder.decode(4, seed4 * 5 % seed4 != 0 ? androidx.appcompat.widget.o_2.B(48, 25, "") : ""),
                    new String[]{appId});

            // The label lets the inner validation loops skip the whole entry as soon as one part
            // is invalid.
            entryLoop:
            for (u2_2 gc : (ArrayList<u2_2>) entries) {
                staging.checkStarted();
                staging.checkState();
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotNull(gc);

                // An entry without J() has no usable id. It is logged and skipped, and it appears
                // as null in the id list further down.
                if (!gc.J()) {
                    LogEmitter errors = staging.getLogger().errors;
                    int seed5 = StringDecoder.seed();
                    String asString = StringDecoder.decode(5,
                            seed5 * 2 % seed5 == 0 ? "" : StringCodec.decode(115, 49, ""));

                    errors.logArg(AppLogger.wrapSensitive(appId), asString);
                    continue;
                }

                int rawId = gc.z();

                // Every binding must pass N() and every property must pass I() before anything is
                // written. One failure rejects the whole entry.
                for (v2_2 v8 : gc.H()) {
                    if (!v8.N()) {
                        LogEmitter errors = staging.getLogger().errors;
                        int seed5 = StringDecoder.seed();
                        String header = StringDecoder.decode(5,
                                seed5 * 2 % seed5 != 0 ? androidx.appcompat.widget.o_2.B(26, 123, "") : "");

                        errors.logArgs(AppLogger.wrapSensitive(appId), header, rawId);
                        continue entryLoop;
                    }
                }

                for (y2_2 filter : gc.I()) {
                    if (!filter.I()) {
                        LogEmitter errors = staging.getLogger().errors;
                        int seed5 = StringDecoder.seed();
                        String header = StringDecoder.decode(2,
                                seed5 * 3 % seed5 != 0 ? ButterKnife$1.b(82, "") : "");

                        errors.logArgs(AppLogger.wrapSensitive(appId), header, rawId);
                        continue entryLoop;
                    }
                }

                // Writes the bindings first, then the properties, and stops at the first store
                // call that returns false.
                boolean stored = true;
                Iterator it4 = gc.H().iterator();
                while (it4.hasNext()) {
                    if (!staging.storeRawBatch(appId, rawId, (v2_2) it4.next())) {
                        stored = false;
                        break;
                    }
                }

                if (stored) {
                    Iterator it5 = gc.I().iterator();
                    while (it5.hasNext()) {
                        if (!staging.storeFilterBatch(appId, rawId, (y2_2) it5.next())) {
                            stored = false;
                            break;
                        }
                    }
                }

                if (!stored) {
                    // Storing failed: drop whatever was written for this entry.
                    staging.checkStarted();
                    // Deletes only this entry's rows, matched by app id and rawId, in two tables.
                    // Other entries already written in this transaction stay.
                    staging.checkState();
                    Preconditions.checkNotEmpty(appId);
                    SQLiteDatabase db3 = staging.openWritableDatabase();
                    int seed5 = StringDecoder.seed();
                    String table3 = StringDecoder.decode(1,
                            seed5 * 3 % seed5 != 0 ? CommonUtils.decode(48, 113, "") : "");
                    int seed6 = StringDecoder.seed();
                    int remainder = seed6 * 4 % seed6;
                    String fallback = "";
                    db3.delete(table3,
                            StringDecoder.decode(4, remainder != 0 ? TextDecoder.decode(33, "") : ""),
                            new String[]{appId, String.valueOf(rawId)});
                    int seed7 = StringDecoder.seed();
                    String table4 = StringDecoder.decode(3,
                            seed7 * 2 % seed7 != 0 ? ViewCollections$1.b(102, 98, "") : "");
                    int seed8 = StringDecoder.seed();
                    if (seed8 * 3 % seed8 != 0) {
                        fallback = TextDecoder.decode(41, "");
                    }
                    db3.delete(table4, StringDecoder.decode(4, fallback),
                            new String[]{appId, String.valueOf(rawId)});
                }
            }

            // Builds an id list parallel to entries, with null where an entry has no J(). For
            // example, entries with ids 3, none and 7 give [3, null, 7], which deleteExcess
            // receives.
            ArrayList entryIds = new ArrayList<>();
            for (u2_2 nullableEntry : (ArrayList<u2_2>) entries) {
                if (nullableEntry.J()) {
                    entryIds.add(Integer.valueOf(nullableEntry.z()));
                }
                else {
                    entryIds.add(null);
                }
            }
            staging.deleteExcess(appId, entryIds);
            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }

        byte[] bytes;
        try {
            // B() is applied to the builder before serializing. If serializing throws a
            // RuntimeException, the incoming json bytes are stored instead.
            builder.m();
            g3_2.B((g3_2) builder.b);
            bytes = ((g3_2) builder.k()).k();
        }
        catch (RuntimeException e) {
            AppLogger logger = getLogger();
            int seed = ViewCollections$1.a();
            String decoded = ViewCollections$1.b(4, 79,
                    seed * 3 % seed == 0 ? "" : MessageUtils.decode(4, ""));
            SensitiveValue wrapped = AppLogger.wrapSensitive(appId);
            logger.errors.logArgs(wrapped, decoded, e);
            bytes = json;
        }

        EventStore storage = getMetadataStore();
        Preconditions.checkNotEmpty(appId);
        storage.checkState();
        storage.checkStarted();
        // Holds the serialized config plus the two header strings, written over the app's existing
        // row.
        ContentValues values = new ContentValues();
        int seed = ViewCollections$1.a();
        values.put(ViewCollections$1.b(3, 94,
                seed * 5 % seed != 0 ? ButterKnife$1.b(83, "") : ""), bytes);
        int seed2 = ViewCollections$1.a();
        values.put(ViewCollections$1.b(2, 63,
                seed2 * 2 % seed2 == 0 ? "" : StringCodec.decode(8, 29, "")), acceptHeader);
        int seed3 = ViewCollections$1.a();
        values.put(ViewCollections$1.b(3, 2,
                seed3 * 5 % seed3 != 0 ? StringCodec.decode(1, 52, "") : ""), responseHeader);

        try {
            SQLiteDatabase db3 = storage.openWritableDatabase();
            int seed4 = ViewCollections$1.a();
            String decoded3 = ViewCollections$1.b(1, 58,
                    seed4 * 3 % seed4 == 0 ? "" : androidx.appcompat.widget.o_2.B(81, 69, ""));
            int seed5 = ViewCollections$1.a();
            // When no row matches the app id, the update changes nothing and only a warning is
            // logged; no row is inserted.
            if (db3.update(decoded3, values,
                    ViewCollections$1.b(1, 81, seed5 * 4 % seed5 != 0 ? StringCodec.decode(6, 63, "") : ""),
                    new String[]{appId}) == 0L) {
                LogEmitter warnings = storage.getLogger().warnings;
                int seed6 = ViewCollections$1.a();
                String decoded8 = ViewCollections$1.b(6, 83,
                        seed6 * 5 % seed6 == 0 ? "" : ButterKnife$1.b(126, ""));
                warnings.logArg(AppLogger.wrapSensitive(appId), decoded8);
            }
        }
        catch (SQLiteException e) {
            AppLogger logger = storage.getLogger();
            int seed4 = ViewCollections$1.a();
            String decoded12 = ViewCollections$1.b(3, 77,
                    seed4 * 4 % seed4 != 0 ? TextDecoder.decode(81, "") : "");
            SensitiveValue wrapped = AppLogger.wrapSensitive(appId);
            logger.warnings.logArgs(wrapped, decoded12, e);
        }

        // Stores the builder's current message again, so the in-memory config matches what B()
        // left in the builder.
        this.configs.put(appId, (g3_2) builder.k());
    }

    /**
     * Reports the rate kept by indexEvents for this event. It reports 1 when the app has no rate
     * map or the event has no entry.
     */
    public final int getEventRate(String appId, String eventName) {
        checkState();
        ensureConfigLoaded(appId);
        Map map = (Map) this.eventRates.get(appId);
        if (map != null) {
            Integer num = (Integer) map.get(eventName);
            return num != null ? num.intValue() : 1;
        } else {
            return 1;
        }
    }

    /**
     * Returns null when the app has no loaded config or the config has no consent section S().
     */
    public final d3 getConsentSettings(String appId) {
        g3_2 config = getAppConfig(appId);
        if (config == null) {
            return null;
        }
        if (config.S()) {
            return config.F();
        }
        return null;
    }

    /**
     * Maps each B() category to its A() category. A mapping is dropped when either side is not one
     * of the four known categories. Later mappings for the same source overwrite earlier ones.
     */
    public final void loadConsentMappings(String appId, g3_2 config) {
        if (!config.S()) {
            return;
        }

        HashMap mappings = new HashMap<>();
        for (d3.c_2 cfg : config.F().D()) {
            ConfigSnapshot.ConsentCategory from = toConsentType(cfg.B());
            ConfigSnapshot.ConsentCategory to = toConsentType(cfg.A());
            if (from != null && to != null) {
                mappings.put(from, to);
            }
        }
        this.consentMappings.put(appId, mappings);
    }

    /**
     * Reports false when the app has no defaults map or the category is absent. Stored values come
     * from Boolean.valueOf, so the final unboxing always has a value.
     */
    public final boolean isConsentDefault(String appId, ConfigSnapshot.ConsentCategory category) {
        checkState();
        ensureConfigLoaded(appId);
        if (this.consentDefaults.get(appId) == null) {
            return false;
        }
        if (!((Map) this.consentDefaults.get(appId)).containsKey(category)) {
            return false;
        }
        return ((Boolean) ((Map) this.consentDefaults.get(appId)).get(category)).booleanValue();
    }

    /**
     * Can return null when the metadata store has no record for the app.
     */
    public final g3_2 getAppConfig(String appId) {
        checkStarted();
        checkState();
        Preconditions.checkNotEmpty(appId);
        ensureConfigLoaded(appId);
        return (g3_2) this.configs.get(appId);
    }

    /**
     * A config with z() equal to 0 only removes the app's cached processor, under the cache lock.
     * A null app id throws first.
     */
    public final void registerListeners(String appId, g3_2 config) {
        if (config.z() == 0) {
            CacheByName cache = this.configCache;
            if (appId == null) {
                throw new NullPointerException("");
            }
            synchronized (cache) {
                cache.remove(appId);
                return;
            }
        }
        LogEmitter debugLog = getLogger().debugLog;
        int seed = ViewCollections$1.a();
        String decoded = ViewCollections$1.b(3, 31,
                seed * 4 % seed != 0 ? StringDecoder.decode(99, "") : "");
        debugLog.logArg(config.z(), decoded);
        // Only element 0 of P() is loaded into the processor.
        i4_2 i4Payload = (i4_2) config.P().get(0);
        try {
            // Registers three callbacks under fixed keys before a(i4Payload) runs. The payload can
            // therefore reach them while it loads.
            a0_2 processor = new a0_2();
            int seed2 = ViewCollections$1.a();
            String fetchKey = ViewCollections$1.b(3, 51,
                    seed2 * 5 % seed2 == 0 ? "" : Strings2.decode(45, 73, ""));
            FetchCallback fetchCallback = new FetchCallback(this, appId);
            processor.a_5.d.a.put(fetchKey, fetchCallback);
            int seed3 = ViewCollections$1.a();
            String serviceKey = ViewCollections$1.b(4, 104,
                    seed3 * 5 % seed3 == 0 ? "" : CommonUtils.decode(88, 66, ""));
            ServiceCallable serviceCallable = new ServiceCallable(this, appId);
            processor.a_5.d.a.put(serviceKey, serviceCallable);
            int seed4 = ViewCollections$1.a();
            String stateKey = ViewCollections$1.b(5, 72,
                    seed4 * 2 % seed4 != 0 ? StringCodec.decode(15, 112, "") : "");
            ServiceStateCallback serviceStateCallback = new ServiceStateCallback(this);
            processor.a_5.d.a.put(stateKey, serviceStateCallback);
            processor.a(i4Payload);
            // The cache is updated only after a() succeeds. On v0_2 a warning is logged and any
            // earlier processor for the app stays cached.
            this.configCache.put(appId, processor);
            LogEmitter debugLog2 = getLogger().debugLog;
            int seed5 = ViewCollections$1.a();
            debugLog2.logArgs(appId, ViewCollections$1.b(2, 34,
                    seed5 * 4 % seed5 != 0 ? androidx.biometric.r0_2.A(27, 35, "") : ""), i4Payload.z().z());
            for (h4_2 script : i4Payload.z().C()) {
                LogEmitter debugLog3 = getLogger().debugLog;
                int seed6 = ViewCollections$1.a();
                String scriptMessage = ViewCollections$1.b(6, 55,
                        seed6 * 3 % seed6 != 0 ? CommonUtils.decode(20, 68, "") : "");
                debugLog3.logArg(script.A(), scriptMessage);
            }
        }
        catch (v0_2 e) {
            LogEmitter warnings = getLogger().warnings;
            int seed2 = ViewCollections$1.a();
            warnings.logArg(appId, ViewCollections$1.b(4, 89,
                    seed2 * 5 % seed2 != 0 ? MessageUtils.decode(76, "") : ""));
        }
    }

    /**
     * Three fixed event names always report true. Any other name reports true only when
     * indexEvents recorded it in eventGates.
     */
    public final boolean isEventSampled(String appId, String eventName) {
        checkState();
        ensureConfigLoaded(appId);
        int seed = ViewCollections$1.a();
        if (ViewCollections$1.b(2, 83,
                seed * 4 % seed == 0 ? "" : ViewCollections$1.b(93, 89, "")).equals(eventName)) {
            return true;
        }
        int seed2 = ViewCollections$1.a();
        if (ViewCollections$1.b(2, 63,
                seed2 * 5 % seed2 != 0 ? StringCodec.decode(124, 49, "") : "").equals(eventName)) {
            return true;
        }
        int seed3 = ViewCollections$1.a();
        if (ViewCollections$1.b(2, 27,
                seed3 * 4 % seed3 != 0 ? ViewCollections$1.b(35, 45, "") : "").equals(eventName)) {
            return true;
        }
        Map map = (Map) this.eventGates.get(appId);
        if (map != null) {
            Boolean toReturn = (Boolean) map.get(eventName);
            if (toReturn == null) {
                return false;
            }
            return toReturn.booleanValue();
        }
        return false;
    }

    /**
     * Returns true when the event matches one of two name checks and the app's matching resolved
     * value is empty. Otherwise it uses the flags from indexEvents, and false when there is none.
     */
    public final boolean isFlaggedEvent(String appId, String eventName) {
        checkState();
        ensureConfigLoaded(appId);
        if (isAdIdEmpty(appId) && MeasurementHelper.isNonEmptyPrefixed(eventName)) {
            return true;
        }
        if (isAppInstanceIdEmpty(appId) && MeasurementHelper.isReservedName(eventName)) {
            return true;
        }
        Map map = (Map) this.eventFlags.get(appId);
        if (map != null) {
            Boolean bool = (Boolean) map.get(eventName);
            if (bool == null) {
                return false;
            }
            return bool.booleanValue();
        }
        return false;
    }

    /**
     * Clears only configs; the other maps keep their values. The next lookup sees a null config,
     * reloads the app from storage through ensureConfigLoaded, and overwrites them.
     */
    public final void removeConfig(String appId) {
        checkState();
        this.configs.remove(appId);
    }

    /**
     * True only when the resolved value is exactly the empty string; a missing key resolves to
     * null and gives false.
     */
    public final boolean isAdIdEmpty(String appId) {
        int seed = StringCodec.seed();
        return "".equals(resolve(appId, StringCodec.decode(102, 5,
                seed * 3 % seed != 0 ? CommonUtils.decode(52, 81, "") : "")));
    }

    public final boolean isAppInstanceIdEmpty(String appId) {
        int seed = MessageUtils.seed();
        return "".equals(resolve(appId, MessageUtils.decode(2,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(72, ""))));
    }

    /**
     * Returns true only when the app's name set holds one fixed name. It returns false when the
     * set is null because nothing was loaded.
     */
    public final boolean hasAnalyticsEvent(String appId) {
        checkState();
        ensureConfigLoaded(appId);
        if (this.eventNames.get(appId) != null) {
            Set set = (Set) this.eventNames.get(appId);
            int seed = androidx.appcompat.widget.o_2.A();
            if (set.contains(androidx.appcompat.widget.o_2.B(4, 96,
                    seed * 4 % seed != 0 ? ButterKnife$1.b(73, "") : ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the app's name set holds either of two fixed names, and false when the set
     * is null.
     */
    public final boolean hasAdStorageConsent(String appId) {
        checkState();
        ensureConfigLoaded(appId);
        if (this.eventNames.get(appId) != null) {
            Set set = (Set) this.eventNames.get(appId);
            int seed = CommonUtils.seed();
            if (!set.contains(CommonUtils.decode(2, 66, seed * 3 % seed != 0 ? TextDecoder.decode(109, "") : ""))) {
                Set set2 = (Set) this.eventNames.get(appId);
                int seed2 = CommonUtils.seed();
                if (!set2.contains(CommonUtils.decode(5, 18,
                        seed2 * 4 % seed2 == 0 ? "" : androidx.biometric.r0_2.A(15, 34, "")))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the same either-of-two-names test as hasAdStorageConsent, with its own pair of fixed
     * names.
     */
    public final boolean hasAnalyticsConsent(String appId) {
        checkState();
        ensureConfigLoaded(appId);
        if (this.eventNames.get(appId) != null) {
            Set set = (Set) this.eventNames.get(appId);
            int seed = ButterKnife$1.a();
            if (!set.contains(ButterKnife$1.b(4, seed * 2 % seed != 0 ? MessageUtils.decode(79, "") : ""))) {
                Set set2 = (Set) this.eventNames.get(appId);
                int seed2 = ButterKnife$1.a();
                if (!set2.contains(ButterKnife$1.b(4,
                        seed2 * 5 % seed2 == 0 ? "" : TextDecoder.decode(111, "")))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Loads whenever the configs value is null, whether the key is absent or was stored as null.
     * An app with no stored record therefore reads storage on every call.
     */
    public final void ensureConfigLoaded(String str) {

        checkStarted();
        checkState();
        Preconditions.checkNotEmpty(str);

        if (this.configs.get(str) == null) {
            BlobRecord envelope = getMetadataStore().readBlobRecord(str);
            // With no stored record, every map gets a null entry for the app. Lookups then fall
            // back to their defaults: null, false, 1 or 0.
            if (envelope == null) {
                this.rawValues.put(str, null);
                this.eventFlags.put(str, null);
                this.eventNames.put(str, null);
                this.eventGates.put(str, null);
                this.configs.put(str, null);
                this.fetchTimes.put(str, null);
                this.appVersions.put(str, null);
                this.appIds.put(str, null);
                this.eventRates.put(str, null);
                this.consentDefaults.put(str, null);
                this.consentMappings.put(str, null);
                return;
            }

            // Unlike storeConfig, this path writes nothing to the database and does not rewrite
            // names inside the config's entries. It stores the config before building its
            // processor.
            g3_2.a_2 builder = parseConfig(str, envelope.blob).u();
            indexEvents(str, builder);
            this.rawValues.put(str, configToMap((g3_2) builder.k()));
            this.configs.put(str, (g3_2) builder.k());
            registerListeners(str, (g3_2) builder.k());
            this.fetchTimes.put(str, Long.valueOf(((g3_2) builder.b).M()));
            this.appVersions.put(str, envelope.first);
            this.appIds.put(str, envelope.second);
            pb_2.a();
            if (getSettings().isEnabled(null, ConfigKeys.demoMode)) {
                loadConsentDefaults(str, (g3_2) builder.k());
                loadConsentMappings(str, (g3_2) builder.k());
            }
        }
    }

    @Override
    public final String resolve(String appId, String str) {

        checkState();
        ensureConfigLoaded(appId);

        Map values = (Map) this.rawValues.get(appId);
        if (values != null) {
            return (String) values.get(str);
        }
        return null;
    }
}
