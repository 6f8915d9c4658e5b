/*
 * Looks up and caches the advertising ID for each package, and can return a hashed form of it.
 * getAdvertisingId serves an entry from adCache while it has not expired; otherwise it fetches the
 * ID through AdvertisingIdProvider and stores the result with an expiry set by
 * ConfigKeys.syncTimeoutMs. getHashedAdvertisingId builds on that lookup. The five LongPreference
 * fields are built once in the constructor and share the store from getPersistedConfig().
 */
package app.measurement;

import android.content.pm.PackageManager;
import android.util.Pair;

import app.http3.AdvertisingIdProvider;
import app.template.StringTable;
import app.text.Strings2;
import butterknife.ButterKnife$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;

public final class AdIdManager extends AbstractStartable {
    public final LongPreference appPrefs;
    public final LongPreference consentPrefs;
    public final LongPreference cachePrefs;
    public final LongPreference eventPrefs;
    public final LongPreference sessionPrefs;
    /**
     * Maps a package name to a UserFlag whose timestamp holds an expiry time in elapsed realtime,
     * not the time the ID was fetched.
     */
    public final HashMap adCache;

    /**
     * Each preference gets its key from Strings2.decode and a default of 0L, and all five read the
     * same persisted config.
     */
    public AdIdManager(MeasurementUploader uploader) {
        super(uploader);
        adCache = new HashMap();
        int v = Strings2.getSeed();
        this.cachePrefs = new LongPreference(getPersistedConfig(), Strings2.decode(4, 3, v * 2 % v != 0 ? MessageUtils.decode(15, "") : ""), 0L);
        int v2 = Strings2.getSeed();
        this.appPrefs = new LongPreference(getPersistedConfig(), Strings2.decode(30, 5, v2 * 4 % v2 == 0 ? "" : Strings2.decode(19, 77, "")), 0L);
        int v3 = Strings2.getSeed();
        this.eventPrefs = new LongPreference(getPersistedConfig(), Strings2.decode(36, 1, v3 * 4 % v3 != 0 ? StringTable.decode(19, "") : ""), 0L);
        int v4 = Strings2.getSeed();
        this.consentPrefs = new LongPreference(getPersistedConfig(), Strings2.decode(4, 5, v4 * 2 % v4 != 0 ? ButterKnife$1.b(110, "") : ""), 0L);
        int v5 = Strings2.getSeed();
        this.sessionPrefs = new LongPreference(getPersistedConfig(), Strings2.decode(72, 3, v5 * 2 % v5 != 0 ? StringTable.decode(61, "") : ""), 0L);
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    @Deprecated
    public final Pair<String, Boolean> getAdvertisingId(String packageName) {
        checkInit();
        long elapsedRealtime = getClock().elapsedRealtime();
        UserFlag advertisingIdInfo = (UserFlag) this.adCache.get(packageName);
        // A cache hit needs the current elapsed time to be strictly before the stored expiry, so
        // an entry stops being served at its expiry time.
        if (advertisingIdInfo != null && elapsedRealtime < advertisingIdInfo.timestamp) {
            Boolean enabled = advertisingIdInfo.enabled;
            String name = advertisingIdInfo.name;
            return new Pair<>(name, enabled);
        }
        MeasurementFlags config = getConfig();
        // The expiry is fixed before the fetch, so time spent fetching counts against how long the
        // new entry stays valid.
        long expiresAt = elapsedRealtime + config.getLong(packageName, ConfigKeys.syncTimeoutMs);
        UserFlag advertisingIdInfo2;
        try {
            long retryWindowMs = getConfig().getLong(packageName, ConfigKeys.syncIntervalMs);
            AdvertisingIdProvider.AdvertisingIdInfo fetch;
            // A positive syncIntervalMs lets a stale entry bridge a failed fetch; with 0 or less,
            // any exception goes straight to the outer catch.
            if (retryWindowMs > 0) {
                try {
                    fetch = AdvertisingIdProvider.fetch(getContext());
                } catch (PackageManager.NameNotFoundException e) {
                    // Example: stored expiry 1000, retry window 500, now 1200; 1200 < 1500, so the
                    // stale ID and flag come back uncached.
                    if (advertisingIdInfo != null && elapsedRealtime < advertisingIdInfo.timestamp + retryWindowMs) {
                        return new Pair<>(advertisingIdInfo.name, advertisingIdInfo.enabled);
                    }
                    fetch = null;
                }
            } else {
                fetch = AdvertisingIdProvider.fetch(getContext());
            }
            // A null fetch returns a fixed string with FALSE and writes nothing to adCache, so the
            // next call tries again.
            if (fetch == null) {
                int seed = StringTable.getSeed();
                return new Pair<>(StringTable.decode(2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(6, "")), Boolean.FALSE);
            }
            String advertisingId = fetch.advertisingId;
            boolean limitAdTracking = fetch.limitAdTracking;
            // A null ID is cached as an empty string so callers never get a null name from a fresh
            // entry; the entry's enabled field carries limitAdTracking.
            if (advertisingId != null) {
                advertisingIdInfo2 = new UserFlag(expiresAt, advertisingId, limitAdTracking);
            } else {
                advertisingIdInfo2 = new UserFlag(expiresAt, "", limitAdTracking);
            }
        } catch (Exception e2) {
            AppLogger logger = getLogger();
            int seed2 = StringTable.getSeed();
            logger.errors.log(e2, StringTable.decode(3, seed2 * 2 % seed2 == 0 ? "" : StringTable.decode(39, "")));
            advertisingIdInfo2 = new UserFlag(expiresAt, "", false);
        }
        adCache.put(packageName, advertisingIdInfo2);
        Boolean enabled2 = advertisingIdInfo2.enabled;
        String name2 = advertisingIdInfo2.name;
        return new Pair<>(name2, enabled2);
    }

    @Deprecated
    public final String getHashedAdvertisingId(String appId, boolean includeAdId) {
        checkInit();
        int seed = StringTable.getSeed();
        // The ID defaults to a fixed string table entry and is replaced by the package's
        // advertising ID only when includeAdId is true.
        String id = StringTable.decode(1, seed * 4 % seed != 0 ? StringDecoder.decode(91, "") : "");
        if (includeAdId) {
            id = (String) getAdvertisingId(appId).first;
        }
        MessageDigest digest = MeasurementHelper.getDigestInstance();
        if (digest == null) {
            // Returns null rather than an unhashed ID when no digest is available.
            return null;
        }
        int formatSeed = StringTable.getSeed();
        // BigInteger with signum 1 reads the digest bytes as a non-negative number before
        // formatting; getBytes uses the platform default charset.
        return String.format(Locale.US, StringTable.decode(3, formatSeed * 4 % formatSeed == 0 ? "" : Strings2.decode(110, 69, "")), new BigInteger(1, digest.digest(id.getBytes())));
    }
}
