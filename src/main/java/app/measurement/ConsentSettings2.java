/*
 * Immutable set of consent statuses, one Boolean per consent category with null meaning not set,
 * plus a policy version, an optional analyticsStorage flag and an optional userId. Instances come
 * from a Bundle, from a compact settings string or from the constructors, and convert back through
 * toBundle and buildStatusString. Both the string writer and the string parser walk
 * ConsentRegistry.instance.categories in array order, so that order must be the same when a string
 * is written and when it is read back. The status string is computed once in the constructor and
 * then drives equals, hashCode and toString.
 */
package app.measurement;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.StringDecoder;

import java.util.EnumMap;
import java.util.Map;

public final class ConsentSettings2 {
    /**
     * Shared fallback for absent settings: the analytics status is unset, the policy version is
     * 100, and there is no storage flag or user id.
     */
    public static final ConsentSettings2 DEFAULT =
            new ConsentSettings2((Boolean) null, 100, (Boolean) null, (String) null);

    /**
     * A key mapped to null renders and compares the same as a missing key, because
     * buildStatusString gets null from the map in both cases.
     */
    public final EnumMap<ConfigSnapshot.ConsentCategory, Boolean> consentMap;
    /**
     * Computed once from policyVersion and consentMap; equals and hashCode compare this string
     * instead of the map.
     */
    public final String consentStatusString;
    public final Boolean analyticsStorage;
    public final String userId;
    public final int policyVersion;

    /**
     * throw null raises a NullPointerException, so this constructor never yields an instance.
     */
    public ConsentSettings2() {
        throw null;
    }

    /**
     * Shortcut for a single analytics status, with policy version -10 and no storage flag or user
     * id.
     */
    public ConsentSettings2(Boolean status) {
        this(status, -10, null, null);
    }

    /**
     * Only ANALYTICS_STORAGE gets an entry, even when status is null; every other category renders
     * as '-' in the status string.
     */
    public ConsentSettings2(Boolean status, int policyVersion, Boolean analyticsStorage, String userId) {
        consentMap = new EnumMap(ConfigSnapshot.ConsentCategory.class);
        consentMap.put(ConfigSnapshot.ConsentCategory.ANALYTICS_STORAGE, status);
        this.policyVersion = policyVersion;
        // policyVersion and consentMap must already be set here because buildStatusString reads
        // both. analyticsStorage and userId are not part of the string, so they can be assigned
        // afterwards.
        consentStatusString = buildStatusString();
        this.analyticsStorage = analyticsStorage;
        this.userId = userId;
    }

    public ConsentSettings2(EnumMap<ConfigSnapshot.ConsentCategory, Boolean> consents,
                            int policyVersion,
                            Boolean analyticsStorage,
                            String userId) {
        consentMap = new EnumMap(ConfigSnapshot.ConsentCategory.class);
        // Copying the entries into a fresh map means later changes to the caller's map do not
        // reach this instance.
        consentMap.putAll(consents);
        this.policyVersion = policyVersion;
        consentStatusString = buildStatusString();
        this.analyticsStorage = analyticsStorage;
        this.userId = userId;
    }

    /**
     * Returns null for a null bundle. Otherwise it reads one string entry, whose key comes from
     * CommonUtils.transformChars, and passes it to ConfigSnapshot.parseStatus; that method
     * receives null when the key is absent.
     */
    public static Boolean parseFromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        int seed = CommonUtils.getSeedValue();
        return ConfigSnapshot.parseStatus(
                bundle.getString(
                        CommonUtils.transformChars(
                                2, 60, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(54, ""))));
    }

    /**
     * A null bundle yields an instance carrying only the given version. Otherwise every registry
     * category gets an entry, parsed from the bundle string under the category's key, even when
     * that string is absent.
     */
    public static ConsentSettings2 fromBundle(int policyVersion, Bundle bundle) {
        Boolean analyticsStorage;
        if (bundle == null) {
            return new ConsentSettings2((Boolean) null, policyVersion, (Boolean) null, (String) null);
        } else {
            EnumMap consentMap = new EnumMap(ConfigSnapshot.ConsentCategory.class);
            ConfigSnapshot.ConsentCategory[] categories = ConsentRegistry.instance.categories;
            int length = categories.length;

            for (int i = 0; i < length; ++i) {
                ConfigSnapshot.ConsentCategory category = categories[i];
                consentMap.put(category, ConfigSnapshot.parseStatus(bundle.getString(category.key)));
            }

            int seed = ConfigurationProcessor.getSeed();
            // The storage flag is read only if its key is present. Boolean.valueOf returns TRUE
            // only for "true" in any letter case, so any other text, or a null value stored under
            // the key, becomes FALSE rather than null.
            if (bundle.containsKey(
                    ConfigurationProcessor.decodeText(
                            5,
                            5,
                            seed * 2 % seed != 0
                                    ? r0_2.A(10, 103, "")
                                    : ""))) {
                int valueSeed = ConfigurationProcessor.getSeed();
                analyticsStorage =
                        Boolean.valueOf(
                                bundle.getString(
                                        ConfigurationProcessor.decodeText(
                                                49,
                                                6,
                                                valueSeed * 4 % valueSeed == 0
                                                        ? ""
                                                        : StringDecoder.decode(91, ""))));
            } else {
                analyticsStorage = null;
            }

            // userId is null when its key is missing, since getString returns null for an absent
            // key.
            int userSeed = ConfigurationProcessor.getSeed();
            return new ConsentSettings2(
                    consentMap,
                    policyVersion,
                    analyticsStorage,
                    bundle.getString(
                            ConfigurationProcessor.decodeText(
                                    4,
                                    5,
                                    userSeed * 5 % userSeed != 0
                                            ? CommonUtils.transformChars(81, 101, "")
                                            : "")));
        }
    }

    /**
     * Null or empty input returns DEFAULT. Otherwise the first token must parse as an int policy
     * version, or NumberFormatException is thrown. The first character of each following token
     * sets one registry category, in order; too few tokens throws ArrayIndexOutOfBoundsException.
     */
    public static ConsentSettings2 fromSettingsString(String settings) {
        if (settings != null && settings.length() > 0) {
            String[] tokens = settings.split("");
            int policyVersion = Integer.parseInt(tokens[0]);
            EnumMap consentMap = new EnumMap(ConfigSnapshot.ConsentCategory.class);
            ConfigSnapshot.ConsentCategory[] categories = ConsentRegistry.instance.categories;
            int length = categories.length;
            int tokenIndex = 1;

            for (int i = 0; i < length; ++i) {
                ConfigSnapshot.ConsentCategory category = categories[i];
                char flag = tokens[tokenIndex++].charAt(0);
                ConfigSnapshot snapshot = ConfigSnapshot.instance;
                Boolean status = null;
                // '0' maps to FALSE, '1' to TRUE, and any other character, such as '-', to null.
                // For example, flags 1, 0 and - for three categories give TRUE, FALSE and null.
                if (flag != '0') {
                    if (flag == '1') {
                        status = Boolean.TRUE;
                    }
                } else {
                    status = Boolean.FALSE;
                }
                consentMap.put(category, status);
            }

            // The storage flag and userId are not part of the string form, so they come back null.
            return new ConsentSettings2(consentMap, policyVersion, (Boolean) null, (String) null);
        } else {
            return DEFAULT;
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();

        // Null statuses are skipped, so a category with no status has no key in the bundle.
        for (Map.Entry<ConfigSnapshot.ConsentCategory, Boolean> entry : consentMap.entrySet()) {
            Boolean status = entry.getValue();
            if (status != null) {
                bundle.putString(
                        entry.getKey().key,
                        ConfigSnapshot.formatStatus(status));
            }
        }

        Boolean analyticsStorage = this.analyticsStorage;
        // The flag is stored as the text of Boolean.toString, either "true" or "false".
        if (analyticsStorage != null) {
            int seed = app.template.StringTable.getSeed();
            bundle.putString(
                    app.template.StringTable.lookupText(
                            5,
                            seed * 5 % seed != 0
                            ? ViewCollections$1.b(58, 39, "")
                            : ""),
                    analyticsStorage.toString());
        }

        String userId = this.userId;
        if (userId != null) {
            int seed = app.template.StringTable.getSeed();
            bundle.putString(
                    app.template.StringTable.lookupText(
                            1,
                            seed * 4 % seed != 0
                            ? o_2.B(94, 3, "")
                            : ""),
                    userId);
        }

        return bundle;
    }

    /**
     * Appends the policy version, then one character per registry category: '1' for TRUE, '0' for
     * FALSE and '-' for null or absent, each after the separator appended in the loop. For
     * example, version 100 with statuses TRUE, FALSE and none gives 100 followed by 1, 0 and -.
     */
    public final String buildStatusString() {
        StringBuilder builder = new StringBuilder();
        builder.append(policyVersion);
        ConfigSnapshot.ConsentCategory[] categories = ConsentRegistry.instance.categories;
        int length = categories.length;

        for (int i = 0; i < length; ++i) {
            ConfigSnapshot.ConsentCategory category = categories[i];
            builder.append("");
            Boolean status = (Boolean) consentMap.get(category);
            ConfigSnapshot snapshot = ConfigSnapshot.instance;
            builder.append(
                    status == null
                            ? '-'
                            : (status
                                    ? '1'
                                    : '0'));
        }

        return builder.toString();
    }

    /**
     * Two instances are equal when their status strings match ignoring case and their storage
     * flags and user ids are each both null or equal. Map entries for categories outside the
     * registry list never reach the string, so they do not affect equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof ConsentSettings2)) {
            return false;
        } else {
            ConsentSettings2 other2 = (ConsentSettings2) other;
            return consentStatusString.equalsIgnoreCase(other2.consentStatusString)
                    && (analyticsStorage == other2.analyticsStorage
                            || analyticsStorage != null
                                    && analyticsStorage.equals(other2.analyticsStorage))
                    && (userId == other2.userId
                            || userId != null && userId.equals(other2.userId));
        }
    }

    /**
     * Combines a code for the storage flag (3 for null, 7 for Boolean.TRUE, 13 otherwise) with the
     * status-string hash and the userId hash, or 17 when userId is null. For example, with both
     * null the result is 17 * 137 + 3 * 29 + h = 2416 + h, where h is the status string's hash.
     */
    @Override
    public final int hashCode() {
        Boolean status = analyticsStorage;
        int result2;
        if (status == null) {
            result2 = 3;
        } else {
            result2 = status == Boolean.TRUE ? 7 : 13;
        }

        int result = result2 * 29 + consentStatusString.hashCode();
        String userId = this.userId;
        result2 = userId == null ? 17 : userId.hashCode();
        return result2 * 137 + result;
    }

    /**
     * Formats the status string, the storage flag and userId, in that argument order, with a
     * pattern returned by ViewCollections$1.b.
     */
    @Override
    public final String toString() {
        int seed = ViewCollections$1.a();
        return String.format(
                ViewCollections$1.b(
                        2,
                        40,
                        seed * 5 % seed != 0
                                ? StringDecoder.decode(54, "")
                                : ""),
                consentStatusString,
                analyticsStorage,
                userId);
    }
}
