package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import app.client.ClientWrapper;

import com.google.android.gms.common.wrappers.Wrappers;

/**
 * The engine's flag reader: the value of a ConfigKeys flag, for one app where the app's config
 * (store) sets it, and the app's manifest meta-data. The names of the engine's own switches are
 * hidden in this copy, so those read as off.
 */
public final class MeasurementFlags extends ClientWrapper {
    public KeyResolver store = NullKeyResolver.INSTANCE;

    public MeasurementFlags(AppMeasurementImpl impl) {
        super(impl);
    }

    public final boolean isEnabled(String appId, ConfigFlag<Boolean> flag) {
        String value = appId == null ? null : store.resolve(appId, flag.name);
        return TextUtils.isEmpty(value) ? flag.get(null) : flag.get(Boolean.valueOf("1".equals(value)));
    }

    public final boolean isEnabled(ConfigFlag<Boolean> flag) {
        return isEnabled(null, flag);
    }

    public final boolean isEnabledFor(String appId, ConfigFlag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    public final boolean getFlag(String appId, ConfigFlag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    public final boolean getBoolean(String appId, ConfigFlag<Boolean> flag) {
        return isEnabled(appId, flag);
    }

    public final long getLong(String appId, ConfigFlag<Long> flag) {
        String value = appId == null ? null : store.resolve(appId, flag.name);
        if (!TextUtils.isEmpty(value)) {
            try {
                return flag.get(Long.valueOf(Long.parseLong(value)));
            } catch (NumberFormatException e) {
                // the flag's own value
            }
        }
        return flag.get(null);
    }

    public final int getInt(String appId, ConfigFlag<Integer> flag) {
        String value = appId == null ? null : store.resolve(appId, flag.name);
        if (!TextUtils.isEmpty(value)) {
            try {
                return flag.get(Integer.valueOf(Integer.parseInt(value)));
            } catch (NumberFormatException e) {
                // the flag's own value
            }
        }
        return flag.get(null);
    }

    /** The int flag for the app, kept between min and max. */
    public final int getBoundedInt(String appId, ConfigFlag<Integer> flag, int min, int max) {
        return Math.max(Math.min(getInt(appId, flag), max), min);
    }

    public final String getValue(String appId, ConfigFlag<String> flag) {
        return appId == null ? flag.get(null) : flag.get(store.resolve(appId, flag.name));
    }

    /** The app's manifest meta-data, or null where it can't be read. */
    public final Bundle getMetadata() {
        try {
            if (getContext().getPackageManager() == null) {
                return null;
            }
            ApplicationInfo info = Wrappers.packageManager(getContext())
                    .getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A boolean of the manifest meta-data, null where it is not set. */
    public final Boolean getBooleanValue(String key) {
        Bundle metadata = getMetadata();
        if (metadata == null || !metadata.containsKey(key)) {
            return null;
        }
        return Boolean.valueOf(metadata.getBoolean(key));
    }

    public final Boolean getBoolean(String key) {
        return getBooleanValue(key);
    }

    public final Boolean getBooleanFlag(String key) {
        return getBooleanValue(key);
    }

    /** The manifest meta-data keys of the switches below are hidden strings, empty in this copy. */
    static final String META_KEY = "";
    static final long MAX_CLOCK_SKEW_MILLIS = 3_600_000L, RETENTION_MILLIS = 60L * 24 * 3_600_000L;
    static final int MAX_SCREEN_NAME = 100;

    final boolean metaFlag(boolean fallback) {
        Boolean value = getBooleanValue(META_KEY);
        return value == null ? fallback : value;
    }

    public final boolean isScreenTrackingEnabled() { return metaFlag(true); }
    public final boolean isDeveloperMode() { return metaFlag(false); }
    public final boolean isConfigEnabled() { return metaFlag(false); }
    public final boolean isFlagEnabled() { return metaFlag(false); }
    public final boolean isRestricted() { return metaFlag(false); }
    public final boolean hasDeferredStart() { return metaFlag(false); }
    public final boolean isTrustedCaller() { return metaFlag(false); }
    public final boolean isCollectionEnabled() { return metaFlag(false); }

    /** The longest text value an event parameter keeps. */
    public final int getParamLengthLimit(String appId) {
        return MeasurementHelper.MAX_PARAM_VALUE;
    }

    /** The app that fast debug logging is set for (a system property whose name is hidden): none. */
    public final String getStoredAppId() {
        return "";
    }

    /** The longest screen or class name that screen tracking keeps. */
    public final int getMaxLength(String appId) {
        return MAX_SCREEN_NAME;
    }

    /** How far an upload's timestamps may lie from the clock before they are refused. */
    public static long getClockSkewMillis() {
        return MAX_CLOCK_SKEW_MILLIS;
    }

    public static long getTimeTolerance() {
        return MAX_CLOCK_SKEW_MILLIS;
    }

    /** How long stored rows are kept. */
    public static long getRetention() {
        return RETENTION_MILLIS;
    }
}
