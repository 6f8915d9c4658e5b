/*
 * Parses dotted version strings into integer components and orders versions numerically, component
 * by component. Trailing zero components do not count, so "1.2" and "1.2.0" compare as equal, and
 * equals and hashCode follow the same rule so equal versions hash alike.
 */
package app.config4;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Version implements Comparable<Version> {
    public static final Pattern NUMBER_PATTERN = Pattern.compile("[0-9]+");
    public final Integer[] components;
    public final String versionString;

    public static Version of(Object obj) {
        if (obj instanceof String) {
            return new Version((String) obj);
        }
        // A non-String must be a Number; its toString is parsed, so the Double 1.5 becomes [1, 5]
        // and the Integer 3 becomes [3].
        return new Version(((Number) obj).toString());
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (!(obj instanceof Version) || compareTo((Version) obj) != 0) {
            equal = false;
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int n = this.components.length;
        // Trailing zeros are trimmed before hashing, so [1, 0] hashes like [1], matching equals.
        while (n > 0 && this.components[n - 1].intValue() == 0) {
            n--;
        }
        return Arrays.hashCode(Arrays.copyOf(this.components, n));
    }

    @Override
    public final int compareTo(Version version) {
        Integer[] numArr = this.components;
        int length = numArr.length;
        Integer[] numArr2 = version.components;
        int i = -1;
        // After this branch numArr holds this version's components in both cases, numArr2 is the
        // longer array, and i is the result when its extra components are not all zero. Example:
        // 1.2.1 against 1.2 returns 1; 1.2 against 1.2.1 returns -1.
        if (length >= numArr2.length) {
            length = numArr2.length;
            numArr2 = numArr;
            numArr = numArr2;
            i = 1;
        }
        // Components beyond the shared length decide the order unless they are all zero
        int i2 = length;
        for (int i3 = 0; i3 < length; i3++) {
            if (numArr[i3].intValue() > version.components[i3].intValue()) {
                return 1;
            }
            if (numArr[i3].intValue() < version.components[i3].intValue()) {
                return -1;
            }
        }
        while (i2 < numArr2.length) {
            if (numArr2[i2].intValue() != 0) {
                return i;
            }
            i2++;
        }
        return 0;
    }

    public Version(String versionString) {
        Integer parsed;
        Integer num;
        // String.split drops trailing empty strings, so "1.2." gives two components.
        String[] split = versionString.split(Pattern.quote("."));
        this.versionString = versionString;
        this.components = new Integer[split.length];
        if (split.length == 1) {
            // A single segment must be a plain integer: "7" parses, while "7a" throws
            // NumberFormatException.
            this.components[0] = Integer.valueOf(Integer.parseInt(split[0]));
            return;
        }
        int index = 0;
        while (index < split.length) {
            String component = split[index];
            // Each segment takes its first digit run that fits in an int; a run too large is
            // passed over for the next one, and a segment with none becomes 0. Example:
            // "2.5beta3.x" gives [2, 5, 0].
            Matcher matcher = NUMBER_PATTERN.matcher(component);
            while (true) {
                if (!matcher.find()) {
                    break;
                }
                String group = matcher.group(0);
                try {
                    parsed = Integer.parseInt(group);
                } catch (NumberFormatException unused) {
                    parsed = null;
                }
                this.components[index] = parsed;
                if (this.components[index] != null) {
                    break;
                }
            }
            Integer[] components = this.components;
            if (components[index] == null) {
                num = 0;
            } else {
                num = Integer.valueOf(components[index].intValue());
            }
            components[index] = num;
            index++;
        }
    }
}
