/*
 * Keeps measurement settings in a SharedPreferences file that onRun opens, together with typed
 * preference wrappers built in the constructor from generated keys and default values. Almost
 * every accessor first calls ensureInitialized and then getPreferences, which fails while
 * preferences is still null, so onRun has to run before those reads and writes; hasStoredId
 * instead returns false in that state. Writes go through an Editor and end with apply, so they
 * reach memory at once and reach disk in the background. loadAdIdInfo keeps the advertising id in
 * fields with an expiry on the elapsed-realtime clock, and clearPreferences wipes the file but
 * writes the ad storage value back afterwards.
 */
package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import app.http3.AdvertisingIdProvider;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import keys.KeyDecoder;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.ac_2;
import com.google.android.gms.internal.measurement.zb_2;

public final class AppPrefs extends StartableTask {
    /**
     * cachedAdId, cachedLimitEnabled and cachedExpiry together form the loadAdIdInfo cache;
     * cachedExpiry is an elapsedRealtime value in milliseconds, and cachedAdId stays null until
     * the first fetch.
     */
    public String cachedAdId;
    public boolean cachedLimitEnabled;
    public long cachedExpiry;
    public boolean firstRunDone;
    /**
     * Null until onRun assigns it; getPreferences rejects null, and hasStoredId tests for it
     * directly.
     */
    public SharedPreferences preferences;
    public ThrottleStore sessionLimiter;
    public final LongPreference refreshTimer;
    public final BooleanPreference adStorageEnabled;
    public final LongPreference minIntervalTimer;
    public final LongPreference lastSeenTimer;
    public final StringPreference userIdStore;
    public final BundleStore bundleStore;
    public final BooleanPreference analyticsEnabled;
    public final LongPreference lastUpdateTimer;
    public final StringPreference deviceIdStore;
    public final BooleanPreference consentFlag;
    public final BooleanPreference debugFlag;
    public final LongPreference retryTimer;
    public final StringPreference appVersionStore;
    public final StringPreference clientIdStore;
    public final LongPreference lastUploadTimer;
    public final BundleStore eventStore;
    public static final Pair<String, Long> EMPTY_ENTRY = new Pair<>("", 0L);

    public AppPrefs(AppMeasurementImpl appContext) {
        super(appContext);

        // Each wrapper below gets its key from ViewCollections$1.b and a default; this default of
        // 1800000 ms is 30 minutes.
        int seed = ViewCollections$1.a();
        String keyRefresh = ViewCollections$1.b(6, 122, seed * 5 % seed == 0 ? "" : Strings2.decodeValue(104, 103, ""));
        this.refreshTimer = new LongPreference(this, keyRefresh, 1800000L);

        seed = ViewCollections$1.a();
        String keyAdStorage = ViewCollections$1.b(1, 64, seed * 5 % seed == 0 ? "" : CommonUtils.transformChars(70, 103, ""));
        this.adStorageEnabled = new BooleanPreference(this, keyAdStorage, true);

        seed = ViewCollections$1.a();
        String keyMinInterval = ViewCollections$1.b(4, 10, seed * 3 % seed == 0 ? "" : StringDecoder.decodeString(113, ""));
        this.minIntervalTimer = new LongPreference(this, keyMinInterval, 0L);

        seed = ViewCollections$1.a();
        String keyLastSeen = ViewCollections$1.b(2, 45, seed * 3 % seed == 0 ? "" : o_2.B(110, 63, ""));
        this.lastSeenTimer = new LongPreference(this, keyLastSeen, 0L);

        seed = ViewCollections$1.a();
        String keyUserId = ViewCollections$1.b(4, 73, seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(80, ""));
        this.userIdStore = new StringPreference(this, keyUserId);

        seed = ViewCollections$1.a();
        String keyBundle = ViewCollections$1.b(2, 6, seed * 3 % seed == 0 ? "" : MessageUtils.decode(13, ""));
        this.bundleStore = new BundleStore(this, keyBundle);

        seed = ViewCollections$1.a();
        String keyAnalytics = ViewCollections$1.b(3, 49, seed * 3 % seed == 0 ? "" : o_2.B(23, 80, ""));
        this.analyticsEnabled = new BooleanPreference(this, keyAnalytics, false);

        seed = ViewCollections$1.a();
        String keyLastUpdate = ViewCollections$1.b(5, 6, seed * 4 % seed == 0 ? "" : MessageUtils.decode(15, ""));
        this.lastUpdateTimer = new LongPreference(this, keyLastUpdate, 0L);

        seed = ViewCollections$1.a();
        // The returned key is discarded; the call only makes construction throw if that key comes
        // out empty.
        Preconditions.checkNotEmpty(ViewCollections$1.b(5, 68, seed * 3 % seed == 0 ? "" : Strings2.decodeValue(99, 16, "")));

        seed = ViewCollections$1.a();
        String keyDeviceId = ViewCollections$1.b(5, 70, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(76, 124, ""));
        this.deviceIdStore = new StringPreference(this, keyDeviceId);

        seed = ViewCollections$1.a();
        String keyConsent = ViewCollections$1.b(5, 2, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(9, 126, ""));
        this.consentFlag = new BooleanPreference(this, keyConsent, false);

        seed = ViewCollections$1.a();
        String keyDebug = ViewCollections$1.b(4, 93, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(37, 73, ""));
        this.debugFlag = new BooleanPreference(this, keyDebug, false);

        seed = ViewCollections$1.a();
        String keyRetry = ViewCollections$1.b(4, 56, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(31, 73, ""));
        this.retryTimer = new LongPreference(this, keyRetry, 0L);

        seed = ViewCollections$1.a();
        String keyAppVersion = ViewCollections$1.b(5, 78, seed * 4 % seed == 0 ? "" : KeyDecoder.decodeKey(54, ""));
        this.appVersionStore = new StringPreference(this, keyAppVersion);

        seed = ViewCollections$1.a();
        String keyClientId = ViewCollections$1.b(4, 29, seed * 3 % seed == 0 ? "" : MessageUtils.decode(112, ""));
        this.clientIdStore = new StringPreference(this, keyClientId);

        seed = ViewCollections$1.a();
        String keyLastUpload = ViewCollections$1.b(3, 73, seed * 4 % seed == 0 ? "" : r0_2.A(88, 4, ""));
        this.lastUploadTimer = new LongPreference(this, keyLastUpload, 0L);

        seed = ViewCollections$1.a();
        String keyEvent = ViewCollections$1.b(3, 78, seed * 5 % seed == 0 ? "" : KeyDecoder.decodeKey(65, ""));
        this.eventStore = new BundleStore(this, keyEvent);
    }

    @Override // app.measurement.StartableTask
    public final boolean isReady() {
        return true;
    }

    @Override // app.measurement.StartableTask
    public final void onRun() {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        Context ctx = getContext();
        int seed = Strings2.getValueSeed();
        String prefsName = Strings2.decodeValue(106, 3, seed * 2 % seed == 0 ? "" : r0_2.A(41, 78, ""));
        this.preferences = ctx.getSharedPreferences(prefsName, 0);

        seed = Strings2.getValueSeed();
        String key = Strings2.decodeValue(100, 1, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(99, 28, ""));
        boolean isFirst = this.preferences.getBoolean(key, false);
        // firstRunDone keeps the value read before the write below, so it stays false on the run
        // that first sets the flag.
        this.firstRunDone = isFirst;

        if (!isFirst) {
            // On a first run the flag is written at once with apply, so a later onRun sees it
            // without waiting for the disk write.
            SharedPreferences.Editor editor = this.preferences.edit();
            seed = Strings2.getValueSeed();
            String key2 = Strings2.decodeValue(21, 2, seed * 4 % seed == 0 ? "" : MessageUtils.decode(98, ""));
            editor.putBoolean(key2, true);
            editor.apply();
        }

        seed = Strings2.getValueSeed();
        String limiterKey = Strings2.decodeValue(45, 3, seed * 2 % seed == 0 ? "" : Strings2.decodeValue(80, 86, ""));
        // Math.max clamps a negative configured window to 0 before it reaches ThrottleStore.
        long limiterWindow = Math.max(0L, ConfigKeys.LIMITER_WINDOW.get(null).longValue());
        this.sessionLimiter = new ThrottleStore(this, limiterKey, limiterWindow);
    }

    /**
     * Returns the advertising id and limit-tracking flag, fetching at most once per cache window;
     * an id of "" means consent was missing, the provider gave no id, or the fetch failed.
     */
    public final Pair<String, Boolean> loadAdIdInfo(String appId) {
        ensureInitialized();
        ((zb_2) ac_2.b.e()).e();

        MeasurementFlags reader = getConfig();
        // When the consent check is on and ad storage isn't granted, the method returns ("",
        // false) without reading or changing the cache.
        if (reader.isEnabled(null, ConfigKeys.AD_ID_CONSENT_CHECK)) {
            if (!getStoredEvent().isGranted(ConfigSnapshot.ConsentCategory.AD_STORAGE)) {
                return new Pair<>("", false);
            }
        }
        long now = getClock().elapsedRealtime();

        // Cache hit: with a cache duration of 60000 ms and a fetch at now = 1000, cachedExpiry is
        // 61000, so any call before 61000 reuses the stored pair.
        if (this.cachedAdId != null && now < this.cachedExpiry) {
            return new Pair<>(this.cachedAdId, Boolean.valueOf(this.cachedLimitEnabled));
        }

        MeasurementFlags reader2 = getConfig();
        long fetchExpiry = reader2.getLong(appId, ConfigKeys.AD_ID_CACHE_DURATION);
        // The expiry is set before the fetch, so a failed fetch is also cached as "" for the whole
        // window instead of retrying on each call.
        this.cachedExpiry = now + fetchExpiry;

        try {
            AdvertisingIdProvider.Info info = AdvertisingIdProvider.getInfo(getContext());
            // Reset to "" first so a null id from the provider leaves "" rather than an old id.
            this.cachedAdId = "";
            String adId = info.id;
            if (adId != null) {
                this.cachedAdId = adId;
            }
            this.cachedLimitEnabled = info.limitAdTracking;
        } catch (Exception ex) {
            // On failure cachedLimitEnabled keeps its earlier value, so the returned flag may come
            // from an older fetch.
            AppLogger logger = getLogger();
            int seed = o_2.A();
            String msg = o_2.B(4, 103, seed * 3 % seed == 0 ? "" : MessageUtils.decode(8, ""));
            logger.warn.logWithValue(ex, msg);
            this.cachedAdId = "";
        }

        return new Pair<>(this.cachedAdId, Boolean.valueOf(this.cachedLimitEnabled));
    }

    public final void setAdStorageConsent(Boolean value) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();

        // A null value removes the entry instead of storing false, so the stored state can go back
        // to absent.
        if (value != null) {
            int seed = KeyDecoder.getKeySeed();
            String key = KeyDecoder.decodeKey(4, seed * 5 % seed == 0 ? "" : o_2.B(76, 77, ""));
            editor.putBoolean(key, value.booleanValue());
        } else {
            int seed = KeyDecoder.getKeySeed();
            String key = KeyDecoder.decodeKey(1, seed * 4 % seed == 0 ? "" : ConfigurationProcessor.decodeText(42, 65, ""));
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Compares the given value with a stored integer that defaults to 100 when absent; with no
     * stored value, 90 gives true and 120 gives false.
     */
    public final boolean isWithinLimit(int limit) {
        SharedPreferences prefs = getPreferences();
        int seed = Strings2.getValueSeed();
        String key = Strings2.decodeValue(57, 3, seed * 3 % seed == 0 ? "" : MessageUtils.decode(41, ""));
        int storedLimit = prefs.getInt(key, 100);

        ConfigSnapshot snapshot = ConfigSnapshot.DEFAULT;
        return limit <= storedLimit;
    }

    /**
     * The comparison is strict: with refreshTimer 1000 and minIntervalTimer 500, now = 1600 gives
     * 600 > 500, true, while now = 1500 gives false.
     */
    public final boolean isIntervalElapsed(long now) {
        return now - this.refreshTimer.get() > this.minIntervalTimer.get();
    }

    public final boolean setBundleIfNewer(ConsentSettings2 bundle) {
        ensureInitialized();
        ConsentSettings2 current = getStoredSettings();
        int incomingVersion = bundle.policyVersion;
        int currentVersion = current.policyVersion;
        ConfigSnapshot p = ConfigSnapshot.DEFAULT;
        boolean isNewer = incomingVersion <= currentVersion;

        if (isNewer) {
            SharedPreferences.Editor e = getPreferences().edit();
            int seed = KeyDecoder.getKeySeed();
            String key = KeyDecoder.decodeKey(2, seed * 4 % seed == 0 ? "" : Strings2.decodeValue(33, 5, ""));
            // Only the consent string is written; policyVersion isn't stored separately and is
            // read back through getStoredSettings.
            e.putString(key, bundle.consentStatusString);
            e.apply();
            return true;
        }
        return false;
    }

    /**
     * The event's priority is checked against the stored limit through isWithinLimit; when it
     * fails nothing is written and false comes back.
     */
    public final boolean storeEventIfAllowed(ConfigSnapshot event) {
        ensureInitialized();
        int priority = event.priority;
        boolean allowed = isWithinLimit(priority);

        if (allowed) {
            // The serialized event and its priority share one editor, so apply commits both
            // together and neither is seen without the other.
            SharedPreferences.Editor editor = getPreferences().edit();
            int seed = o_2.A();
            String k1 = o_2.B(2, 22, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(78, 6, ""));
            editor.putString(k1, event.serialize());
            seed = o_2.A();
            String k2 = o_2.B(3, 111, seed * 3 % seed == 0 ? "" : MessageUtils.decode(113, ""));
            editor.putInt(k2, priority);
            editor.apply();
            return true;
        }
        return false;
    }

    public final boolean hasStoredId() {
        // Checking the field directly lets this run before onRun without getPreferences throwing.
        if (this.preferences == null) {
            return false;
        }
        int seed = ViewCollections$1.a();
        String key = ViewCollections$1.b(4, 18, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(28, 117, ""));
        return this.preferences.contains(key);
    }

    public final void setDebugFlag(Boolean value) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();

        if (value != null) {
            int seed = ButterKnife$1.a();
            String key = ButterKnife$1.b(3, seed * 3 % seed == 0 ? "" : o_2.B(28, 48, ""));
            editor.putBoolean(key, value.booleanValue());
        } else {
            int seed = ButterKnife$1.a();
            String key = ButterKnife$1.b(4, seed * 2 % seed == 0 ? "" : r0_2.A(107, 63, ""));
            editor.remove(key);
        }
        editor.apply();
    }

    public final void setClientId(String clientId) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();
        int seed = Strings2.getValueSeed();
        String key = Strings2.decodeValue(119, 3, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(98, ""));
        editor.putString(key, clientId);
        editor.apply();
    }

    public final void setAnalyticsEnabled(boolean enabled) {
        ensureInitialized();
        AppLogger logger = getLogger();
        int seed = MessageUtils.getDefaultSeed();
        String msg = MessageUtils.decode(4, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(2, 55, ""));
        // The new value is logged at verbose level before it is written.
        logger.verbose.logWithValue(Boolean.valueOf(enabled), msg);

        SharedPreferences.Editor editor = getPreferences().edit();
        seed = MessageUtils.getDefaultSeed();
        String key = MessageUtils.decode(1, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(14, 69, ""));
        editor.putBoolean(key, enabled);
        editor.apply();
    }

    public final SharedPreferences getPreferences() {
        // Order of checks: component state through ensureInitialized and checkNotStarted first,
        // then the file opened by onRun.
        ensureInitialized();
        checkNotStarted();
        Preconditions.checkNotNull(this.preferences);
        return this.preferences;
    }

    public final void setAppVersion(String package_) {
        ensureInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();
        int seed = ButterKnife$1.a();
        String key = ButterKnife$1.b(3, seed * 4 % seed == 0 ? "" : o_2.B(103, 20, ""));
        editor.putString(key, package_);
        editor.apply();
    }

    /**
     * Rebuilds an id-to-timestamp map from two parallel arrays in bundleStore; a missing bundle, a
     * missing array or arrays of unequal length all give an empty map, and only the length
     * mismatch is logged.
     */
    public final SparseArray<Long> loadTimestamps() {
        BaseBundle data = this.bundleStore.loadBundle();
        if (data == null) {
            return new SparseArray<>();
        }

        int seed = ViewCollections$1.a();
        String idArrKey = ViewCollections$1.b(5, 101, seed * 3 % seed == 0 ? "" : r0_2.A(76, 11, ""));
        int[] ids = data.getIntArray(idArrKey);

        seed = ViewCollections$1.a();
        String valArrKey = ViewCollections$1.b(1, 120, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(113, 2, ""));
        long[] timestamps = data.getLongArray(valArrKey);

        if (ids == null || timestamps == null) {
            return new SparseArray<>();
        }
        if (ids.length != timestamps.length) {
            AppLogger logger = getLogger();
            seed = ViewCollections$1.a();
            String msg = ViewCollections$1.b(4, 47, seed * 5 % seed == 0 ? "" : KeyDecoder.decodeKey(69, ""));
            logger.error.log(msg);
            return new SparseArray<>();
        }

        // Pairs go by index: ids {3, 7} with timestamps {100, 200} give 3→100 and 7→200; if an id
        // appears twice, SparseArray.put keeps the later timestamp.
        SparseArray<Long> result = new SparseArray<>();
        for (int i = 0; i < ids.length; i++) {
            result.put(ids[i], Long.valueOf(timestamps[i]));
        }
        return result;
    }

    public final ConsentSettings2 getStoredSettings() {
        ensureInitialized();
        SharedPreferences p = getPreferences();
        int seed = Strings2.getValueSeed();
        String k = Strings2.decodeValue(29, 4, seed * 2 % seed == 0 ? "" : r0_2.A(72, 107, ""));
        // When nothing is stored, null is passed on and ConsentSettings2.fromSettingsString
        // decides the result.
        return ConsentSettings2.fromSettingsString(p.getString(k, null));
    }

    /**
     * Builds a ConfigSnapshot from a stored string and a stored integer, and the integer defaults
     * to 100 when absent.
     */
    public final ConfigSnapshot getStoredEvent() {
        ensureInitialized();
        SharedPreferences p1 = getPreferences();
        int seed = StringDecoder.getSeed();
        String k1 = StringDecoder.decodeString(5, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(100, 22, ""));
        seed = StringDecoder.getSeed();
        String d1 = p1.getString(k1, StringDecoder.decodeString(1, seed * 3 % seed == 0 ? "" : KeyDecoder.decodeKey(21, "")));

        SharedPreferences p2 = getPreferences();
        seed = StringDecoder.getSeed();
        String k2 = StringDecoder.decodeString(5, seed * 4 % seed == 0 ? "" : StringDecoder.decodeString(59, ""));
        int val = p2.getInt(k2, 100);

        return ConfigSnapshot.create(val, d1);
    }

    /**
     * Three states: null when the checked key is absent, otherwise the stored boolean with false
     * as its fallback.
     */
    public final Boolean getStoredAnalyticsFlag() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = KeyDecoder.getKeySeed();
        String check = KeyDecoder.decodeKey(4, seed * 2 % seed == 0 ? "" : Strings2.decodeValue(15, 123, ""));
        if (!prefs.contains(check)) {
            return null;
        }
        SharedPreferences prefs2 = getPreferences();
        seed = KeyDecoder.getKeySeed();
        String key = KeyDecoder.decodeKey(3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(65, 78, ""));
        return Boolean.valueOf(prefs2.getBoolean(key, false));
    }

    /**
     * Null when the checked key is absent; otherwise the stored boolean, which falls back to true,
     * unlike getStoredAnalyticsFlag.
     */
    public final Boolean getStoredConsent() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = o_2.A();
        String check = o_2.B(6, 71, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(37, 70, ""));
        if (prefs.contains(check)) {
            SharedPreferences prefs2 = getPreferences();
            seed = o_2.A();
            String key = o_2.B(3, 123, seed * 4 % seed == 0 ? "" : Strings2.decodeValue(84, 62, ""));
            return Boolean.valueOf(prefs2.getBoolean(key, true));
        }
        return null;
    }

    /**
     * Same three states as getStoredConsent: null when absent, otherwise the stored boolean with
     * true as its fallback; clearPreferences relies on the null case.
     */
    public final Boolean getStoredAdStorage() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = StringDecoder.getSeed();
        String check = StringDecoder.decodeString(2, seed * 4 % seed == 0 ? "" : r0_2.A(123, 9, ""));
        if (prefs.contains(check)) {
            SharedPreferences prefs2 = getPreferences();
            seed = StringDecoder.getSeed();
            String key = StringDecoder.decodeString(4, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(41, 36, ""));
            return Boolean.valueOf(prefs2.getBoolean(key, true));
        }
        return null;
    }

    /**
     * Returns the value stored before this call, not the current release; stored "13" with
     * Build.VERSION.RELEASE "14" returns "13" and writes "14".
     */
    public final String getAndUpdateOsVersion() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = StringDecoder.getSeed();
        String key = StringDecoder.decodeString(4, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(87, 73, ""));
        String stored = prefs.getString(key, null);
        ((AppMeasurementImpl) delegate).getRegistry().ensureReady();

        String currentRelease = Build.VERSION.RELEASE;
        // An empty release string is never written, so a device that reports none leaves the
        // earlier value in place.
        if (TextUtils.isEmpty(currentRelease) || currentRelease.equals(stored)) {
            return stored;
        }

        SharedPreferences.Editor editor = getPreferences().edit();
        seed = StringDecoder.getSeed();
        String k = StringDecoder.decodeString(2, seed * 4 % seed == 0 ? "" : Strings2.decodeValue(70, 80, ""));
        editor.putString(k, currentRelease);
        editor.apply();
        return stored;
    }

    public final String getStoredClientId() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = r0_2.z();
        String key = r0_2.A(7, 6, seed * 5 % seed == 0 ? "" : Strings2.decodeValue(38, 34, ""));
        return prefs.getString(key, null);
    }

    public final String getStoredAppVersion() {
        ensureInitialized();
        SharedPreferences prefs = getPreferences();
        int seed = MessageUtils.getDefaultSeed();
        String key = MessageUtils.decode(3, seed * 4 % seed == 0 ? "" : o_2.B(18, 119, ""));
        return prefs.getString(key, null);
    }

    /**
     * Ad storage is read before clear so it can be written back; a null result means it was
     * absent, and then the cleared file stays without it.
     */
    public final void clearPreferences() {
        ensureInitialized();
        Boolean adStorage = getStoredAdStorage();
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.clear();
        editor.apply();
        if (adStorage != null) {
            // Both edits use apply on the same preferences, so the clear comes before this write
            // and the restored value is kept.
            setAdStorageConsent(adStorage);
        }
    }
}
