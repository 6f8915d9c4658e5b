package scanning;

import com.google.zxing.oned.OneDReader;

/** Base of the one-dimensional barcode readers: ZXing's OneDReader, which does the row scanning. */
public abstract class ActivityListener extends OneDReader {

    /** How far the measured bar widths are from the pattern (ZXing's pattern match variance). */
    public static float computeDistance(int[] counters, int[] pattern, float maxIndividualVariance) {
        return patternMatchVariance(counters, pattern, maxIndividualVariance);
    }
}
