/*
 * Underscore mask whose unmasked text reads slots 3, 2, 1, 0, 6, 5 in that order and skips slot 4,
 * e.g. "abcdxef" gives "dcbafe"; it needs at least 7 slots and copies slots as stored.
 */
package app.mask;

public final class ScrambledMaskB extends UnderscoreMask {
    public ScrambledMaskB(char[] source) {
        super(source);
    }

    @Override
    public final String getUnmaskedText() {
        return new StringBuffer("")
                .append(maskState[3])
                .append(maskState[2])
                .append(maskState[1])
                .append(maskState[0])
                .append(maskState[6])
                .append(maskState[5])
                .toString();
    }
}
