/*
 * Underscore mask whose unmasked text carries a numeric offset: the constructor counts the pattern
 * slots after the first occurrence of the configured marker's first character, and getUnmaskedText
 * puts that count and a plus sign before the typed characters.
 */
package app.mask;

import app.AppState;
import app.db.ConfigSource;

public final class OffsetMask extends UnderscoreMask {

    public final int offset;

    public OffsetMask(char[] source) {
        super(source);
        String presentDigits = ((ConfigSource) AppState.getInstance().config).getOffsetMarker();
        for (int i = 0; i < source.length; i++) {
            if (source[i] == presentDigits.charAt(0)) {
                // E.g. a 10-slot pattern with the marker at index 3 gives 6; without the marker
                // the offset is 0.
                offset = source.length - i - 1;
                return;
            }
        }
        offset = 0;
    }

    @Override
    public final String getUnmaskedText() {
        StringBuffer sb = new StringBuffer("");
        for (int i = 0; i < maskState.length; i++) {
            if (maskState[i] == 0x5 || maskState[i] == 0x6) {
                continue;
            }
            sb.append(maskState[i]);
        }
        // Both inserts go at position 0, so the count ends up first: offset 6 and typed "123" give
        // "6+123".
        sb.insert(0, "+");
        sb.insert(0, String.valueOf(offset));
        return sb.toString();
    }
}
