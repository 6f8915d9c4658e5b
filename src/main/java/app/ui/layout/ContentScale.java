/*
 * Maps a source and destination size to a scale factor; FIT and a second, shrink-only policy both
 * use one factor for both axes.
 */
package app.ui.layout;

import androidx.biometric.r0_2;

import geometry.SizeUtils;

public interface ContentScale {
    /**
     * Computes a scale factor from srcSize and dstSize.
     */
    public long computeScale(long srcSize, long dstSize);

    public static final class Companion {

        // scales so that the source fits inside the destination
        public static final ContentScale FIT;

        static {
            FIT = new ContentScale() {
                @Override
                public final long computeScale(long srcSize, long dstSize) {
                    // Smaller of the two axis ratios: source 200x100 into 100x100 gives 0.5 and
                    // 1.0, so 0.5.
                    float min = Math.min(SizeUtils.width(dstSize) / SizeUtils.width(srcSize), SizeUtils.height(dstSize) / SizeUtils.height(srcSize));
                    return r0_2.d(min, min);
                }
            };
            new ContentScale() {
                @Override
                public final long computeScale(long srcSize, long dstSize) {
                    // Factor 1 when the source already fits on both axes, so 50x50 in 100x100
                    // stays 1 rather than 2.
                    float min = !(SizeUtils.width(srcSize) <= SizeUtils.width(dstSize) && SizeUtils.height(srcSize) <= SizeUtils.height(dstSize))
                                ? Math.min(SizeUtils.width(dstSize) / SizeUtils.width(srcSize), SizeUtils.height(dstSize) / SizeUtils.height(srcSize))
                                : 1.0f;
                    return r0_2.d(min, min);
                }
            };
        }
    }
}
