/*
 * Underscore mask whose unmasked text reads slots 6 to 9, then 3 and 4, then 0 and 1, e.g.
 * "ab?cd?efgh" gives "efghcdab"; the pattern needs at least 10 slots, and slots are copied as
 * stored, markers included.
 */
package app.mask;

public final class ScrambledMaskA extends UnderscoreMask {
    public ScrambledMaskA(char[] source) {
        super(source);
    }

    @Override
    public final String getUnmaskedText() {
        return new StringBuffer("")
                .append(maskState[6])
                .append(maskState[7])
                .append(maskState[8])
                .append(maskState[9])
                .append(maskState[3])
                .append(maskState[4])
                .append(maskState[0])
                .append(maskState[1])
                .toString();
    }
}
