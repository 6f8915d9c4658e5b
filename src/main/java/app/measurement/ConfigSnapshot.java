package app.measurement;

import android.os.Bundle;

import java.util.EnumMap;

/**
 * The consent state of the measurement engine: a status per category (granted, denied or unset)
 * and the rank of its source (a lower rank may replace a higher one).
 */
public final class ConfigSnapshot {

    /** The consent categories, in the order of their codes in the encoded forms. */
    public enum ConsentCategory {
        AD_STORAGE, ANALYTICS_STORAGE, THIRD, FOURTH;

        /** The category's bundle key: a hidden string, empty in this copy. */
        public final String key = "";
    }

    /** The texts of a granted and a denied status in a bundle: hidden strings, empty in this copy. */
    private static final String GRANTED = "", DENIED = "";

    public static final ConfigSnapshot DEFAULT = new ConfigSnapshot(null, null, 100);
    public static final ConfigSnapshot EMPTY = DEFAULT, instance = DEFAULT;

    public final EnumMap<ConsentCategory, Boolean> statusMap = new EnumMap<>(ConsentCategory.class);
    public final EnumMap<ConsentCategory, Boolean> categories = statusMap, values = statusMap;
    public final int rank, priority, source, stateCode, configVersion;

    public ConfigSnapshot(Boolean adStorage, Boolean analyticsStorage, int rank) {
        this(rank);
        statusMap.put(ConsentCategory.AD_STORAGE, adStorage);
        statusMap.put(ConsentCategory.ANALYTICS_STORAGE, analyticsStorage);
    }

    private ConfigSnapshot(int rank) {
        this.rank = priority = source = stateCode = configVersion = rank;
    }

    /** Reads the encoded form of serialize(); anything else gives no statuses. */
    public static ConfigSnapshot create(int rank, String encoded) {
        ConfigSnapshot snapshot = new ConfigSnapshot(rank);
        ConsentCategory[] all = ConsentCategory.values();
        if (encoded != null && encoded.startsWith("G1")) {
            for (int i = 0; i < all.length && i + 2 < encoded.length(); i++) {
                char code = encoded.charAt(i + 2);
                snapshot.statusMap.put(all[i], code == '1' ? Boolean.TRUE : code == '0' ? Boolean.FALSE : null);
            }
        }
        return snapshot;
    }

    public static ConfigSnapshot parseBundle(int rank, Bundle bundle) {
        ConfigSnapshot snapshot = new ConfigSnapshot(rank);
        for (ConsentCategory category : ConsentCategory.values()) {
            snapshot.statusMap.put(category, bundle == null ? null : parseStatus(bundle.getString(category.key)));
        }
        return snapshot;
    }

    public static ConfigSnapshot fromBundle(int rank, Bundle bundle) {
        return parseBundle(rank, bundle);
    }

    public static Boolean parseStatus(String text) {
        if (text == null) {
            return null;
        }
        if (text.equals(GRANTED)) {
            return Boolean.TRUE;
        }
        return text.equals(DENIED) ? Boolean.FALSE : null;
    }

    public static Boolean fromString(String text) {
        return parseStatus(text);
    }

    public static String formatStatus(Boolean status) {
        return status == null ? null : status ? GRANTED : DENIED;
    }

    /** An unset status counts as granted. */
    public final boolean isGranted(ConsentCategory category) {
        Boolean status = statusMap.get(category);
        return status == null || status;
    }

    public final boolean isEnabled(ConsentCategory category) {
        return isGranted(category);
    }

    public final boolean isAdStorageGranted() {
        return isGranted(ConsentCategory.AD_STORAGE);
    }

    /** Whether analytics storage is granted: the app instance id may be read. */
    public final boolean isGranted() {
        return isAnalyticsStorageGranted();
    }

    public final boolean isEnabled() {
        return isAnalyticsStorageGranted();
    }

    public final boolean isAnalyticsStorageGranted() {
        return isGranted(ConsentCategory.ANALYTICS_STORAGE);
    }

    /** True when a category that this state denies is granted by the other. */
    public final boolean differsFrom(ConfigSnapshot other, ConsentCategory... categories) {
        for (ConsentCategory category : categories) {
            if (!isGranted(category) && other.isGranted(category)) {
                return true;
            }
        }
        return false;
    }

    /** This state, its unset statuses taken from the other. */
    public final ConfigSnapshot merge(ConfigSnapshot other) {
        ConfigSnapshot merged = new ConfigSnapshot(rank);
        for (ConsentCategory category : ConsentCategory.values()) {
            Boolean status = statusMap.get(category);
            merged.statusMap.put(category, status != null ? status : other.statusMap.get(category));
        }
        return merged;
    }

    /** "G1" and a code per category: 1 granted, 0 denied, - unset. */
    public final String serialize() {
        StringBuilder sb = new StringBuilder("G1");
        for (ConsentCategory category : ConsentCategory.values()) {
            Boolean status = statusMap.get(category);
            sb.append(status == null ? '-' : status ? '1' : '0');
        }
        return sb.toString();
    }

    public final String getSnapshotId() {
        return serialize();
    }

    @Override
    public final String toString() {
        return serialize() + ":" + rank;
    }
}
