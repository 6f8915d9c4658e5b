/*
 * Two tables of 256 doubles filled once at class load, indexed by exponent from 0 to 255.
 */
package app.math;

/** Precomputed powers of 10 */
public final class PowerTables {
    public static final double[] POSITIVE_POWERS = new double[256];
    public static final double[] NEGATIVE_POWERS = new double[256];

    static {
        int i = 0;
        while (i < 256) {
            // For example, i = 3 stores 1000.0 and the double nearest 0.001. An index outside
            // 0..255 throws ArrayIndexOutOfBoundsException.
            POSITIVE_POWERS[i] = Math.pow(10, i);
            NEGATIVE_POWERS[i] = Math.pow(10, -i);
            ++i;
        }
    }
}
