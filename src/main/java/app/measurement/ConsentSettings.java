/*
 * Holds one consent value per ConfigSnapshot.ConsentCategory and converts the set to and from a
 * compact string. toString writes '1' and then one code per category in enum order. parse reverses
 * that encoding, and setStatusFromCode maps integer codes to values.
 */
package app.measurement;

import java.util.EnumMap;

public final class ConsentSettings {
    /**
     * Categories missing from the map are encoded with UNSET's code by toString.
     */
    public final EnumMap<ConfigSnapshot.ConsentCategory, ConsentValue> entries = new EnumMap<>(ConfigSnapshot.ConsentCategory.class);

    public ConsentSettings() {
    }

    public ConsentSettings(EnumMap<ConfigSnapshot.ConsentCategory, ConsentValue> enumMap) {
        this.entries.putAll(enumMap);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("1");
        for (ConfigSnapshot.ConsentCategory entrieCategory : ConfigSnapshot.ConsentCategory.values()) {
            ConsentValue status = this.entries.get(entrieCategory);
            if (status == null) {
                status = ConsentValue.UNSET;
            }
            sb.append(status.code);
        }
        return sb.toString();
    }

    // The encoded form is '1' followed by one status code character per category.
    public static ConsentSettings parse(String version) {
        EnumMap<ConfigSnapshot.ConsentCategory, ConsentValue> enumMap = new EnumMap<>(ConfigSnapshot.ConsentCategory.class);
        // Input must be longer than the number of categories and must start with '1'; otherwise an
        // empty settings object is returned. Example: with three categories, "1" plus three codes
        // (length 4) is parsed, but a length-3 string is not. Characters past the last category
        // are ignored, and a null string throws NullPointerException at length().
        if (version.length() <= ConfigSnapshot.ConsentCategory.values().length || version.charAt(0) != '1') {
            return new ConsentSettings();
        }
        int index = 1;
        for (ConfigSnapshot.ConsentCategory consentCategory : ConfigSnapshot.ConsentCategory.values()) {
            char charAt = version.charAt(index);
            index++;
            ConsentValue[] values = ConsentValue.values();
            int length = values.length;
            // A character that matches no ConsentValue code leaves the category as UNSET instead
            // of failing.
            ConsentValue consentValue = ConsentValue.UNSET;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                ConsentValue status2 = values[i2];
                if (status2.code == charAt) {
                    consentValue = status2;
                    break;
                }
                i2++;
            }
            enumMap.put(consentCategory, consentValue);
        }
        return new ConsentSettings(enumMap);
    }

    public final void setStatusFromCode(ConfigSnapshot.ConsentCategory consentCategory, int i2) {
        ConsentValue status;
        // Mapping: -20 and 0 give BASELINE, -10 gives REDUCED, 30 gives ELEVATED, and any other
        // integer gives UNSET.
        if (i2 == -20) {
            status = ConsentValue.BASELINE;
        } else if (i2 == -10) {
            status = ConsentValue.REDUCED;
        } else if (i2 != 0) {
            if (i2 != 30) {
                status = ConsentValue.UNSET;
            } else {
                status = ConsentValue.ELEVATED;
            }
        } else {
            status = ConsentValue.BASELINE;
        }
        this.entries.put(consentCategory, status);
    }

    public final void setStatus(ConfigSnapshot.ConsentCategory category, ConsentValue status) {
        this.entries.put(category, status);
    }
}
