package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement engine's flags. Suppliers read allSettings before their flag value, so that the
 * flag list is made before any flag is read. A flag's name is a hidden string (empty in this copy)
 * and no flag service answers here, so every flag reads its default.
 */
public final class ConfigKeys {

    @SuppressWarnings("rawtypes")
    public static final List allSettings = Collections.synchronizedList(new ArrayList());
    @SuppressWarnings("rawtypes")
    public static final List allFlags = allSettings, dynamicAppIdPrecompute = allSettings, KEYS = allSettings;

    public static final ConfigFlag<Boolean> AD_ID_CONSENT_CHECK = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> DEFERRED_INIT_CHECK = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> DELAYED_RETRY = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> EXTENDED_CONSENT = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> RESET_IDENTIFIERS_ON_RESET = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> SECONDARY_ATTRIBUTION = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> SESSION_STATE_FROM_TRACKER = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> SESSION_TIMER_RESET = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> STORED_ID_PROPAGATION = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> TRIGGER_URI_UPLOAD = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> animationsEnabled = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> autoSave = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> backgroundSync = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> compactView = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> consentStateColumn = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> crashReportingEnabled = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> darkMode = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> dataSaver = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> demoMode = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> enabledByDefault = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> guestAccess = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> hapticFeedback = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> highContrast = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> offlineMode = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> prefetch = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> previewMode = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> proxyEnabled = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> ratingPrompt = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> sessionColumns = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> sessionIdFlag = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> spellCheck = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> syncFlagColumn = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> syncOnCharge = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> telemetryEnabled = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> verboseLogging = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> weeklyCheckMs = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> wifiOnly = flag(Boolean.FALSE);
    public static final ConfigFlag<Boolean> wrapText = flag(Boolean.FALSE);
    public static final ConfigFlag<Long> AD_ID_CACHE_DURATION = flag(Long.valueOf(3_600_000L));
    public static final ConfigFlag<Long> LIMITER_WINDOW = flag(Long.valueOf(86_400_000L));
    public static final ConfigFlag<Long> lastSyncTime = flag(Long.valueOf(0L));
    public static final ConfigFlag<Long> purgeIntervalMs = flag(Long.valueOf(86_400_000L));
    public static final ConfigFlag<Long> staleAfterMs = flag(Long.valueOf(900_000L));
    public static final ConfigFlag<Long> syncIntervalMs = flag(Long.valueOf(0L));
    public static final ConfigFlag<Long> syncTimeoutMs = flag(Long.valueOf(3_600_000L));
    public static final ConfigFlag<Integer> ROW_LIMIT = flag(Integer.valueOf(1000));
    public static final ConfigFlag<Integer> lookupSetting = flag(Integer.valueOf(0));
    public static final ConfigFlag<Integer> maxCacheEntries = flag(Integer.valueOf(100_000));
    public static final ConfigFlag<Integer> thumbnailSize = flag(Integer.valueOf(25));
    public static final ConfigFlag<Double> scaleFactor = flag(Double.valueOf(0.0));
    public static final ConfigFlag<String> appConfigFlag = flag("");

    private ConfigKeys() {
    }

    @SuppressWarnings("unchecked")
    private static <V> ConfigFlag<V> flag(V defaultValue) {
        ConfigFlag<V> flag = new ConfigFlag<>("", defaultValue, defaultValue, null);
        allSettings.add(flag);
        return flag;
    }
}
