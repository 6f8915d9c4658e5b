/*
 * Validates and routes analytics events, user properties, conditional user properties, default
 * event parameters, consent updates and trigger URI registrations for one AppMeasurementImpl host.
 * Public entry points such as logEvent, setUserPropertyAt, validateConditionalUserProperty and
 * applyConsentSettings check input on the caller's thread and post tasks to the executor.
 * Worker-side methods such as logEventInternal, setUserPropertyInternal and applyConsent begin
 * with ensureThread and pass records to MeasurementManager, which submits them with app metadata.
 * Consent goes through setConsent, which merges snapshots by rank under lock and stamps each
 * accepted update with sequenceNumber. firstOpen, lastSetTimestamp, uploading and the
 * pending-upload queue carry state from one call to the next, so startup, consent and trigger work
 * depend on the order in which they run.
 */
package app.measurement;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.internal.measurement.ic_2;
import com.google.android.gms.internal.measurement.md_2;
import com.google.android.gms.internal.measurement.nc_2;
import com.google.android.gms.internal.measurement.pb_2;
import com.google.android.gms.internal.measurement.vb_2;
import com.google.android.gms.internal.measurement.yb_2;
import com.google.android.gms.internal.measurement.yd_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import adservices.MeasurementClient;
import callbacks.TriggerCallback;
import codec.TextCodec;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import com.google.common.util.concurrent.ListenableFuture;
import ids.ApplicationIds;
import tasks.ConsentUpdateTask;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/**
 * Each instance is bound to one AppMeasurementImpl, reached through the inherited host field and
 * cast back at each use. Helpers such as getPrefs, getConfig, getExecutor, getManager and
 * getHelper are not defined in this class and come from the superclass chain.
 */
public final class EventManager extends GuardedAction {
    /**
     * Created once in the constructor from the same AppMeasurementImpl that is passed to super.
     */
    public final SessionReferrer sessionManager;
    /**
     * Receivers notified from logEventInternal, each with its own new Bundle copy. The
     * copy-on-write set lets that loop run while other threads add or remove listeners, with no
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArraySet<EventCallback> eventListeners = new CopyOnWriteArraySet<>();
    /**
     * Created lazily by retryInitialization the first time the delayed-retry flag is on. Later
     * retries reuse and reschedule the same task.
     */
    public DelayedCheckTask delayedTask;
    /**
     * Set to true the first time logEventInternal passes its early exits. The reflective class
     * load and static call there therefore happen at most once per instance, even when they fail.
     */
    public boolean initialized;
    /**
     * When non-null, logEventInternal hands API events with unprefixed names to this listener
     * instead of logging them. setMeasurementManagerListener lets it change only from null, to the
     * same object, or back to null.
     */
    public EventInterceptor dynamiteListener;
    /**
     * Guards every read and write of consentSettings in setConsent, so the rank comparison, merge
     * and store happen as one step.
     */
    public final Object lock = new Object();
    /**
     * True while a trigger URI registration is in flight. uploadNextTrigger starts nothing new
     * while it is set, so registrations go out one at a time.
     */
    public boolean uploading = false;
    /**
     * Built on first use by getPendingUploads and may still be null before then. Read it through
     * that method, not directly.
     */
    public PriorityQueue<TriggerUriParcel> pendingUploads;
    /**
     * Starts true. handleStartup clears it, and resetAnalyticsData sets it to the negation of the
     * host's analytics-enabled state. applyMeasurementState runs startup only while it is true.
     */
    public boolean firstOpen = true;
    /**
     * Passed as the reporting target to every MeasurementHelper.logEvent error report made in this
     * class.
     */
    public final BundleRunnable taskRunner = new BundleRunnable(this, 0);
    /**
     * Set through setAppInstanceId. setConsent sets it to null whenever an accepted consent update
     * changes any of its listed categories.
     */
    public final AtomicReference<String> appInstanceId = new AtomicReference<>();
    /**
     * Merged consent currently in force, starting from ConfigSnapshot.DEFAULT. setConsent reads
     * and replaces it only while holding lock.
     */
    public ConfigSnapshot consentSettings = ConfigSnapshot.DEFAULT;
    /**
     * Timestamp of the last snapshot that applyConsent stored. Starting at -1 means any
     * non-negative timestamp passes the staleness test on the first call.
     */
    public long lastSetTimestamp = -1;
    /**
     * unregisterLifecycleCallbacks removes this from the Application only when it is non-null.
     */
    public ActionDispatcher activityCallbacks;
    /**
     * Read with getAndIncrement in setConsent, so every accepted consent update gets a distinct,
     * increasing number that its posted task carries.
     */
    public final AtomicLong sequenceNumber = new AtomicLong(0);

    /**
     * The host goes up to the superclass and is later read back through the inherited host field.
     */
    public EventManager(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        this.sessionManager = new SessionReferrer(appMeasurementImpl);
    }

    /**
     * Stores an accepted consent snapshot in preferences on the worker thread. The snapshot is
     * skipped when it is not newer than the last stored one and the stored rank is not above the
     * incoming rank. With lastSetTimestamp 100, stored rank 20 and incoming rank 30, a call at
     * timestamp 100 is dropped and a call at 101 continues. storeEventIfAllowed can still refuse
     * the snapshot. Only after both checks does the method record the timestamp and push
     * consentFlag to the manager.
     */
    public static void applyConsent(EventManager eventManager, ConfigSnapshot configSnapshot, long timestamp, boolean consentFlag, boolean refreshAppInstanceId) {
        eventManager.ensureThread();
        eventManager.checkInitialized();
        ConfigSnapshot current = eventManager.getPrefs().getStoredEvent();
        if (timestamp <= eventManager.lastSetTimestamp && current.rank <= configSnapshot.rank) {
            AppLogger logger = eventManager.getLogger();
            int seed = ConfigurationProcessor.getSeed();
            LogEmitter logEmitter = logger.verboseLog;
            logEmitter.logArg(configSnapshot, ConfigurationProcessor.decodeText(126, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(126, "")));
            return;
        }
        if (!eventManager.getPrefs().storeEventIfAllowed(configSnapshot)) {
            AppLogger logger2 = eventManager.getLogger();
            int seed2 = ConfigurationProcessor.getSeed();
            logger2.verboseLog.logArg(Integer.valueOf(configSnapshot.rank), ConfigurationProcessor.decodeText(37, 2, seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(107, "")));
            return;
        }
        // Recorded only after the store succeeded, so a refused snapshot does not block a later
        // one with the same timestamp.
        eventManager.lastSetTimestamp = timestamp;
        eventManager.getManager().updateConsentFlag(consentFlag);
        // The request gets a throwaway AtomicReference whose result is never read here.
        if (refreshAppInstanceId) {
            eventManager.getManager().requestAppInstanceId(new AtomicReference<>());
        }
    }

    /**
     * Regenerates the random identifier when analytics or ad storage consent moves between two
     * snapshots. The loop sets granted when a category that configSnapshot2 does not enable is
     * enabled in configSnapshot, for example ad storage off in the second and on in the first.
     * differsFrom separately compares the same two categories, so a revocation also regenerates
     * the identifier through changed.
     */
    public static void checkConsentChange(EventManager eventManager, ConfigSnapshot configSnapshot, ConfigSnapshot configSnapshot2) {
        boolean granted;
        // Only these two categories are checked. The loop bound of 2 matches this array's length.
        ConfigSnapshot.ConsentCategory[] consentCategories = {ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE, ConfigSnapshot.ConsentCategory.AD_STORAGE};
        int i = 0;
        while (true) {
            if (i < 2) {
                ConfigSnapshot.ConsentCategory consentCategory = consentCategories[i];
                if (!configSnapshot2.isEnabled(consentCategory) && configSnapshot.isEnabled(consentCategory)) {
                    granted = true;
                    break;
                }
                i++;
            } else {
                granted = false;
                break;
            }
        }
        boolean changed = configSnapshot.differsFrom(configSnapshot2, ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE, ConfigSnapshot.ConsentCategory.AD_STORAGE);
        if (granted || changed) {
            eventManager.getEventFilter().generateRandomId();
        }
    }

    @Override
    public final boolean canBegin() {
        return false;
    }

    /**
     * Fetches conditional user properties by posting a ReferenceTask and blocking the caller for
     * up to 5000 ms while it fills the reference. Without waiting, it returns an empty list when
     * getExecutor().isAvailable() or r0_2.I() is true. It also returns an empty list when the
     * reference is still null after the wait. Each of these branches logs at error level. A
     * received list is converted with MeasurementHelper.toBundleList.
     */
    public final ArrayList<Bundle> getConditionalUserProperties(String origin, String propertyName) {
        if (getExecutor().isAvailable()) {
            AppLogger logger = getLogger();
            int seed = StringDecoder.getSeed();
            logger.errorLog.log(StringDecoder.decode(4, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(56, 23, "")));
            return new ArrayList<>(0);
        }
        if (androidx.biometric.r0_2.I()) {
            AppLogger logger2 = getLogger();
            int seed2 = StringDecoder.getSeed();
            logger2.errorLog.log(StringDecoder.decode(3, seed2 * 3 % seed2 != 0 ? StringDecoder.decode(77, "") : ""));
            return new ArrayList<>(0);
        }
        AtomicReference atomicReference = new AtomicReference();
        AppMetadataCache stateStore = ((AppMeasurementImpl) this.host).taskExecutor;
        AppMeasurementImpl.requireInitialized(stateStore);
        int seed3 = StringDecoder.getSeed();
        stateStore.runWithTimeout(atomicReference, 5000L, StringDecoder.decode(4, seed3 * 4 % seed3 != 0 ? ButterKnife$1.b(50, "") : ""), new ReferenceTask(this, atomicReference, origin, propertyName));
        List list = (List) atomicReference.get();
        if (list == null) {
            AppLogger logger3 = getLogger();
            int seed4 = StringDecoder.getSeed();
            logger3.errorLog.logArg(null, StringDecoder.decode(4, seed4 * 3 % seed4 == 0 ? "" : androidx.biometric.r0_2.A(18, 113, "")));
            return new ArrayList<>();
        }
        return MeasurementHelper.toBundleList(list);
    }

    /**
     * Uses the same blocking pattern as getConditionalUserProperties, but the posted
     * EventDispatchTask3 also carries includeInternal. Early exits and a null result return
     * Collections.emptyMap(), which is immutable, so callers must not add to it. Attributes whose
     * getValue() is null are left out, so a list of 3 with one null value gives a map of 2
     * entries. If a name repeats, the value listed last wins.
     */
    public final Map<String, Object> getUserProperties(String origin, String propertyName, boolean includeInternal) {
        if (getExecutor().isAvailable()) {
            AppLogger logger = getLogger();
            int seed = androidx.appcompat.widget.o_2.A();
            logger.errorLog.log(androidx.appcompat.widget.o_2.B(5, 119, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(90, 13, "")));
            return Collections.emptyMap();
        }
        if (androidx.biometric.r0_2.I()) {
            AppLogger logger2 = getLogger();
            int seed2 = androidx.appcompat.widget.o_2.A();
            logger2.errorLog.log(androidx.appcompat.widget.o_2.B(3, 33, seed2 * 3 % seed2 == 0 ? "" : StringDecoder.decode(70, "")));
            return Collections.emptyMap();
        }
        AtomicReference atomicReference = new AtomicReference();
        AppMetadataCache stateStore = ((AppMeasurementImpl) this.host).taskExecutor;
        AppMeasurementImpl.requireInitialized(stateStore);
        int seed3 = androidx.appcompat.widget.o_2.A();
        stateStore.runWithTimeout(atomicReference, 5000L, androidx.appcompat.widget.o_2.B(5, 40, seed3 * 4 % seed3 == 0 ? "" : androidx.biometric.r0_2.A(24, 73, "")), new EventDispatchTask3(this, atomicReference, origin, propertyName, includeInternal));
        List<UserAttributeParcel> list = (List) atomicReference.get();
        if (list == null) {
            AppLogger logger3 = getLogger();
            int seed4 = androidx.appcompat.widget.o_2.A();
            logger3.errorLog.logArg(Boolean.valueOf(includeInternal), androidx.appcompat.widget.o_2.B(3, 40, seed4 * 5 % seed4 == 0 ? "" : ViewCollections$1.b(14, 104, "")));
            return Collections.emptyMap();
        }
        // Sized to the list, so the map needs no growth even when every value is non-null.
        Map<String, Object> properties = new androidx.collection.a_2<>(list.size());
        for (UserAttributeParcel userAttributeParcel : list) {
            Object value = userAttributeParcel.getValue();
            if (value != null) {
                properties.put(userAttributeParcel.name, value);
            }
        }
        return properties;
    }

    /**
     * Clears collected analytics state on the worker thread in this order: stop and zero the
     * upload scheduler, optionally regenerate the random identifier, reset preference timers and
     * stores, optionally wipe the service data store, then recheck foreground state. timestamp
     * becomes the new value of lastUpdateTimer. When clearService is true, the manager's data
     * store is cleared and a MultiTaskRunnable is submitted.
     */
    public final void resetAnalyticsData(long timestamp, boolean clearService) {
        ensureThread();
        checkInitialized();
        AppLogger logger = getLogger();
        int seed = ConfigurationProcessor.getSeed();
        logger.infoLog.log(ConfigurationProcessor.decodeText(34, 4, seed * 2 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(37, 88, "")));
        SessionTracker2 sessionTracker = getSessionTracker();
        sessionTracker.ensureThread();
        ElapsedTimer elapsedTimer = sessionTracker.uploadScheduler;
        elapsedTimer.reporter.cancel();
        elapsedTimer.startTime = 0L;
        elapsedTimer.lastTime = 0L;
        yd_2.a();
        if (getConfig().isEnabled(null, ConfigKeys.RESET_IDENTIFIERS_ON_RESET)) {
            getEventFilter().generateRandomId();
        }
        // Read once before the preferences change, and used again at the end to set firstOpen.
        boolean enabled = ((AppMeasurementImpl) this.host).isAnalyticsEnabled();
        AppPrefs prefs = getPrefs();
        prefs.lastUpdateTimer.set(timestamp);
        // The stored value is cleared only when it is non-empty.
        if (!TextUtils.isEmpty(prefs.getPrefs().appVersionStore.getValue())) {
            prefs.appVersionStore.setValue(null);
        }
        ic_2.a();
        MeasurementFlags config = prefs.getConfig();
        ConfigFlag<Boolean> sessionTimerFlag = ConfigKeys.SESSION_TIMER_RESET;
        if (config.isEnabled(null, sessionTimerFlag)) {
            prefs.minIntervalTimer.set(0L);
        }
        prefs.lastSeenTimer.set(0L);
        if (!prefs.getConfig().hasDeferredStart()) {
            prefs.setAnalyticsEnabled(!enabled);
        }
        prefs.clientIdStore.setValue(null);
        prefs.lastUploadTimer.set(0L);
        // The defaults that setDefaultEventParameters keeps in this same eventStore are replaced
        // here with null.
        prefs.eventStore.saveBundle(null);
        if (clearService) {
            MeasurementManager manager = getManager();
            manager.ensureThread();
            manager.checkInitialized();
            // Metadata is fetched before clearAll runs, and the submitted task carries that
            // earlier copy.
            AppMetadata3 metadata = manager.getAppMetadata(false);
            manager.getDataStore().clearAll();
            manager.submit(new MultiTaskRunnable(0, manager, metadata));
        }
        ic_2.a();
        if (getConfig().isEnabled(null, sessionTimerFlag)) {
            getSessionTracker().uploadTask.checkForeground();
        }
        // With analytics enabled this becomes false, so applyMeasurementState will not rerun
        // startup until firstOpen is true again.
        this.firstOpen = !enabled;
    }

    /**
     * Merges bundle into the stored default event parameters and sends the result to the manager.
     * A null bundle stores an empty Bundle and returns without notifying the manager. Stored keys
     * keep their values unless bundle overrides them.
     */
    public final void setDefaultEventParameters(Bundle bundle) {
        if (bundle == null) {
            AppPrefs prefs = getPrefs();
            Bundle emptyBundle = new Bundle();
            prefs.eventStore.saveBundle(emptyBundle);
            return;
        }
        Bundle params = getPrefs().eventStore.loadBundle();
        Iterator<String> it = bundle.keySet().iterator();
        BundleRunnable bundleRunnable;
        int count;
        while (true) {
            boolean hasNext = it.hasNext();
            bundleRunnable = this.taskRunner;
            // count is reset on every pass, so it is 0 after the loop and only the trimming below
            // can make it non-zero.
            count = 0;
            if (!hasNext) {
                break;
            }
            String key = it.next();
            Object value = bundle.get(key);
            // Only String, Long and Double values are accepted. Anything else, including Integer
            // and Boolean, is logged and skipped, and a parcelable container is also reported with
            // error code 27.
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                getHelper();
                if (MeasurementHelper.isParcelableContainer(value)) {
                    getHelper();
                    MeasurementHelper.logEvent(bundleRunnable, null, 27, null, null, 0);
                }
                AppLogger logger = getLogger();
                int seed = StringDecoder.getSeed();
                logger.debugLog.logArgs(key, StringDecoder.decode(1, seed * 2 % seed == 0 ? "" : TextCodec.decode(13, "")), value);
                continue;
            }
            // Prefixed keys are skipped even when their value is valid or null, so they cannot be
            // set or removed through this method.
            if (MeasurementHelper.isNonEmptyPrefixed(key)) {
                AppLogger logger2 = getLogger();
                int seed2 = StringDecoder.getSeed();
                logger2.debugLog.logArg(key, StringDecoder.decode(4, seed2 * 2 % seed2 == 0 ? "" : androidx.biometric.r0_2.A(121, 107, "")));
                continue;
            }
            // A null value deletes the key from the stored defaults instead of storing null.
            if (value == null) {
                params.remove(key);
                continue;
            }
            MeasurementHelper helper = getHelper();
            int seed3 = StringDecoder.getSeed();
            // checkValueLength uses the per-app parameter length limit. When a value fails, the
            // key is skipped and any earlier stored value for it stays.
            if (helper.checkValueLength(StringDecoder.decode(1, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(6, "") : ""), key, getConfig().getParamLengthLimit(((AppMeasurementImpl) this.host).getUserSettings().getAppId()), value)) {
                getHelper().putBundleValue(value, key, params);
            }
        }
        getHelper();
        int limit;
        // The cap on stored defaults depends on the GMS version: 100 keys at or above 201500000,
        // otherwise 25.
        if (getConfig().getHelper().meetsGmsVersion(201500000)) {
            limit = 100;
        } else {
            limit = 25;
        }
        if (params.size() > limit) {
            // Keys are walked in sorted order, so the alphabetically first limit keys survive: 27
            // keys with a limit of 25 lose the last 2 in sort order. Iterating a TreeSet copy lets
            // params be modified inside the loop.
            for (String key : new TreeSet<>(params.keySet())) {
                if (++count > limit) {
                    params.remove(key);
                }
            }
            // Any trim sets count, so the overflow is reported once with error code 26 below.
            count = 1;
        }
        if (count != 0) {
            getHelper();
            MeasurementHelper.logEvent(bundleRunnable, null, 26, null, null, 0);
            AppLogger logger = getLogger();
            int seed = StringDecoder.getSeed();
            logger.debugLog.log(StringDecoder.decode(5, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(71, "")));
        }
        getPrefs().eventStore.saveBundle(params);
        MeasurementManager manager = getManager();
        manager.ensureThread();
        manager.checkInitialized();
        AppMetadata3 metadata = manager.getAppMetadata(false);
        manager.submit(new BundleSendTask(manager, metadata, params));
    }

    /**
     * Turns a consent bundle from the given source into consent updates. It first finds the first
     * storage-category value that ConfigSnapshot.fromString cannot parse and logs it; that value
     * is not rejected, and fromBundle still parses the whole bundle. With EXTENDED_CONSENT on,
     * each part is applied only when present: the storage snapshot through setConsent, the
     * ConsentSettings2 map through applyConsentSettings, and a parsed Boolean as a user property.
     * With the flag off, only setConsent runs, even when every status is null.
     */
    public final void handleConsentBundle(Bundle bundle, int source, long timestamp) {
        checkInitialized();
        ConfigSnapshot configSnapshot = ConfigSnapshot.DEFAULT;
        ConfigSnapshot.ConsentCategory[] defaultCategories = ConsentType.STORAGE.categories;
        int length = defaultCategories.length;
        int i2 = 0;
        String invalidValue;
        // The loop exits with invalidValue null when every present value parses or no category key
        // is present. A valid value in the last category is also overwritten with null by the exit
        // branch.
        while (true) {
            if (i2 >= length) {
                invalidValue = null;
                break;
            }
            ConfigSnapshot.ConsentCategory consentCategory = defaultCategories[i2];
            if (bundle.containsKey(consentCategory.key)) {
                invalidValue = bundle.getString(consentCategory.key);
                if (invalidValue != null && ConfigSnapshot.fromString(invalidValue) == null) {
                    break;
                }
            }
            i2++;
        }
        if (invalidValue != null) {
            AppLogger logger = getLogger();
            int seed = TextCodec.getSeed();
            String decodeText = TextCodec.decode(5, seed * 5 % seed != 0 ? ApplicationIds.resolveAppId(108, 3, "") : "");
            LogEmitter logEmitter = logger.debugLog;
            logEmitter.logArg(invalidValue, decodeText);
            AppLogger logger2 = getLogger();
            int seed2 = TextCodec.getSeed();
            String decodeText2 = TextCodec.decode(4, seed2 * 3 % seed2 != 0 ? ConfigurationProcessor.decodeText(102, 6, "") : "");
            LogEmitter logEmitter2 = logger2.debugLog;
            logEmitter2.log(decodeText2);
        }
        ConfigSnapshot fromBundle = ConfigSnapshot.fromBundle(source, bundle);
        pb_2.a();
        if (getConfig().isEnabled(null, ConfigKeys.EXTENDED_CONSENT)) {
            boolean hasStatus = false;
            // hasStatus becomes true at the first non-null status. An empty map, or one with only
            // null values, skips setConsent.
            Iterator<Boolean> it = fromBundle.statusMap.values().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next() != null) {
                    hasStatus = true;
                    break;
                }
            }
            if (hasStatus) {
                setConsent(fromBundle, timestamp);
            }
            ConsentSettings2 fromBundle2 = ConsentSettings2.fromBundle(source, bundle);
            Iterator<Boolean> it2 = fromBundle2.consentMap.values().iterator();
            boolean hasConsent = false;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (it2.next() != null) {
                    hasConsent = true;
                    break;
                }
            }
            if (hasConsent) {
                applyConsentSettings(fromBundle2);
            }
            Boolean parseFromBundle = ConsentSettings2.parseFromBundle(bundle);
            if (parseFromBundle != null) {
                int seed3 = TextCodec.getSeed();
                String decodeText3 = TextCodec.decode(3, seed3 * 4 % seed3 == 0 ? "" : ButterKnife$1.b(5, ""));
                int seed4 = TextCodec.getSeed();
                // fromApi is false here, so setUserPropertyAt checks the name with isValidName,
                // isAllowedName and a 24-character limit instead of validateUserPropertyName.
                setUserProperty(decodeText3, TextCodec.decode(3, seed4 * 2 % seed4 != 0 ? ButterKnife$1.b(119, "") : ""), parseFromBundle.toString(), false);
            }
            return;
        }
        setConsent(fromBundle, timestamp);
    }

    /**
     * Checks a conditional user property on the caller's thread and, when every check passes,
     * posts it to the executor as a BundleDispatchTask. The caller's bundle is copied first, so
     * the removal and the added timestamp do not touch it. A failed name, value or normalization
     * check, or an out-of-range timeout, is logged at error level and drops the property. Missing
     * required strings or a missing value make Preconditions throw instead.
     */
    public final void validateConditionalUserProperty(Bundle bundle, long timestamp) {
        Preconditions.checkNotNull(bundle);
        Bundle bundle2 = new Bundle(bundle);
        int seed = androidx.biometric.r0_2.z();
        // A non-empty value under this key is logged as critical but not rejected. The key is
        // removed from the copy in either case.
        if (!TextUtils.isEmpty(bundle2.getString(androidx.biometric.r0_2.A(24, 1, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(73, ""))))) {
            AppLogger logger = getLogger();
            int seed2 = androidx.biometric.r0_2.z();
            String decodeText2 = androidx.biometric.r0_2.A(24, 1, seed2 * 4 % seed2 == 0 ? "" : MessageUtils.decode(71, ""));
            logger.criticalLog.log(decodeText2);
        }
        int seed3 = androidx.biometric.r0_2.z();
        bundle2.remove(androidx.biometric.r0_2.A(96, 3, seed3 * 5 % seed3 != 0 ? StringDecoder.decode(88, "") : ""));
        Preconditions.checkNotNull(bundle2);
        int seed4 = androidx.biometric.r0_2.z();
        // Each putValue call names one field of the copy together with an expected class and a
        // default. The Long fields get 0L.
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(63, 5, seed4 * 2 % seed4 != 0 ? ApplicationIds.resolveAppId(56, 97, "") : ""), String.class, null);
        int seed5 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(74, 4, seed5 * 5 % seed5 != 0 ? androidx.biometric.r0_2.A(83, 102, "") : ""), String.class, null);
        int seed6 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(92, 1, seed6 * 4 % seed6 == 0 ? "" : CommonUtils.transformChars(63, 1, "")), String.class, null);
        int seed7 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(101, 5, seed7 * 2 % seed7 == 0 ? "" : ApplicationIds.resolveAppId(73, 57, "")), Object.class, null);
        int seed8 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(121, 2, seed8 * 5 % seed8 == 0 ? "" : ButterKnife$1.b(117, "")), String.class, null);
        int seed9 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(76, 5, seed9 * 3 % seed9 != 0 ? ViewCollections$1.b(19, 59, "") : ""), Long.class, 0L);
        int seed10 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(76, 5, seed10 * 4 % seed10 == 0 ? "" : androidx.biometric.r0_2.A(117, 107, "")), String.class, null);
        int seed11 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(90, 1, seed11 * 4 % seed11 != 0 ? ViewCollections$1.b(75, 24, "") : ""), Bundle.class, null);
        int seed12 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(87, 5, seed12 * 3 % seed12 != 0 ? ApplicationIds.resolveAppId(44, 73, "") : ""), String.class, null);
        int seed13 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(82, 5, seed13 * 3 % seed13 != 0 ? TextCodec.decode(109, "") : ""), Bundle.class, null);
        int seed14 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(86, 4, seed14 * 4 % seed14 != 0 ? ViewCollections$1.b(125, 34, "") : ""), Long.class, 0L);
        int seed15 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(115, 2, seed15 * 2 % seed15 != 0 ? androidx.appcompat.widget.o_2.B(87, 103, "") : ""), String.class, null);
        int seed16 = androidx.biometric.r0_2.z();
        ConfigurationProcessor.putValue(bundle2, androidx.biometric.r0_2.A(14, 2, seed16 * 2 % seed16 != 0 ? StringDecoder.decode(57, "") : ""), Bundle.class, null);
        int seed17 = androidx.biometric.r0_2.z();
        // Both strings must be non-empty and the value present, or Preconditions throws and
        // nothing is posted.
        Preconditions.checkNotEmpty(bundle2.getString(androidx.biometric.r0_2.A(46, 2, seed17 * 3 % seed17 == 0 ? "" : ViewCollections$1.b(119, 45, ""))));
        int seed18 = androidx.biometric.r0_2.z();
        Preconditions.checkNotEmpty(bundle2.getString(androidx.biometric.r0_2.A(114, 3, seed18 * 2 % seed18 != 0 ? ApplicationIds.resolveAppId(8, 53, "") : "")));
        int seed19 = androidx.biometric.r0_2.z();
        Preconditions.checkNotNull(bundle2.get(androidx.biometric.r0_2.A(114, 4, seed19 * 4 % seed19 != 0 ? ViewCollections$1.b(94, 13, "") : "")));
        int seed20 = androidx.biometric.r0_2.z();
        // The creation time stored is the timestamp argument, not the current clock.
        bundle2.putLong(androidx.biometric.r0_2.A(34, 5, seed20 * 2 % seed20 == 0 ? "" : androidx.biometric.r0_2.A(92, 91, "")), timestamp);
        int seed21 = androidx.biometric.r0_2.z();
        String string = bundle2.getString(androidx.biometric.r0_2.A(17, 4, seed21 * 5 % seed21 != 0 ? androidx.appcompat.widget.o_2.B(58, 117, "") : ""));
        int seed22 = androidx.biometric.r0_2.z();
        Object obj = bundle2.get(androidx.biometric.r0_2.A(97, 5, seed22 * 3 % seed22 == 0 ? "" : ApplicationIds.resolveAppId(29, 104, "")));
        // The checks run in order: name, then value, then normalization. The first failure stops
        // processing.
        if (getHelper().validateUserPropertyName(string) != 0) {
            AppLogger logger = getLogger();
            int seed23 = androidx.biometric.r0_2.z();
            String decodeText3 = androidx.biometric.r0_2.A(54, 3, seed23 * 5 % seed23 != 0 ? StringDecoder.decode(8, "") : "");
            String formatted = getFormatter().sanitizeConditionalName(string);
            logger.errorLog.logArg(formatted, decodeText3);
            return;
        }
        if (getHelper().validateUserPropertyValue(obj, string) != 0) {
            AppLogger logger2 = getLogger();
            int seed24 = androidx.biometric.r0_2.z();
            String decodeText4 = androidx.biometric.r0_2.A(125, 1, seed24 * 3 % seed24 == 0 ? "" : ViewCollections$1.b(47, 85, ""));
            String formatted2 = getFormatter().sanitizeConditionalName(string);
            logger2.errorLog.logArgs(formatted2, decodeText4, obj);
            return;
        }
        // Normalization runs only after both validations return 0, and the normalized value, not
        // the original, is stored in the copy.
        Object normalized = getHelper().normalizeUserPropertyValue(obj, string);
        if (normalized == null) {
            AppLogger logger3 = getLogger();
            int seed25 = androidx.biometric.r0_2.z();
            String decodeText5 = androidx.biometric.r0_2.A(85, 3, seed25 * 3 % seed25 != 0 ? ViewCollections$1.b(9, 12, "") : "");
            String formatted3 = getFormatter().sanitizeConditionalName(string);
            logger3.errorLog.logArgs(formatted3, decodeText5, obj);
            return;
        }
        ConfigurationProcessor.storeValue(normalized, bundle2);
        int seed26 = androidx.biometric.r0_2.z();
        // A missing trigger timeout reads as 0 through getLong's default, which fails the lower
        // bound of 1 whenever the check below applies.
        long triggerTimeout = bundle2.getLong(androidx.biometric.r0_2.A(119, 5, seed26 * 2 % seed26 != 0 ? MessageUtils.decode(89, "") : ""));
        int seed27 = androidx.biometric.r0_2.z();
        // Both timeouts must lie between 1 ms and 180 days.
        if (!TextUtils.isEmpty(bundle2.getString(androidx.biometric.r0_2.A(84, 5, seed27 * 4 % seed27 != 0 ? StringDecoder.decode(46, "") : "")))
                && (triggerTimeout > 15552000000L || triggerTimeout < 1L)) {
            AppLogger logger4 = getLogger();
            int seed28 = androidx.biometric.r0_2.z();
            String decodeText6 = androidx.biometric.r0_2.A(1, 2, seed28 * 5 % seed28 == 0 ? "" : ApplicationIds.resolveAppId(42, 73, ""));
            String formatted4 = getFormatter().sanitizeConditionalName(string);
            logger4.errorLog.logArgs(formatted4, decodeText6, Long.valueOf(triggerTimeout));
            return;
        }
        int seed29 = androidx.biometric.r0_2.z();
        // Time to live is checked unconditionally, unlike the trigger timeout. 15552000000 ms is
        // 180 × 86,400,000 ms. A value of 0, as when the key is absent, is rejected.
        long timeToLive = bundle2.getLong(androidx.biometric.r0_2.A(70, 3, seed29 * 3 % seed29 == 0 ? "" : StringDecoder.decode(30, "")));
        if (timeToLive <= 15552000000L && timeToLive >= 1L) {
            getExecutor().post(new BundleDispatchTask(this, bundle2, 0));
            return;
        }
        AppLogger logger5 = getLogger();
        int seed30 = androidx.biometric.r0_2.z();
        String decodeText7 = androidx.biometric.r0_2.A(78, 2, seed30 * 5 % seed30 != 0 ? ApplicationIds.resolveAppId(14, 47, "") : "");
        String formatted5 = getFormatter().sanitizeConditionalName(string);
        logger5.errorLog.logArgs(formatted5, decodeText7, Long.valueOf(timeToLive));
    }

    /**
     * Installs the listener that logEventInternal diverts API events to. A null listener is always
     * accepted and clears the slot. A non-null listener equal to the current one changes nothing.
     * A different non-null listener is accepted only when none is set; otherwise checkState throws
     * IllegalStateException. So A then B throws, while A, then null, then B succeeds.
     */
    public final void setMeasurementManagerListener(AppMeasurementDynamiteService.a_2 listener) {
        ensureThread();
        checkInitialized();
        if (listener != null) {
            EventInterceptor current = this.dynamiteListener;
            if (listener != current) {
                boolean noneSet = current == null;
                int seed = androidx.appcompat.widget.o_2.A();
                Preconditions.checkState(noneSet, androidx.appcompat.widget.o_2.B(5, 107, seed * 5 % seed != 0 ? MessageUtils.decode(97, "") : ""));
            }
        }
        this.dynamiteListener = listener;
    }

    /**
     * setConsent also calls this with null when consent categories change.
     */
    public final void setAppInstanceId(String id) {
        appInstanceId.set(id);
    }

    /**
     * Core of event logging on the worker thread; params is modified in place along the way. The
     * event stops early when analytics is disabled, the name is missing from a non-null allowlist,
     * an untrusted name fails validation, the event is diverted to dynamiteListener, measurement
     * is disabled, validateEventName fails, or a stored-id value repeats unchanged. Otherwise the
     * method builds the final parameters, updates session and engagement state and gives an
     * EventParcel to the manager. Listeners are then notified unless equals is true.
     */
    public final void logEventInternal(String origin, String name, long timestamp, Bundle params, boolean fromApi, boolean copyParams, boolean trusted, String appId) {
        String eventName = name;
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotNull(params);
        ensureThread();
        checkInitialized();
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        // A disabled analytics state drops the event before any other work, including the one-time
        // class load below.
        if (!host.isAnalyticsEnabled()) {
            AppLogger logger = getLogger();
            int seed = TextCodec.getSeed();
            logger.infoLog.log(TextCodec.decode(5, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(66, 62, "")));
            return;
        }
        // A null resourceList means no filtering. A non-null list acts as an allowlist of exact
        // names.
        List<String> allowlist = getEventFilter().resourceList;
        if (allowlist != null && !allowlist.contains(name)) {
            AppLogger logger2 = getLogger();
            int seed2 = TextCodec.getSeed();
            logger2.infoLog.logArgs(name, TextCodec.decode(3, seed2 * 4 % seed2 == 0 ? "" : ConfigurationProcessor.decodeText(114, 52, "")), origin);
            return;
        }
        // Load the optional integration class once and let it initialize itself.
        if (!this.initialized) {
            this.initialized = true;
            try {
                Class<?> cls;
                // Outside service mode the class is resolved and initialized through the context's
                // class loader. In service mode, Class.forName's default loader is used.
                if (!host.serviceMode) {
                    int seed3 = TextCodec.getSeed();
                    cls = Class.forName(TextCodec.decode(4, seed3 * 5 % seed3 != 0 ? ConfigurationProcessor.decodeText(21, 53, "") : ""), true, getContext().getClassLoader());
                } else {
                    int seed3 = TextCodec.getSeed();
                    cls = Class.forName(TextCodec.decode(2, seed3 * 2 % seed3 != 0 ? ApplicationIds.resolveAppId(24, 55, "") : ""));
                }
                try {
                    int seed4 = TextCodec.getSeed();
                    String methodName = TextCodec.decode(1, seed4 * 2 % seed4 != 0 ? CommonUtils.transformChars(51, 94, "") : "");
                    cls.getDeclaredMethod(methodName, Context.class).invoke(null, getContext());
                } catch (Exception e) {
                    LogEmitter criticalLog = getLogger().criticalLog;
                    int seed5 = TextCodec.getSeed();
                    criticalLog.logArg(e, TextCodec.decode(3, seed5 * 5 % seed5 == 0 ? "" : MessageUtils.decode(91, "")));
                }
            } catch (ClassNotFoundException unused) {
                AppLogger logger3 = getLogger();
                int seed6 = TextCodec.getSeed();
                logger3.verboseLog.log(TextCodec.decode(4, seed6 * 5 % seed6 != 0 ? ApplicationIds.resolveAppId(85, 73, "") : ""));
            }
        }
        int seed7 = TextCodec.getSeed();
        boolean isReferralEvent = TextCodec.decode(2, seed7 * 4 % seed7 == 0 ? "" : ButterKnife$1.b(22, "")).equals(name);
        String emptyText = "";
        // For one event name, values from params are copied into user properties stamped with the
        // current clock time; the second copy happens only when SECONDARY_ATTRIBUTION is on. These
        // writes happen even if the event is rejected later.
        if (isReferralEvent) {
            int seed8 = TextCodec.getSeed();
            if (params.containsKey(TextCodec.decode(5, seed8 * 2 % seed8 != 0 ? androidx.appcompat.widget.o_2.B(32, 118, "") : ""))) {
                int seed9 = TextCodec.getSeed();
                String decodeText = TextCodec.decode(3, seed9 * 2 % seed9 != 0 ? StringDecoder.decode(98, "") : "");
                int seed10 = TextCodec.getSeed();
                String decodeText2 = TextCodec.decode(2, seed10 * 5 % seed10 != 0 ? TextCodec.decode(116, "") : "");
                int seed11 = TextCodec.getSeed();
                setUserPropertyInternal(decodeText, decodeText2, params.getString(TextCodec.decode(2, seed11 * 2 % seed11 != 0 ? androidx.biometric.r0_2.A(118, 72, "") : "")), getClock().currentTimeMillis());
            }
            nc_2.a();
            if (getConfig().isEnabled(null, ConfigKeys.SECONDARY_ATTRIBUTION)) {
                int seed12 = TextCodec.getSeed();
                if (params.containsKey(TextCodec.decode(4, seed12 * 4 % seed12 == 0 ? "" : StringDecoder.decode(57, "")))) {
                    int seed13 = TextCodec.getSeed();
                    String decodeText3 = TextCodec.decode(3, seed13 * 4 % seed13 != 0 ? CommonUtils.transformChars(94, 39, "") : "");
                    int seed14 = TextCodec.getSeed();
                    String decodeText4 = TextCodec.decode(5, seed14 * 4 % seed14 != 0 ? ViewCollections$1.b(110, 75, "") : "");
                    int seed15 = TextCodec.getSeed();
                    setUserPropertyInternal(decodeText3, decodeText4, params.getString(TextCodec.decode(2, seed15 * 5 % seed15 == 0 ? "" : CommonUtils.transformChars(100, 82, ""))), getClock().currentTimeMillis());
                }
            }
        }
        // Stored default parameters are merged only into calls with fromApi true whose names pass
        // isNotBlockedName.
        if (fromApi && MeasurementHelper.isNotBlockedName(name)) {
            getHelper().mergeDefaults(params, getPrefs().eventStore.loadBundle());
        }
        // Untrusted names are checked, except for one exempt event name. The code is 2 when
        // isValidName fails or the name is longer than 40, and 13 when the name is reserved. A
        // 41-character valid name gets code 2 and is reported truncated to 40, with length 41.
        if (!trusted) {
            int seed16 = TextCodec.getSeed();
            if (!TextCodec.decode(1, seed16 * 3 % seed16 == 0 ? "" : ApplicationIds.resolveAppId(91, 63, "")).equals(name)) {
                MeasurementHelper measurementHelper = host.appHelper;
                AppMeasurementImpl.requireNonNull(measurementHelper);
                int seed17 = TextCodec.getSeed();
                int errorCode;
                if (measurementHelper.isValidName(TextCodec.decode(3, seed17 * 4 % seed17 == 0 ? "" : ConfigurationProcessor.decodeText(115, 102, "")), name)) {
                    int seed18 = TextCodec.getSeed();
                    int check = seed18 * 5 % seed18;
                    String emptyPrefix = "";
                    if (!measurementHelper.isAllowedName(TextCodec.decode(5, check == 0 ? "" : ButterKnife$1.b(51, "")), EventNames.RESERVED_NAMES, EventNames.RESERVED_ALIASES, name)) {
                        errorCode = 13;
                    } else {
                        int seed19 = TextCodec.getSeed();
                        if (measurementHelper.checkLength(40, TextCodec.decode(5, seed19 * 3 % seed19 != 0 ? MessageUtils.decode(123, "") : emptyPrefix), name)) {
                            errorCode = 0;
                        } else {
                            errorCode = 2;
                        }
                    }
                } else {
                    errorCode = 2;
                }
                if (errorCode != 0) {
                    AppLogger logger5 = getLogger();
                    int seed20 = TextCodec.getSeed();
                    String message = TextCodec.decode(2, seed20 * 2 % seed20 == 0 ? "" : ButterKnife$1.b(11, ""));
                    String formatted = getFormatter().sanitizeEventName(name);
                    logger5.warnLog.logArg(formatted, message);
                    host.getAppHelper();
                    String truncate = MeasurementHelper.truncate(40, name, true);
                    int length = name != null ? name.length() : 0;
                    host.getAppHelper();
                    BundleRunnable bundleRunnable = this.taskRunner;
                    int seed21 = TextCodec.getSeed();
                    MeasurementHelper.logEvent(bundleRunnable, null, errorCode, TextCodec.decode(3, seed21 * 3 % seed21 == 0 ? "" : TextCodec.decode(34, "")), truncate, length);
                    return;
                }
            }
        }
        // When a screen is current and params lacks the given key, the screen is marked active
        // before putAttribution writes it into params. The third putAttribution argument is true
        // only for untrusted API events.
        ConditionalEvent screenInfo = getScreenTracker().getCurrentScreen(false);
        if (screenInfo != null) {
            int seed22 = TextCodec.getSeed();
            if (!params.containsKey(TextCodec.decode(5, seed22 * 5 % seed22 == 0 ? "" : CommonUtils.transformChars(37, 39, "")))) {
                screenInfo.active = true;
            }
        }
        MeasurementHelper.putAttribution(screenInfo, params, fromApi && !trusted);
        int seed23 = TextCodec.getSeed();
        // equals is true when origin matches one fixed value. Such events skip the listener
        // diversion below and are not sent to eventListeners.
        boolean equals = TextCodec.decode(6, seed23 * 5 % seed23 == 0 ? "" : ViewCollections$1.b(100, 15, "")).equals(origin);
        boolean prefixed = MeasurementHelper.isNonEmptyPrefixed(name);
        // Diversion applies only to API events with an unprefixed name and a different origin. The
        // listener receives params after merging and attribution, and nothing reaches the manager.
        if (fromApi && this.dynamiteListener != null && !prefixed && !equals) {
            AppLogger logger6 = getLogger();
            int seed24 = TextCodec.getSeed();
            String decodeText7 = TextCodec.decode(5, seed24 * 4 % seed24 == 0 ? "" : StringDecoder.decode(100, ""));
            String formattedName = getFormatter().sanitizeEventName(name);
            String formattedParams = getFormatter().bundleToString(params);
            logger6.infoLog.logArgs(formattedName, decodeText7, formattedParams);
            Preconditions.checkNotNull(this.dynamiteListener);
            ((AppMeasurementDynamiteService.a_2) this.dynamiteListener).a(timestamp, params, origin, name);
            return;
        }
        // Disabled measurement stops the event silently. This check comes after the diversion, so
        // a listener still receives diverted events.
        if (!host.isMeasurementEnabled()) {
            return;
        }
        // validateEventName runs for trusted and untrusted events alike. A failure here reports
        // appId with the code, while the untrusted check above passes null.
        int nameError = getHelper().validateEventName(name);
        if (nameError != 0) {
            AppLogger logger7 = getLogger();
            int seed25 = TextCodec.getSeed();
            String message = TextCodec.decode(6, seed25 * 4 % seed25 != 0 ? StringDecoder.decode(84, "") : "");
            String formatted = getFormatter().sanitizeEventName(name);
            logger7.warnLog.logArg(formatted, message);
            getHelper();
            String truncate2 = MeasurementHelper.truncate(40, name, true);
            int length2 = name != null ? name.length() : 0;
            host.getAppHelper();
            BundleRunnable bundleRunnable2 = this.taskRunner;
            int seed26 = TextCodec.getSeed();
            MeasurementHelper.logEvent(bundleRunnable2, appId, nameError, TextCodec.decode(6, seed26 * 3 % seed26 != 0 ? StringDecoder.decode(22, "") : ""), truncate2, length2);
            return;
        }
        // These four names go to buildEventParams together with trusted. The returned bundle
        // replaces params for the rest of the method.
        String[] strArr = new String[4];
        int seed27 = TextCodec.getSeed();
        strArr[0] = TextCodec.decode(1, seed27 * 2 % seed27 == 0 ? "" : ButterKnife$1.b(29, ""));
        int seed28 = TextCodec.getSeed();
        strArr[1] = TextCodec.decode(2, seed28 * 3 % seed28 == 0 ? "" : ButterKnife$1.b(23, ""));
        int seed29 = TextCodec.getSeed();
        strArr[2] = TextCodec.decode(3, seed29 * 2 % seed29 != 0 ? ApplicationIds.resolveAppId(52, 120, "") : "");
        int seed30 = TextCodec.getSeed();
        strArr[3] = TextCodec.decode(4, seed30 * 4 % seed30 != 0 ? ViewCollections$1.b(12, 53, "") : "");
        List listOf = CollectionUtils.listOf(strArr);
        Bundle eventParams = getHelper().buildEventParams(name, params, listOf, trusted);
        Preconditions.checkNotNull(eventParams);
        // For one event name, while a screen is current, the time since the scheduler's lastTime
        // is added as engagement time and lastTime moves to now. With lastTime 10,000 and now
        // 13,500, 3,500 ms is added. A zero or negative delta adds nothing but still updates
        // lastTime.
        if (getScreenTracker().getCurrentScreen(false) != null) {
            int seed31 = TextCodec.getSeed();
            if (TextCodec.decode(3, seed31 * 3 % seed31 == 0 ? "" : CommonUtils.transformChars(126, 96, "")).equals(name)) {
                ElapsedTimer elapsedTimer = getSessionTracker().uploadScheduler;
                long elapsedRealtime = elapsedTimer.owner.getClock().elapsedRealtime();
                long elapsed = elapsedRealtime - elapsedTimer.lastTime;
                elapsedTimer.lastTime = elapsedRealtime;
                if (elapsed > 0L) {
                    getHelper().putEngagementTime(eventParams, elapsed);
                }
            }
        }
        ((yb_2) vb_2.b.e()).e();
        // With STORED_ID_PROPAGATION on and origin not equal to the excluded value, one event name
        // sets the stored id from its trimmed parameter; a blank value counts as null. If the new
        // value equals the stored one, the whole event is dropped, so a repeated id is logged
        // once. A second event name gets a non-empty stored id added to its params, whatever the
        // origin.
        storedIdUpdate:
        {
            if (getConfig().isEnabled(null, ConfigKeys.STORED_ID_PROPAGATION)) {
                int seed32 = TextCodec.getSeed();
                if (!TextCodec.decode(3, seed32 * 3 % seed32 != 0 ? MessageUtils.decode(92, "") : emptyText).equals(origin)) {
                    int seed33 = TextCodec.getSeed();
                    if (TextCodec.decode(2, seed33 * 2 % seed33 == 0 ? "" : MessageUtils.decode(78, "")).equals(name)) {
                        MeasurementHelper stringDecoderState = getHelper();
                        int seed34 = TextCodec.getSeed();
                        String string = eventParams.getString(TextCodec.decode(4, seed34 * 5 % seed34 != 0 ? ConfigurationProcessor.decodeText(14, 110, "") : ""));
                        if (Strings.isEmptyOrWhitespace(string)) {
                            string = null;
                        } else if (string != null) {
                            string = string.trim();
                        }
                        String stored = stringDecoderState.getPrefs().appVersionStore.getValue();
                        boolean changed;
                        // The comparison treats two nulls as equal, so clearing an id that is
                        // already empty also drops the event.
                        if (string == stored || (string != null && string.equals(stored))) {
                            AppLogger logger = stringDecoderState.getLogger();
                            int seed35 = TextCodec.getSeed();
                            logger.infoLog.log(TextCodec.decode(4, seed35 * 5 % seed35 != 0 ? StringDecoder.decode(80, "") : ""));
                            changed = false;
                        } else {
                            stringDecoderState.getPrefs().appVersionStore.setValue(string);
                            changed = true;
                        }
                        if (!changed) {
                            return;
                        }
                        break storedIdUpdate;
                    }
                }
                int seed36 = TextCodec.getSeed();
                if (TextCodec.decode(4, seed36 * 3 % seed36 == 0 ? "" : ApplicationIds.resolveAppId(66, 103, "")).equals(name)) {
                    String stored = getHelper().getPrefs().appVersionStore.getValue();
                    if (!TextUtils.isEmpty(stored)) {
                        int seed37 = TextCodec.getSeed();
                        eventParams.putString(TextCodec.decode(3, seed37 * 3 % seed37 != 0 ? StringDecoder.decode(126, "") : ""), stored);
                    }
                }
            }
        }
        ArrayList<Bundle> bundles = new ArrayList<>();
        bundles.add(eventParams);
        boolean sessionActive;
        // Session activity comes from the session tracker when SESSION_STATE_FROM_TRACKER is on,
        // and from the stored consentFlag otherwise.
        if (getConfig().isEnabled(null, ConfigKeys.SESSION_STATE_FROM_TRACKER)) {
            SessionTracker2 sessionTracker = getSessionTracker();
            sessionTracker.ensureThread();
            sessionActive = sessionTracker.sessionActive;
        } else {
            sessionActive = getPrefs().consentFlag.getValue();
        }
        // When a minimum interval is configured, has elapsed for this timestamp and a session is
        // active, three user properties are deleted by writing null and lastSeenTimer is reset to
        // 0. All of this happens before the event itself is logged.
        if (getPrefs().minIntervalTimer.get() > 0L && getPrefs().isIntervalElapsed(timestamp) && sessionActive) {
            AppLogger logger8 = getLogger();
            int seed38 = TextCodec.getSeed();
            logger8.sessionLog.log(TextCodec.decode(3, seed38 * 5 % seed38 != 0 ? ButterKnife$1.b(43, "") : ""));
            int seed39 = TextCodec.getSeed();
            String decodeText8 = TextCodec.decode(2, seed39 * 2 % seed39 != 0 ? MessageUtils.decode(89, "") : "");
            int seed40 = TextCodec.getSeed();
            setUserPropertyInternal(decodeText8, TextCodec.decode(4, seed40 * 2 % seed40 != 0 ? TextCodec.decode(125, "") : ""), null, getClock().currentTimeMillis());
            int seed41 = TextCodec.getSeed();
            String decodeText9 = TextCodec.decode(1, seed41 * 3 % seed41 != 0 ? ButterKnife$1.b(70, "") : "");
            int seed42 = TextCodec.getSeed();
            setUserPropertyInternal(decodeText9, TextCodec.decode(2, seed42 * 5 % seed42 != 0 ? MessageUtils.decode(14, "") : ""), null, getClock().currentTimeMillis());
            int seed43 = TextCodec.getSeed();
            String decodeText10 = TextCodec.decode(2, seed43 * 5 % seed43 == 0 ? "" : ViewCollections$1.b(18, 4, ""));
            int seed44 = TextCodec.getSeed();
            setUserPropertyInternal(decodeText10, TextCodec.decode(2, seed44 * 2 % seed44 != 0 ? MessageUtils.decode(118, "") : ""), null, getClock().currentTimeMillis());
            getPrefs().lastSeenTimer.set(0L);
        }
        int seed45 = TextCodec.getSeed();
        // A value of exactly 1 under this key starts a new session at the event's timestamp. A
        // missing value reads as 0 and starts nothing.
        if (eventParams.getLong(TextCodec.decode(3, seed45 * 5 % seed45 != 0 ? CommonUtils.transformChars(67, 39, "") : ""), 0L) == 1L) {
            AppLogger logger9 = getLogger();
            int seed46 = TextCodec.getSeed();
            logger9.sessionLog.log(TextCodec.decode(5, seed46 * 3 % seed46 == 0 ? "" : ApplicationIds.resolveAppId(83, 77, "")));
            SessionTracker2 sessionTracker = host.cacheStore;
            AppMeasurementImpl.checkComponent(sessionTracker);
            sessionTracker.uploadTask.beginSession(timestamp, true);
        }
        // The keys are copied and sorted first. Iterating the copy lets putParcelableArray replace
        // values under the same key as the loop runs.
        ArrayList<String> keys = new ArrayList<>(eventParams.keySet());
        Collections.sort(keys);
        int size = keys.size();
        int index = 0;
        while (index < size) {
            String key = keys.get(index);
            index++;
            if (key != null) {
                getHelper();
                Bundle[] bundleArray = MeasurementHelper.toBundleArray(eventParams.get(key));
                if (bundleArray != null) {
                    eventParams.putParcelableArray(key, bundleArray);
                }
            }
        }
        // The list holds only eventParams, so i is 0 and the event is logged under eventName.
        for (int i = 0; i < bundles.size(); i++) {
            Bundle bundle2 = bundles.get(i);
            String currentName;
            if (i != 0) {
                int seed47 = TextCodec.getSeed();
                currentName = TextCodec.decode(4, seed47 * 2 % seed47 != 0 ? androidx.biometric.r0_2.A(1, 116, "") : "");
            } else {
                currentName = eventName;
            }
            int seed48 = TextCodec.getSeed();
            // origin is written before the optional copy, so both the logged bundle and the
            // listeners' bundles carry it.
            bundle2.putString(TextCodec.decode(5, seed48 * 3 % seed48 == 0 ? "" : StringDecoder.decode(23, "")), origin);
            if (copyParams) {
                bundle2 = getHelper().copyBundle(bundle2);
            }
            EventParcel eventParcel = new EventParcel(currentName, new EventParams(bundle2), origin, timestamp);
            getManager().logEvent(eventParcel, appId);
            // Each listener gets its own new Bundle, so a listener that changes its bundle does
            // not affect other listeners or the logged parcel.
            if (!equals) {
                for (EventCallback eventCallback : this.eventListeners) {
                    eventCallback.onEvent(timestamp, new Bundle(bundle2), origin, name);
                }
            }
        }
        // While a screen is current and name matches one fixed value, the scheduler logs elapsed
        // time from the current elapsedRealtime after the event has been logged.
        if (getScreenTracker().getCurrentScreen(false) != null) {
            int seed49 = TextCodec.getSeed();
            if (TextCodec.decode(5, seed49 * 2 % seed49 == 0 ? "" : androidx.appcompat.widget.o_2.B(45, 42, "")).equals(name)) {
                SessionTracker2 sessionTracker2 = getSessionTracker();
                long elapsedRealtime = getClock().elapsedRealtime();
                sessionTracker2.uploadScheduler.logElapsed(elapsedRealtime, true, true);
            }
        }
    }

    /**
     * Builds a deletion request on the caller's thread with the property name and the current
     * clock time. The event name and params are added only when eventName is non-null, so
     * eventParams alone is ignored. The bundle is then posted to the executor.
     */
    public final void clearConditionalUserProperty(String propertyName, String eventName, Bundle eventParams) {
        long currentTimeMillis = getClock().currentTimeMillis();
        Preconditions.checkNotEmpty(propertyName);
        Bundle bundle = new Bundle();
        int seed = ButterKnife$1.a();
        bundle.putString(ButterKnife$1.b(2, seed * 4 % seed != 0 ? ApplicationIds.resolveAppId(77, 94, "") : ""), propertyName);
        int seed2 = ButterKnife$1.a();
        bundle.putLong(ButterKnife$1.b(2, seed2 * 5 % seed2 != 0 ? ViewCollections$1.b(91, 89, "") : ""), currentTimeMillis);
        if (eventName != null) {
            int seed3 = ButterKnife$1.a();
            bundle.putString(ButterKnife$1.b(4, seed3 * 4 % seed3 != 0 ? ViewCollections$1.b(37, 112, "") : ""), eventName);
            int seed4 = ButterKnife$1.a();
            bundle.putBundle(ButterKnife$1.b(4, seed4 * 5 % seed4 != 0 ? androidx.biometric.r0_2.A(113, 64, "") : ""), eventParams);
        }
        getExecutor().post(new DispatchRunnable2(0, this, bundle));
    }

    /**
     * Entry point callable from any thread. A null origin falls back to a default, and null params
     * to an empty Bundle. One name goes to the screen tracker and is not logged as an event.
     * Everything else moves to the executor in an EventDispatchTask carrying cloneBundle's result.
     * notify uses the same expression that logInternalEvent passes as its copyParams flag.
     */
    public final void logEvent(String origin, String name, Bundle params, boolean trusted, boolean fromApi, long timestamp) {
        String originName;
        if (origin == null) {
            int seed = ButterKnife$1.a();
            originName = ButterKnife$1.b(3, seed * 2 % seed == 0 ? "" : MessageUtils.decode(13, ""));
        } else {
            originName = origin;
        }
        Bundle bundle;
        if (params == null) {
            bundle = new Bundle();
        } else {
            bundle = params;
        }
        int seed2 = ButterKnife$1.a();
        String screenEvent = ButterKnife$1.b(5, seed2 * 5 % seed2 == 0 ? "" : MessageUtils.decode(104, ""));
        // The == test plus equals lets two nulls match. A null name otherwise falls through to the
        // task.
        if (name == screenEvent || (name != null && name.equals(screenEvent))) {
            getScreenTracker().setScreenFromBundle(bundle, timestamp);
            return;
        }
        boolean notify = !fromApi || dynamiteListener == null || MeasurementHelper.isNonEmptyPrefixed(name);
        Bundle copy = MeasurementHelper.cloneBundle(bundle);
        getExecutor().post(new EventDispatchTask(this, originName, name, timestamp, copy, fromApi, notify, trusted));
    }

    /**
     * Writes one user property on the worker thread. For one special name, a non-empty String
     * value becomes 1L or 0L by comparing its English lower-case form with a fixed string, the
     * name is replaced, and userIdStore records which state was set. A null value also replaces
     * the name and stores a state string. applyMeasurementState later reads userIdStore to replay
     * this. Any other value, including an empty String, is written under the original name.
     */
    public final void setUserPropertyInternal(String origin, String name, Object value, long timestamp) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(name);
        ensureThread();
        checkInitialized();
        int seed = ApplicationIds.getSeed();
        if (ApplicationIds.resolveAppId(94, 3, seed * 4 % seed != 0 ? ViewCollections$1.b(34, 66, "") : "").equals(name)) {
            AppPrefs prefs;
            String state;
            if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                int seed2 = ApplicationIds.getSeed();
                Long flag = ApplicationIds.resolveAppId(108, 3, seed2 * 2 % seed2 == 0 ? "" : androidx.biometric.r0_2.A(48, 47, ""))
                        .equals(((String) value).toLowerCase(Locale.ENGLISH)) ? 1L : 0L;
                value = flag;
                int seed3 = ApplicationIds.getSeed();
                name = ApplicationIds.resolveAppId(120, 1, seed3 * 2 % seed3 == 0 ? "" : ConfigurationProcessor.decodeText(121, 7, ""));
                prefs = getPrefs();
                if (flag.longValue() == 1L) {
                    int seed4 = ApplicationIds.getSeed();
                    state = ApplicationIds.resolveAppId(10, 5, seed4 * 2 % seed4 == 0 ? "" : CommonUtils.transformChars(114, 106, ""));
                } else {
                    int seed4 = ApplicationIds.getSeed();
                    state = ApplicationIds.resolveAppId(111, 3, seed4 * 5 % seed4 == 0 ? "" : androidx.biometric.r0_2.A(119, 79, ""));
                }
                prefs.userIdStore.setValue(state);
            } else if (value == null) {
                int seed2 = ApplicationIds.getSeed();
                name = ApplicationIds.resolveAppId(45, 1, seed2 * 4 % seed2 != 0 ? androidx.biometric.r0_2.A(53, 101, "") : "");
                prefs = getPrefs();
                int seed3 = ApplicationIds.getSeed();
                state = ApplicationIds.resolveAppId(84, 3, seed3 * 5 % seed3 != 0 ? ConfigurationProcessor.decodeText(17, 54, "") : "");
                prefs.userIdStore.setValue(state);
            }
        }
        // A disabled analytics or measurement state drops the write, but only after userIdStore
        // was updated above, so the stored state still changes.
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        if (!host.isAnalyticsEnabled()) {
            AppLogger logger = getLogger();
            int seed5 = ApplicationIds.getSeed();
            logger.sessionLog.log(ApplicationIds.resolveAppId(60, 2, seed5 * 4 % seed5 != 0 ? MessageUtils.decode(82, "") : ""));
            return;
        }
        if (!host.isMeasurementEnabled()) {
            return;
        }
        UserAttributeParcel attribute = new UserAttributeParcel(name, origin, timestamp, value);
        MeasurementManager manager = getManager();
        manager.ensureThread();
        manager.checkInitialized();
        // The result of saveSecondRecord goes to SendTask together with the attribute and metadata
        // fetched with true.
        boolean written = manager.getDataStore().saveSecondRecord(attribute);
        AppMetadata3 metadata = manager.getAppMetadata(true);
        manager.submit(new SendTask(manager, metadata, written, attribute));
    }

    /**
     * Stamps the property with the current clock time and defers to setUserPropertyAt.
     */
    public final void setUserProperty(String origin, String name, Object value, boolean fromApi) {
        setUserPropertyAt(origin, name, value, fromApi, getClock().currentTimeMillis());
    }

    /**
     * Validates a user property on the caller's thread and posts a DeferredEvent that sets it, or
     * deletes it when value is null. API callers go through validateUserPropertyName. Other
     * callers go through isValidName, the reserved-name check (code 15) and a 24-character limit
     * (code 6). A 25-character valid name gets code 6 and is reported truncated to 24, with length
     * 25. A null origin falls back to a default.
     */
    public final void setUserPropertyAt(String origin, String name, Object value, boolean fromApi, long timestamp) {
        String originName;
        if (origin == null) {
            int seed = CommonUtils.getSeed();
            originName = CommonUtils.transformChars(5, 63, seed * 3 % seed != 0 ? StringDecoder.decode(92, "") : "");
        } else {
            originName = origin;
        }
        int errorCode;
        if (fromApi) {
            errorCode = getHelper().validateUserPropertyName(name);
        } else {
            MeasurementHelper helper = getHelper();
            int seed2 = CommonUtils.getSeed();
            if (helper.isValidName(CommonUtils.transformChars(4, 112, seed2 * 2 % seed2 == 0 ? "" : ApplicationIds.resolveAppId(15, 111, "")), name)) {
                int seed3 = CommonUtils.getSeed();
                if (!helper.isAllowedName(CommonUtils.transformChars(5, 119, seed3 * 2 % seed3 != 0 ? ConfigurationProcessor.decodeText(93, 48, "") : ""), UserPropertyNames.RESERVED_NAMES, null, name)) {
                    errorCode = 15;
                } else {
                    int seed4 = CommonUtils.getSeed();
                    if (helper.checkLength(24, CommonUtils.transformChars(3, 96, seed4 * 5 % seed4 == 0 ? "" : TextCodec.decode(77, "")), name)) {
                        errorCode = 0;
                    } else {
                        errorCode = 6;
                    }
                }
            } else {
                errorCode = 6;
            }
        }
        BundleRunnable bundleRunnable = this.taskRunner;
        Object host = this.host;
        if (errorCode != 0) {
            getHelper();
            String truncate = MeasurementHelper.truncate(24, name, true);
            int length = name != null ? name.length() : 0;
            ((AppMeasurementImpl) host).getAppHelper();
            int seed5 = CommonUtils.getSeed();
            MeasurementHelper.logEvent(bundleRunnable, null, errorCode, CommonUtils.transformChars(3, 53, seed5 * 4 % seed5 != 0 ? MessageUtils.decode(118, "") : ""), truncate, length);
            return;
        }
        if (value != null) {
            int valueError = getHelper().validateUserPropertyValue(value, name);
            if (valueError != 0) {
                getHelper();
                String truncate = MeasurementHelper.truncate(24, name, true);
                // The reported length is the value's string length only for CharSequence values;
                // other types report 0.
                int length = value instanceof String || value instanceof CharSequence ? String.valueOf(value).length() : 0;
                ((AppMeasurementImpl) host).getAppHelper();
                int seed6 = CommonUtils.getSeed();
                MeasurementHelper.logEvent(bundleRunnable, null, valueError, CommonUtils.transformChars(1, 124, seed6 * 5 % seed6 == 0 ? "" : ApplicationIds.resolveAppId(77, 82, "")), truncate, length);
                return;
            }
            // A null normalized value drops the property with no report. Only non-null results are
            // posted.
            Object normalized = getHelper().normalizeUserPropertyValue(value, name);
            if (normalized != null) {
                getExecutor().post(new DeferredEvent(this, originName, name, normalized, timestamp));
            }
            return;
        }
        // A null value skips value validation and posts a deletion.
        getExecutor().post(new DeferredEvent(this, originName, name, null, timestamp));
    }

    /**
     * Queues trigger URIs on API 30 and later and ignores the list on older versions. If the
     * stored timestamp for a priority is 500, parcels stamped 500 or 400 are skipped and one
     * stamped 501 is queued. Each element is cast to TriggerUriParcel, so any other element type
     * throws ClassCastException. After queuing, one upload is started if none is running.
     */
    public final void queueTriggerUris(List list) {
        ensureThread();
        if (Build.VERSION.SDK_INT >= 30) {
            SparseArray<Long> timestamps = getPrefs().loadTimestamps();
            for (TriggerUriParcel parcel : (List<TriggerUriParcel>) list) {
                // Skip URIs that were already uploaded for the same or a newer timestamp.
                if (timestamps.contains(parcel.priority) && timestamps.get(parcel.priority).longValue() >= parcel.timestamp) {
                    continue;
                }
                getPendingUploads().add(parcel);
            }
            uploadNextTrigger();
        }
    }

    /**
     * Hands the settings to a ConsentUpdateTask on the executor. Nothing is applied on the
     * caller's thread.
     */
    public final void applyConsentSettings(ConsentSettings2 settings) {
        getExecutor().post(new ConsentUpdateTask(this, settings));
    }

    /**
     * Recomputes whether collection is enabled: true when analytics and ad storage are both
     * granted, or when the manager's service is available. Nothing happens unless the result
     * differs from host.collectionEnabled. On a change, it stores the new value and calls
     * updateMeasurementEnabled(false, enabled) unless collection turned on while the stored
     * consent is explicitly false. So enabled true with stored false skips the call, while stored
     * null or true makes it.
     */
    public final void updateCollectionState(ConfigSnapshot settings) {
        ensureThread();
        boolean enabled;
        if (settings.isAnalyticsStorageGranted() && settings.isAdStorageGranted() || getManager().isServiceAvailable()) {
            enabled = true;
        } else {
            enabled = false;
        }
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        AppMetadataCache executor = host.taskExecutor;
        AppMeasurementImpl.requireInitialized(executor);
        executor.ensureThread();
        if (enabled != host.collectionEnabled) {
            AppMeasurementImpl host2 = (AppMeasurementImpl) this.host;
            AppMetadataCache executor2 = host2.taskExecutor;
            AppMeasurementImpl.requireInitialized(executor2);
            executor2.ensureThread();
            host2.collectionEnabled = enabled;
            Boolean stored = getPrefs().getStoredConsent();
            if (!enabled || stored == null || stored) {
                updateMeasurementEnabled(false, enabled);
            }
        }
    }

    /**
     * Accepts or rejects an incoming consent snapshot and schedules the follow-up work. A snapshot
     * with neither ad nor analytics storage status is ignored, unless its rank is -10. Acceptance
     * needs a rank no higher than the current one, so lower numbers win: with current rank 100,
     * incoming 30 is merged and incoming 200 is rejected with a verbose log. An accepted update
     * takes a sequence number. When any listed category changed, a ConsentApplyTask is posted at
     * the front. Otherwise a DeferredEventTask2 is posted, at the front for rank 30 or -10 and at
     * the back for other ranks.
     */
    public final void setConsent(ConfigSnapshot settings, long timestamp) {
        ConfigSnapshot merged = settings;
        checkInitialized();
        int rank = settings.rank;
        if (rank != -10) {
            ConfigSnapshot.ConsentCategory adStorage = ConfigSnapshot.ConsentCategory.AD_STORAGE;
            if ((Boolean) settings.statusMap.get(adStorage) == null) {
                ConfigSnapshot.ConsentCategory analyticsStorage = ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE;
                if ((Boolean) settings.statusMap.get(analyticsStorage) == null) {
                    LogEmitter debugLog = getLogger().debugLog;
                    int seed = MessageUtils.getSeed();
                    debugLog.log(MessageUtils.decode(2, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(114, 18, "")));
                    return;
                }
            }
        }
        ConfigSnapshot previous;
        boolean accepted;
        boolean changed;
        boolean newlyGranted;
        // Read, compare, merge and write happen under lock, so two concurrent updates cannot both
        // merge against the same previous value.
        synchronized (lock) {
            previous = this.consentSettings;
            int currentRank = previous.rank;
            accepted = false;
            if (rank <= currentRank) {
                // changed compares only the categories present in the incoming map. previous keeps
                // the pre-merge snapshot for the posted task.
                changed = settings.differsFrom(previous, settings.statusMap.keySet().toArray(new ConfigSnapshot.ConsentCategory[0]));
                // newlyGranted is true only when analytics storage goes from not granted to
                // granted in this update.
                if (settings.isAnalyticsStorageGranted() && !this.consentSettings.isAnalyticsStorageGranted()) {
                    accepted = true;
                }
                merged = settings.merge(this.consentSettings);
                this.consentSettings = merged;
                newlyGranted = accepted;
                accepted = true;
            } else {
                changed = false;
                newlyGranted = false;
            }
        }
        if (!accepted) {
            LogEmitter verboseLog = getLogger().verboseLog;
            int seed2 = MessageUtils.getSeed();
            verboseLog.logArg(merged, MessageUtils.decode(3, seed2 * 5 % seed2 == 0 ? "" : TextCodec.decode(86, "")));
            return;
        }
        long sequence = this.sequenceNumber.getAndIncrement();
        if (changed) {
            // A change in categories clears appInstanceId before the apply task is posted.
            setAppInstanceId(null);
            getExecutor().postFirst(new ConsentApplyTask(this, merged, timestamp, sequence, newlyGranted, previous));
            return;
        }
        DeferredEventTask2 task = new DeferredEventTask2(this, merged, sequence, newlyGranted, previous);
        if (rank != 30 && rank != -10) {
            getExecutor().post(task);
            return;
        }
        getExecutor().postFirst(task);
    }

    /**
     * Records a measurement-enabled value on the worker thread: it is logged and stored with
     * setDebugFlag, and for API calls also with setAdStorageConsent. applyMeasurementState then
     * runs when host collection is enabled or enabled is explicitly false. A null enabled with
     * collection off does nothing more.
     */
    public final void updateMeasurementEnabled(boolean fromApi, Boolean enabled) {
        ensureThread();
        checkInitialized();
        AppLogger logger = getLogger();
        int seed = ConfigurationProcessor.getSeed();
        String message = ConfigurationProcessor.decodeText(58, 2, seed * 2 % seed != 0 ? ButterKnife$1.b(47, "") : "");
        logger.infoLog.logArg(enabled, message);
        getPrefs().setDebugFlag(enabled);
        if (fromApi) {
            getPrefs().setAdStorageConsent(enabled);
        }
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        AppMetadataCache executor = host.taskExecutor;
        AppMeasurementImpl.requireInitialized(executor);
        executor.ensureThread();
        if (host.collectionEnabled || enabled != null && !enabled) {
            applyMeasurementState();
        }
    }

    /**
     * Logs an event produced inside the SDK, with fromApi and trusted both true and appId null.
     * copyParams is true when no listener is set or the name is prefixed.
     */
    public final void logInternalEvent(long timestamp, Bundle params, String origin, String name) {
        ensureThread();
        logEventInternal(origin, name, timestamp, params, true, dynamiteListener == null || MeasurementHelper.isNonEmptyPrefixed(name), true, null);
    }

    /**
     * Returns the host's appId when it is set. Otherwise it looks up a string resource in the
     * package named by host.appName, or in the default package when appName is empty. A resource
     * id of 0 or a NotFoundException gives null. An IllegalStateException from the lookup is
     * logged at error level and also gives null.
     */
    public final String getConfiguredId() {
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        String customAppId = host.appId;
        if (customAppId != null) {
            return customAppId;
        }
        String result = null;
        try {
            Context context = getContext();
            String packageOverride = host.appName;
            int seed = ApplicationIds.getSeed();
            String resourceName = ApplicationIds.resolveAppId(26, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(30, ""));
            Preconditions.checkNotNull(context);
            Resources resources = context.getResources();
            String packageName = TextUtils.isEmpty(packageOverride) ? AppIdentity.getDefaultPackage(context) : packageOverride;
            int seed2 = StringDecoder.getSeed();
            int identifier = resources.getIdentifier(resourceName, StringDecoder.decode(1, seed2 * 4 % seed2 != 0 ? ConfigurationProcessor.decodeText(10, 33, "") : ""), packageName);
            if (identifier != 0) {
                try {
                    result = resources.getString(identifier);
                } catch (Resources.NotFoundException e) {
                }
            }
            return result;
        } catch (IllegalStateException e) {
            AppLogger logger = host.logger;
            AppMeasurementImpl.requireInitialized(logger);
            int seed3 = ApplicationIds.getSeed();
            String message = ApplicationIds.resolveAppId(113, 3, seed3 * 5 % seed3 == 0 ? "" : TextCodec.decode(1, ""));
            logger.errorLog.logArg(e, message);
            return null;
        }
    }

    /**
     * Runs first-open work, but only while measurement is enabled. It posts a ScrollOrDispatchTask
     * when DEFERRED_INIT_CHECK and a config Boolean are both true. It then inserts an empty entry
     * of type 3 into the manager's store, submits a BundleDispatchTask and clears firstOpen. If
     * getAndUpdateOsVersion returns a non-empty string that differs from Build.VERSION.RELEASE, an
     * app event is logged with that returned string as a parameter.
     */
    public final void handleStartup() {
        ensureThread();
        checkInitialized();
        AppMeasurementImpl host = (AppMeasurementImpl) this.host;
        if (!host.isMeasurementEnabled()) {
            return;
        }
        if (getConfig().isEnabled(null, ConfigKeys.DEFERRED_INIT_CHECK)) {
            MeasurementFlags config = getConfig();
            int seed = ApplicationIds.getSeed();
            Boolean flag = config.getBoolean(ApplicationIds.resolveAppId(30, 1, seed * 3 % seed == 0 ? "" : MessageUtils.decode(85, "")));
            // A null Boolean counts as false.
            if (flag != null && flag.booleanValue()) {
                AppLogger logger = getLogger();
                int seed2 = ApplicationIds.getSeed();
                String message = ApplicationIds.resolveAppId(52, 4, seed2 * 4 % seed2 == 0 ? "" : MessageUtils.decode(56, ""));
                logger.infoLog.log(message);
                getExecutor().post(new ScrollOrDispatchTask(this, 0));
            }
        }
        MeasurementManager manager = getManager();
        manager.ensureThread();
        manager.checkInitialized();
        AppMetadata3 metadata = manager.getAppMetadata(true);
        manager.getDataStore().insertEntry(3, new byte[0]);
        manager.submit(new BundleDispatchTask(manager, metadata, 1));
        // Cleared after the submit, so applyMeasurementState does not repeat startup on its next
        // call.
        firstOpen = false;
        String storedVersion = getPrefs().getAndUpdateOsVersion();
        if (!TextUtils.isEmpty(storedVersion)) {
            host.getRegistry().checkReady();
            if (!storedVersion.equals(Build.VERSION.RELEASE)) {
                Bundle bundle = new Bundle();
                int seed3 = ApplicationIds.getSeed();
                bundle.putString(ApplicationIds.resolveAppId(94, 2, seed3 * 2 % seed3 == 0 ? "" : ButterKnife$1.b(59, "")), storedVersion);
                int seed4 = ApplicationIds.getSeed();
                String origin = ApplicationIds.resolveAppId(92, 4, seed4 * 2 % seed4 != 0 ? StringDecoder.decode(13, "") : "");
                int seed5 = ApplicationIds.getSeed();
                logAppEvent(origin, ApplicationIds.resolveAppId(115, 5, seed5 * 5 % seed5 == 0 ? "" : ApplicationIds.resolveAppId(43, 66, "")), bundle);
            }
        }
    }

    /**
     * Unregisters only when the application context is an Application and callbacks were set;
     * otherwise it does nothing.
     */
    public final void unregisterLifecycleCallbacks() {
        if (getContext().getApplicationContext() instanceof Application && activityCallbacks != null) {
            ((Application) getContext().getApplicationContext()).unregisterActivityLifecycleCallbacks(activityCallbacks);
        }
    }

    /**
     * Fetches trigger URIs when TRIGGER_URI_UPLOAD is on. The first two branches only pick an
     * error message. The third blocks for up to 5000 ms while a TaskRunnable fills the reference,
     * and with a non-null list it posts a DispatchTask and returns. Every failure path ends in the
     * single error log at the bottom.
     */
    public final void fetchTriggerUris() {
        md_2.a();
        if (getConfig().isEnabled(null, ConfigKeys.TRIGGER_URI_UPLOAD)) {
            AppLogger logger;
            String fallback;
            int key;
            int length;
            if (getExecutor().isAvailable()) {
                logger = getLogger();
                int seed = ConfigurationProcessor.getSeed();
                fallback = seed * 3 % seed == 0 ? "" : ButterKnife$1.b(119, "");
                key = 17;
                length = 3;
            } else if (androidx.biometric.r0_2.I()) {
                logger = getLogger();
                int seed = ConfigurationProcessor.getSeed();
                fallback = seed * 5 % seed != 0 ? ButterKnife$1.b(36, "") : "";
                key = 69;
                length = 4;
            } else {
                checkInitialized();
                AppLogger sessionLogger = getLogger();
                int seed = ConfigurationProcessor.getSeed();
                String text = seed * 5 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(83, 50, "");
                // length is set here and still holds 2 when the null-result path reaches the error
                // log below.
                length = 2;
                String message = ConfigurationProcessor.decodeText(106, 2, text);
                sessionLogger.sessionLog.log(message);
                AtomicReference reference = new AtomicReference<>();
                AppMetadataCache executor = getExecutor();
                int seed2 = ConfigurationProcessor.getSeed();
                executor.runWithTimeout(reference, 5000L, ConfigurationProcessor.decodeText(110, 1, seed2 * 3 % seed2 != 0 ? androidx.appcompat.widget.o_2.B(1, 18, "") : ""), new TaskRunnable(this, reference));
                List list = (List) reference.get();
                if (list != null) {
                    getExecutor().post(new DispatchTask(0, this, list));
                    return;
                }
                logger = getLogger();
                int seed3 = ConfigurationProcessor.getSeed();
                fallback = seed3 * 3 % seed3 != 0 ? ButterKnife$1.b(51, "") : "";
                key = 103;
            }
            String message = ConfigurationProcessor.decodeText(key, length, fallback);
            logger.errorLog.log(message);
        }
    }

    /**
     * Retries startup on the worker thread and stops for good once debugFlag is set. The stored
     * attempt count is incremented before the check, so calls that find counts 0 to 4 retry. The
     * call that finds 5 stores 6, logs critically and sets debugFlag, so later calls return at
     * once. With DELAYED_RETRY on, the lazily created delayedTask is scheduled with delay 0;
     * otherwise the host requests an upload.
     */
    public final void retryInitialization() {
        ensureThread();
        if (getPrefs().debugFlag.getValue()) {
            AppLogger logger = getLogger();
            int seed = MessageUtils.getSeed();
            logger.infoLog.log(MessageUtils.decode(3, seed * 5 % seed == 0 ? "" : StringDecoder.decode(75, "")));
            return;
        }
        long attempts = getPrefs().retryTimer.get();
        getPrefs().retryTimer.set(1L + attempts);
        if (attempts >= 5L) {
            AppLogger logger = getLogger();
            int seed = MessageUtils.getSeed();
            logger.criticalLog.log(MessageUtils.decode(6, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(77, 93, "")));
            getPrefs().debugFlag.setValue(true);
            return;
        }
        pb_2.a();
        boolean delayed = getConfig().isEnabled(null, ConfigKeys.DELAYED_RETRY);
        Object host = this.host;
        if (delayed) {
            if (delayedTask == null) {
                delayedTask = new DelayedCheckTask(this, (AppMeasurementImpl) host);
            }
            delayedTask.schedule(0L);
            return;
        }
        ((AppMeasurementImpl) host).requestUpload();
    }

    /**
     * Starts registration for the head of the pending queue when nothing is in flight and a
     * measurement client exists. uploading is set before the call, and a null future clears it and
     * requeues the parcel. Otherwise the parcel's timestamp is recorded under its priority and
     * saved, which is what queueTriggerUris checks to skip repeats. Completion goes to a
     * TriggerCallback run through a TaskExecutor.
     */
    @TargetApi(30)
    public final void uploadNextTrigger() {
        ensureThread();
        if (!getPendingUploads().isEmpty() && !uploading) {
            TriggerUriParcel parcel = (TriggerUriParcel) getPendingUploads().poll();
            if (parcel == null) {
                return;
            }
            MeasurementClient client = getHelper().getMeasurementClient();
            if (client == null) {
                return;
            }
            uploading = true;
            AppLogger logger = getLogger();
            int seed = androidx.biometric.r0_2.z();
            String message = androidx.biometric.r0_2.A(120, 1, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(60, ""));
            LogEmitter sessionLog = logger.sessionLog;
            String uri = parcel.uri;
            sessionLog.logArg(uri, message);
            ListenableFuture<Unit> future = client.registerTrigger(Uri.parse(uri));
            if (future == null) {
                uploading = false;
                getPendingUploads().add(parcel);
                return;
            }
            SparseArray<Long> timestamps = getPrefs().loadTimestamps();
            Long timestamp = parcel.timestamp;
            timestamps.put(parcel.priority, timestamp);
            AppPrefs prefs = getPrefs();
            // The two arrays have equal length and pair by index. Keys {2, 5} with times {100,
            // 200} mean priority 2 at 100 and priority 5 at 200.
            int[] sourceIds = new int[timestamps.size()];
            long[] times = new long[timestamps.size()];
            for (int i = 0; i < timestamps.size(); i++) {
                sourceIds[i] = timestamps.keyAt(i);
                times[i] = timestamps.valueAt(i).longValue();
            }
            Bundle bundle = new Bundle();
            int seed2 = androidx.biometric.r0_2.z();
            bundle.putIntArray(androidx.biometric.r0_2.A(77, 4, seed2 * 2 % seed2 == 0 ? "" : MessageUtils.decode(71, "")), sourceIds);
            int seed3 = androidx.biometric.r0_2.z();
            bundle.putLongArray(androidx.biometric.r0_2.A(91, 4, seed3 * 5 % seed3 == 0 ? "" : ApplicationIds.resolveAppId(72, 69, "")), times);
            prefs.bundleStore.saveBundle(bundle);
            TaskExecutor executor = new TaskExecutor(this);
            TriggerCallback callback = new TriggerCallback(this, parcel);
            future.addListener(new com.google.android.gms.internal.measurement.p6_2(future, callback), executor);
        }
    }

    /**
     * Lazily creates the queue, ordered by the TriggerTimestampKey.INSTANCE key compared with
     * TimestampComparator.INSTANCE. There is no synchronization; the callers in this class call
     * ensureThread first.
     */
    @TargetApi(30)
    public final PriorityQueue<TriggerUriParcel> getPendingUploads() {
        if (pendingUploads == null) {
            pendingUploads = new PriorityQueue<>(Comparator.comparing(TriggerTimestampKey.INSTANCE, TimestampComparator.INSTANCE));
        }
        return pendingUploads;
    }

    /**
     * Replays the stored userIdStore state as a user property, then either runs first-open startup
     * or submits a BackgroundTask. One stored state deletes the property by writing null. Any
     * other state becomes 1L when it matches a second string and 0L otherwise. Startup runs only
     * when analytics is enabled and firstOpen is true. handleStartup clears firstOpen when
     * measurement is enabled, so the next call then takes the BackgroundTask path.
     */
    public final void applyMeasurementState() {
        ensureThread();
        String setting = getPrefs().userIdStore.getValue();
        if (setting != null) {
            int seed = androidx.appcompat.widget.o_2.A();
            String origin;
            String name;
            Long value;
            long currentTimeMillis;
            if (androidx.appcompat.widget.o_2.B(4, 9, seed * 3 % seed != 0 ? TextCodec.decode(114, "") : "").equals(setting)) {
                int seed2 = androidx.appcompat.widget.o_2.A();
                origin = androidx.appcompat.widget.o_2.B(3, 98, seed2 * 5 % seed2 == 0 ? "" : androidx.appcompat.widget.o_2.B(59, 119, ""));
                int seed3 = androidx.appcompat.widget.o_2.A();
                name = androidx.appcompat.widget.o_2.B(5, 38, seed3 * 3 % seed3 == 0 ? "" : TextCodec.decode(64, ""));
                value = null;
                currentTimeMillis = getClock().currentTimeMillis();
            } else {
                int seed2 = androidx.appcompat.widget.o_2.A();
                origin = androidx.appcompat.widget.o_2.B(4, 71, seed2 * 3 % seed2 != 0 ? ViewCollections$1.b(110, 68, "") : "");
                int seed3 = androidx.appcompat.widget.o_2.A();
                name = androidx.appcompat.widget.o_2.B(5, 63, seed3 * 3 % seed3 != 0 ? androidx.appcompat.widget.o_2.B(68, 120, "") : "");
                int seed4 = androidx.appcompat.widget.o_2.A();
                value = androidx.appcompat.widget.o_2.B(1, 125, seed4 * 4 % seed4 == 0 ? "" : androidx.appcompat.widget.o_2.B(75, 42, "")).equals(setting)
                        ? 1L : 0L;
                currentTimeMillis = getClock().currentTimeMillis();
            }
            setUserPropertyInternal(origin, name, value, currentTimeMillis);
        }
        if (((AppMeasurementImpl) this.host).isAnalyticsEnabled() && firstOpen) {
            AppLogger logger = getLogger();
            int seed = androidx.appcompat.widget.o_2.A();
            String message = androidx.appcompat.widget.o_2.B(5, 116, seed * 4 % seed == 0 ? "" : TextCodec.decode(38, ""));
            logger.infoLog.log(message);
            handleStartup();
            // The foreground check needs both ic_2.a() and SESSION_TIMER_RESET to be true.
            if (ic_2.a() && getConfig().isEnabled(null, ConfigKeys.SESSION_TIMER_RESET)) {
                getSessionTracker().uploadTask.checkForeground();
            }
            getExecutor().post(new CleanupTask(this));
            return;
        }
        AppLogger logger = getLogger();
        int seed = androidx.appcompat.widget.o_2.A();
        String message = androidx.appcompat.widget.o_2.B(3, 72, seed * 2 % seed == 0 ? "" : androidx.biometric.r0_2.A(117, 75, ""));
        logger.infoLog.log(message);
        MeasurementManager manager = getManager();
        manager.ensureThread();
        manager.checkInitialized();
        AppMetadata3 metadata = manager.getAppMetadata(true);
        manager.submit(new BackgroundTask(manager, metadata, 1));
    }

    /**
     * Logs an internal event through logInternalEvent, stamped with the current clock time.
     */
    public final void logAppEvent(String origin, String name, Bundle params) {
        ensureThread();
        logInternalEvent(getClock().currentTimeMillis(), params, origin, name);
    }
}
